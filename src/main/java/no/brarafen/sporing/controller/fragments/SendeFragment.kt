/*
 * Fills two price cards with starting prices from one SendeViewModel request, and opens a detail
 * activity when either card is tapped. setupViewModel must run before initializeViews, because
 * getSendePriceList reads the lateinit sendeViewModel. The request shows a spinner, and its
 * callback either shows an error dialog or fills both cards before hiding the spinner. Both cards
 * launch through one shared result launcher, and an OK result from either activity leads to the
 * app rating dialog.
 */
package no.brarafen.sporing.controller.fragments

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.MeasureQuabeRaActivity
import no.brarafen.sporing.controller.activity.BriviRioActivity
import no.brarafen.sporing.controller.model.QuabeRaPriceInfo
import no.brarafen.sporing.controller.model.sende.SendePriceInfo
import no.brarafen.sporing.controller.utils.PriceUtils
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.QuabeRaViewModel
import no.brarafen.sporing.controller.viewModel.SendeViewModel
import no.brarafen.sporing.controller.viewModel.ViewModelFactory

class SendeFragment : BaseFragment() {

    companion object {
        const val SENDE_FRAG_TAG = "SendeFragment"
        fun newInstance() = SendeFragment()
    }

    private lateinit var sendeViewModel: SendeViewModel
    private lateinit var quabeRaViewModel: QuabeRaViewModel

    /**
     * Registered as a property initializer so it exists before the fragment is started, as the
     * Activity Result API requires. Result codes other than OK are ignored.
     */
    private val sendeActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                context?.let { Utils.showAppRatingDialog(it, WeakReference(activity)) }
            }
        }

    override fun getLayout(): Int = R.layout.fragment_sende

    override fun setupViewModel(activity: FragmentActivity) {
        sendeViewModel = ViewModelProvider(this).get(SendeViewModel::class.java)
        // Needs the Application through ViewModelFactory; if it can't be obtained, setup throws
        // IllegalArgumentException.
        quabeRaViewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                activity?.application ?: throw IllegalArgumentException(),
                QuabeRaViewModel::class.java
            )
        ).get(QuabeRaViewModel::class.java)
    }

    override fun initializeViews(view: View, savedInstanceState: Bundle?) {
        getSendePriceList()
    }

    private fun getSendePriceList() {
        requireView().findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.VISIBLE
        sendeViewModel.getSendePrices {
            // The callback can arrive after the view is destroyed. Returning here keeps
            // requireView from throwing and leaves the spinner untouched.
            if (view == null) {
                return@getSendePrices
            }
            // Null data counts as a failed load: a cancelable dialog is shown, and neither card is
            // filled or made visible.
            if (it.data == null) {
                AlertDialog.Builder(context)
                    .setMessage(R.string.error_please_try_again)
                    .setCancelable(true)
                    .show()
            } else {
                if (view == null) {
                    return@getSendePrices
                }
                setBriviRioPriceInfo(it.data!!.sendeWeightPrices)
                setQuabeRaCard(it.data!!.sendeWeightPrices, it.data!!.quabeRaPriceInfo)
            }

            // Runs on both the error and the success path.
            requireView().findViewById<ProgressBar>(R.id.sende_spinner).visibility = View.GONE
        }
    }

    private fun setBriviRioPriceInfo(sendeWeightPrices: SendePriceInfo) {
        requireView().findViewById<ConstraintLayout>(R.id.parcel_card).visibility = View.VISIBLE
        // Shows the first entry of sendeWeightPrices as the from-price. An empty list makes
        // first() throw NoSuchElementException.
        requireView().findViewById<TextView>(R.id.parcel_value).text = getString(
            R.string.from_sende_value,
            PriceUtils.getPriceInCentFormatted(
                sendeWeightPrices.sendeWeightPrices.first().amount
            )
        )

        // The listener captures the same price info that was displayed, so the activity receives
        // exactly that data.
        requireView().findViewById<ConstraintLayout>(R.id.parcel_card).setOnClickListener {
            openBriviRioActivity(sendeWeightPrices)
        }
    }

    private fun openBriviRioActivity(sendeWeightPrices: SendePriceInfo) {
        // Without a context, the tap does nothing.
        context?.let {context ->
            sendeActivityResultLauncher.launch(
                BriviRioActivity.newIntent(
                    context,
                    sendeWeightPrices
                )
            )
        }
    }

    private fun setQuabeRaCard(
        sendeWeightPrices: SendePriceInfo,
        quabeRaPriceInfo: QuabeRaPriceInfo
    ) {

        requireView().findViewById<ConstraintLayout>(R.id.letter_card).visibility = View.VISIBLE
        // Takes the first weight price of the first stamp price. If either list is empty, this
        // throws.
        requireView().findViewById<TextView>(R.id.letter_value).text = getString(
            R.string.from_sende_value,
            PriceUtils.getPriceInCentFormatted(
                quabeRaPriceInfo.stampPrices.first().weightPrices.first().priceValue
            )
        )

        requireView().findViewById<ConstraintLayout>(R.id.letter_card).setOnClickListener {
            openQuabeRa(sendeWeightPrices, quabeRaPriceInfo)
        }
    }

    private fun openQuabeRa(
        sendeWeightPrices: SendePriceInfo,
        quabeRaPriceInfo: QuabeRaPriceInfo
    ) {
        context?.let {
            // Uses the shared launcher, so an OK result here also triggers the rating dialog.
            sendeActivityResultLauncher.launch(
                MeasureQuabeRaActivity.newIntent(
                    it,
                    quabeRaPriceInfo,
                    sendeWeightPrices
                )
            )
        }
    }
}
