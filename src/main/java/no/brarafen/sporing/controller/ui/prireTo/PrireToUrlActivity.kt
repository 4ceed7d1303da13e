/*
 * Resolves a parcel from an intent extra or a deep link, then opens it. The loading screen stays
 * up until the AppEntryPresenter callback reports false. loadParcel then builds a LookupRequest
 * and passes it to ParcelTrackingViewModel.trackByUrl. Success opens PrireToActivity and finishes
 * this one. An ApiMessageException shows a dialog whose result leads to navigation. Other errors
 * go to errorHandler, which the loading screen shares, with a retry.
 */
package no.brarafen.sporing.controller.ui.prireTo

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.controller.ControllerActivity
import app.dialog.MessageDialog
import app.entry.AppEntryPresenter
import app.ui.parcel.ErrorState
import app.exception.ApiMessageException
import controller.extensions.ContextUtils
import app.format.AppLogger
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.parcel.AddParcelSource
import no.brarafen.sporing.controller.model.parcel.ParcelDataAndProfile
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import app.parcel.ui.LoadingKt
import androidx.compose.runtime.currentComposer
import app.quabera.ParcelTrackingViewModel

class PrireToUrlActivity : ControllerActivity(), MessageDialog.ResultListener {

    /**
     * Every dialog result leads to navigation, whatever its tag.
     */
    override fun onResult(tag: String, data: Bundle) {
        openNavigation()
    }

    private val viewModel: ParcelTrackingViewModel by viewModels()
    private val errorHandler = ErrorState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading starts only when the callback's value equals false. Any other value leaves the
        // loading screen showing.
        addController(AppEntryPresenter(this, null, { ready -> if (ready == false) loadParcel() }, 2, null))

        setContent { LoadingKt.showLoading(errorHandler, { openNavigation() }, currentComposer, 0) }
    }

    /**
     * Builds a lookup request from the `parcelNumber` or `packageId` extra, or from the deep link
     * the activity was opened with. The link is always parsed, but an extra takes precedence.
     */
    private fun buildLookupRequest(): LookupRequest? {
        val extras = intent

        // If both extras are present, parcelNumber wins over packageId.
        val legacy = extras.getStringExtra(EXTRA_PARCEL_NUMBER)
            ?: extras.getStringExtra(EXTRA_PACKAGE_ID)
        val fromExtra = if (legacy != null) LookupRequest(AddParcelSource.NOTIFICATION, legacy, null) else null

        var fromUrl: LookupRequest? = null
        val uri = extras.data
        if (uri != null) {
            // Because the link is parsed even when an extra wins, the analytics report in
            // extractTrackingNumber still fires.
            val candidate = extractTrackingNumber(uri)
            if (candidate != null) {
                AppLogger.logInfo("PrireToUrlActivity urlClicked: ${extras.data}  Parsed to tracking number $candidate")
                // Read from the same link's `claim` query parameter. It is null when that
                // parameter is absent.
                val claim = extras.data?.getQueryParameter(CLAIM_PARAM)
                fromUrl = LookupRequest(AddParcelSource.URL, candidate, claim)
            }
        }

        // Example: parcelNumber=ABC together with a link ending in /XYZ gives ABC with source
        // NOTIFICATION and no claim.
        return fromExtra ?: fromUrl
    }

    private fun loadParcel() {
        val request = buildLookupRequest()

        // Reached when there is neither extra nor usable link. Unlike openPrireTo, this path
        // doesn't finish the activity.
        if (request == null) {
            openNavigation()
            return
        }

        // The retry lambda calls loadParcel again, which rebuilds the request from the intent.
        viewModel.trackByUrl(request) { result ->
            result.onSuccess { parcelDataAndProfile -> openPrireTo(parcelDataAndProfile) }
            result.exceptionOrNull()?.let { throwable ->
                when (throwable) {
                    is ApiMessageException -> MessageDialog.createFromThrowable(
                        this,
                        throwable,
                        2131820979,
                        action = BaseActivity.BackAction.Custom
                    ).showDialog(this)
                    else -> errorHandler.showError(throwable) { loadParcel() }
                }
            }
        }
    }

    private fun openPrireTo(parcelDataAndProfile: ParcelDataAndProfile) {
        val intent = PrireToActivity.createIntent(this, parcelDataAndProfile.parcelData, parcelDataAndProfile.profile, "url")
        // No transition is animated, and finish() keeps this activity out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()
    }

    private fun openNavigation() {
        ContextUtils.startActivityNewTask(this, NavigationActivity::class.java)
    }

    /** A parcel to look up: where the request came from, its tracking number and an optional claim code. */
    class LookupRequest(val source: AddParcelSource, val trackingNumber: String, val claim: String?)

    companion object {
        private const val EXTRA_PARCEL_NUMBER = "parcelNumber"
        private const val EXTRA_PACKAGE_ID = "packageId"
        private const val CLAIM_PARAM = "claim"

        /**
         * Only parcelNumber is set, so these launches resolve through the extra with source
         * NOTIFICATION.
         */
        fun createIntent(context: Context, parcelNumber: String): Intent =
            Intent(context, PrireToUrlActivity::class.java).putExtra(EXTRA_PARCEL_NUMBER, parcelNumber)

        // Takes the tracking number from the `q` query parameter or, failing that, from the last path
        // segment up to its first dot. The link without its last segment is reported to analytics.
        fun extractTrackingNumber(uri: Uri): String? {
            // Example: host/track/12345.html gives 12345, and adding ?q=999 gives 999 instead.
            // With no q and no last segment the result is null, and nothing is reported to
            // analytics.
            val number = uri.getQueryParameter("q")
                ?: uri.lastPathSegment?.substringBefore(".")
                ?: return null

            // Example: "host" + "/track/12345.html" with "12345.html" removed gives "host/track/".
            // The segment is removed even when the number came from q.
            val uriWithoutParameters = "${uri.host}${uri.path}".removeSuffix(uri.lastPathSegment ?: "")

            AnalyticsTracker.instance.trackAppOpenWithUrl(uriWithoutParameters)

            return number
        }
    }
}
