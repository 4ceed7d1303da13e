/*
 * Shows one tappable box for each weight-and-price option in the SendePriceInfo from the launch
 * intent, filling in an image, a weight limit and a formatted price. Tapping a box copies that
 * option into the SendeOrder kept as an intent extra and starts ZenreVioActivity for a result.
 * When that screen returns RESULT_OK, this one passes RESULT_OK back to its own caller and closes.
 * The activity's own intent holds the order between taps.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.SendeOrder
import no.brarafen.sporing.controller.model.sende.SendePriceInfo
import no.brarafen.sporing.controller.utils.PriceUtils

class BriviRioActivity : KotlinBaseActivity() {

    /**
     * Registered as a field initializer so the launcher exists before the activity starts; any
     * result other than RESULT_OK leaves this screen open for another choice.
     */
    private val measureActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_parcel)
        setToolbar()
        setPriceInfo()
    }

    /**
     * Falls back to a default-constructed SendeOrder when no order extra has been stored yet, as
     * on the first tap.
     */
    private fun getSendeOrder() = intent.getParcelableExtra(SendeOrder.TAG) ?: SendeOrder()
    /**
     * Writes back into this activity's own intent, so the next getSendeOrder call sees the updated
     * order.
     */
    private fun setSendeOrder(value: SendeOrder) = intent.putExtra(SendeOrder.TAG, value)

    private fun setPriceInfo() {
        // Missing price info crashes onCreate; newIntent is the path that supplies it.
        val priceInfo =
            intent.getParcelableExtra<SendePriceInfo?>(SendePriceInfo.TAG) ?: throw IllegalArgumentException("BriviRioActivity needs SendePriceInfo")
        // Get the price list
        val priceList = findViewById<LinearLayout>(R.id.price_list)
        // Clears any existing children so only the options built below are shown.
        priceList.removeAllViews()
        priceInfo.sendeWeightPrices.forEach { weightAndPrice ->
            val view = LayoutInflater.from(this).inflate(
                R.layout.sende_option_box,
                priceList,
                false
            )
            view.setOnClickListener {
                // Replaces only sendeWeightPrice on the current order and keeps its other fields.
                setSendeOrder(getSendeOrder().copy(sendeWeightPrice = weightAndPrice))
                goToMeasureAndCodActivity()
            }
            setPriceImage(view, weightAndPrice.id)
            view.findViewById<TextView>(R.id.sende_option_title)
                .text = getString(R.string.up_to, weightAndPrice.maxWeight.toString())
            view.findViewById<TextView>(R.id.sende_option_value)
                .text = getString(R.string.from_sende_value, PriceUtils.getPriceInCentFormatted(weightAndPrice.amount))
            priceList.addView(view)
        }
    }

    private fun goToMeasureAndCodActivity() {
        measureActivityResultLauncher.launch(ZenreVioActivity.newIntent(this, getSendeOrder()))
    }

    private fun setPriceImage(view: View, weightSpanValue: String?) {
        // Only these four id values set an image; any other value or null leaves the image view
        // untouched.
        val imageResource: Int? = when (weightSpanValue) {
            "FROM_0_TO_5" -> R.drawable.eporto_image
            "FROM_0_TO_10" -> R.drawable.sende_image_10kg
            "FROM_10_TO_25" -> R.drawable.sende_image_25kg
            "FROM_25_TO_35" -> R.drawable.sende_image_35kg
            else -> null
        }
        imageResource?.let {
            val imageView = view.findViewById<ImageView>(R.id.sende_option_image)
            imageView.setImageResource(imageResource)
        }
    }

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        fun newIntent(context: Context, sendePriceInfo: SendePriceInfo): Intent {
            val intent = Intent(context, BriviRioActivity::class.java)
            intent.putExtra(SendePriceInfo.TAG, sendePriceInfo)
            return intent
        }
    }

    /**
     * The toolbar's up arrow, enabled in setToolbar, acts the same as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

}
