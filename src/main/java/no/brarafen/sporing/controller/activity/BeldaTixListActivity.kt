/*
 * Shows a pull-to-refresh list of BeldaTix items in a RecyclerView. The list comes either from the
 * launching intent or from CustomsViewModel. The intent extra acts as a cache: onResume draws it
 * if it is present and loads otherwise, onPause clears it so every return to the screen reloads,
 * and a successful load writes the result back. Pull-to-refresh, one activity result code and
 * swipe-action errors all drive the same SwipeRefreshLayout spinner, which loadCustoms turns on
 * and its callback turns off.
 */
package no.brarafen.sporing.controller.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.adapter.CustomsAdapter
import no.brarafen.sporing.controller.extensions.toArrayList
import no.brarafen.sporing.controller.listener.ParcelListActionSwipeListener
import no.brarafen.sporing.controller.model.BeldaTix
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.CustomsViewModel

class BeldaTixListActivity : KotlinBaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    ParcelListActionSwipeListener {
    private lateinit var customsViewModel : CustomsViewModel

    /**
     * Reads and writes the activity's intent extra instead of a field. Writing null stores a null
     * extra, which the getter then returns as null, so the next onResume falls back to loading.
     */
    private var customTaxes: List<BeldaTix>?
        get() = intent.getParcelableArrayListExtra(CUSTOM_TAXES)
        set(value) {
            intent.putParcelableArrayListExtra(CUSTOM_TAXES, value?.toArrayList())
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_tax_list_activity)
        customsViewModel = ViewModelProvider(this).get(CustomsViewModel::class.java)

        setToolbar()
        setSwipeRefreshHelper()
    }

    public override fun onResume() {
        super.onResume()
        // A list passed through newIntent is drawn at once on the first resume; a screen started
        // with createIntent, or resumed after onPause cleared the extra, calls loadCustoms
        // instead.
        customTaxes?.also { redrawList(it) } ?: run { loadCustoms() }
    }

    public override fun onPause() {
        super.onPause()
        // Forces a fresh load on the next resume
        customTaxes = null
    }

    /**
     * Sets the spinner offset, colours and background from resources and registers this activity
     * as the refresh listener; if the layout has no such view, nothing is configured.
     */
    private fun setSwipeRefreshHelper() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_customs_page)?.also { swipeRefreshLayout ->
            swipeRefreshLayout.setProgressViewOffset(
                false,
                swipeRefreshLayout.resources.getDimensionPixelSize(R.dimen.refresher_offset),
                swipeRefreshLayout.resources.getDimensionPixelSize(R.dimen.refresher_offset_end)
            )
            swipeRefreshLayout.setColorSchemeResources(
                R.color.swipeRefreshLayoutColor1,
                R.color.swipeRefreshLayoutColor2,
                R.color.swipeRefreshLayoutColor3
            )
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
                swipeRefreshLayout.resources.getColor(
                    R.color.swipeRefreshLayoutBackgroundColor
                )
            )
            swipeRefreshLayout.setOnRefreshListener(this)
        }
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.cptoolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun loadCustoms() {
        // When offline the method returns before the spinner is shown, so nothing is drawn and no
        // error dialog appears.
        if (!Utils.isNetworkAvailable(this)) return

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_customs_page)?.also {
            it.isRefreshing = true
        }

        // The callback clears the spinner at its end on both the success path and the error path.
        customsViewModel.getCustomTaxes { customTaxesDataWrapper ->
            if (customTaxesDataWrapper.error == null) {
                // Caches the result in the intent extra; if data is null without an error, null is
                // stored and nothing is drawn.
                customTaxes = customTaxesDataWrapper.data
                customTaxesDataWrapper.data?.let { redrawList(it) }
            } else {
                showGenericErrorDialog(
                    getString(R.string.error),
                    customTaxesDataWrapper.error?.message,
                    KotlinBaseActivity.DialogAction.DoNothing
                )
            }

            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_customs_page)?.also { it.isRefreshing = false }
        }
    }

    /**
     * Sets a new CustomsAdapter and LinearLayoutManager on every call, replacing the previous
     * ones; the adapter also receives this activity.
     */
    private fun redrawList(customTaxes: List<BeldaTix>) {
        findViewById<RecyclerView>(R.id.customs_payment_page)?.apply {
            adapter = CustomsAdapter(customTaxes, this@BeldaTixListActivity)
        }

        (findViewById<RecyclerView>(R.id.customs_payment_page)?.apply {
            layoutManager = LinearLayoutManager(this@BeldaTixListActivity)
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Also called from onActivityResult. When offline it only stops the spinner that the pull
     * gesture started.
     */
    override fun onRefresh() {
        if (Utils.isNetworkAvailable(this)) loadCustoms()
        else findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_customs_page)?.also { it.isRefreshing = false }
    }

    /**
     * An error from a swipe action on a row stops the spinner and shows the throwable in an error
     * dialog; pos is not used.
     */
    override fun onParcelListActionSwipeChanged(t: Throwable, pos: Int) {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_customs_page)?.also { it.isRefreshing = false }
        showErrorDialog(t)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code reloads the list; results for any other code are ignored.
        if (requestCode == 2100) {
            onRefresh()
        }
    }

    companion object {
        /**
         * Extra key shared by both intent factories and the customTaxes property.
         */
        private const val CUSTOM_TAXES = "customTaxes"

        /** Without a list the screen loads the customs itself on its first resume. */
        fun createIntent(context: Context) = Intent(context, BeldaTixListActivity::class.java)

        fun newIntent(context: Context, customTaxes: List<BeldaTix>): Intent {
            return Intent(context, BeldaTixListActivity::class.java).apply {
                putParcelableArrayListExtra(CUSTOM_TAXES, customTaxes.toArrayList())
            }
        }
    }
}
