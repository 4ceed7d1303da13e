package no.brarafen.sporing.controller.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.OnMapReadyCallback
import io.sentry.Sentry
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.BuildConfig
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.SendeQRCodeFullscreenActivity
import no.brarafen.sporing.controller.adapter.BaseRecyclerViewAdapter
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.BaseListItems
import no.brarafen.sporing.controller.model.parcel.AdditionalServiceType
import no.brarafen.sporing.controller.model.parcel.ParcelEventListItem
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.BitmapUtils
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.AppConfigViewModel
import no.brarafen.sporing.controller.viewModel.ParcelViewModel
import timber.log.Timber

class ParcelDetailActivity : ActivityBaseController(), OnMapReadyCallback, GlowOrderFlexBottomSheet.EditNameDialogListener, DalraBexBottomSheet.Callback, AskCancelShipmentBottomSheet.Callback {
    private var parcelViewModel: ParcelViewModel? = null

    private var urlClicked: String? = null
    internal var parcelListItem: ParcelListItem? = null
    internal var bindingContent: ParcelDetailContentBinding? = null

    private var activityCalledFrom = CalledFrom.ListView.toString()

    private lateinit var appConfigViewModel: AppConfigViewModel

    enum class CalledFrom {
        ListView, ArchiveView, Notification, UrlClicked, AddParcelActivity, CustomsView;

        companion object {
            const val TAG: String = "CalledFrom"
        }
    }

    fun goToQRFullscreen(view: View?) {
        val intent = Intent(this, SendeQRCodeFullscreenActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("parcelListItem", parcelListItem)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun loadParcel() {
        // Renders the locally stored copy first, then asks for a fresh one, so the screen has
        // content before the network answers.
        fun loadParcel(packageNumber: String) {
            parcelViewModel?.getStoredParcels(packageNumber) {
                renderParcel()
                getParcel(packageNumber)
            }
        }

        // The version check never blocks loading. The parcel loads whether the config is null, up
        // to date or newer.
        fun validateAppVersionAndLoadParcel(packageNumber: String) {
            appConfigViewModel.getAppConfig { appConfigRemote ->
                if (appConfigRemote != null) {
                    Timber.d("AppConfigRemote.appVersion : %d", appConfigRemote.appVersion)
                    if (appConfigRemote.appVersion > BuildConfig.VERSION_CODE) {
                        showUpgradeAppDialog()
                    }
                }
                loadParcel(packageNumber)
            }
        }

        App.logToSentryBreadcrumbs("ParcelDetailActivity loadParcel")
        try {
            // The calledFrom extra is read first for every path. When it is absent, toString() on
            // the null result stores the text "null" rather than keeping the ListView default.
            activityCalledFrom = intent.getSerializableExtra("calledFrom").toString()
            // The branches are tried in order: a full parcel object passed in, then a bare parcel
            // number, then the launching link in intent.data.
            when {
                intent.hasExtra("parcelListItem") -> {
                    parcelListItem =
                        intent.extras?.getParcelable("parcelListItem")
                    App.logToSentryBreadcrumbs("ParcelDetailActivity KEY_PARCEL_LIST_ITEM packageNumber:" + parcelListItem?.parcelNumber)

                    renderParcel()
                    parcelListItem?.parcelNumber?.let { getParcel(it) }
                }
                intent.hasExtra("parcelNumber") -> {
                    // hasExtra can be true while the value is null. The throw here lands in the
                    // outer catch, which shows the generic error dialog.
                    val packageNumber = intent.getStringExtra("parcelNumber") ?: throw IllegalStateException()
                    App.logToSentryBreadcrumbs("ParcelDetailActivity NOTIFICATION_PACKAGE_NUMBER packageNumber:$packageNumber")

                    Timber.d("Notification Load from list notifications packageNumber:%s", packageNumber)
                    validateAppVersionAndLoadParcel(packageNumber)
                }
                else -> {
                    try {
                        val data = intent.data
                        Timber.d("Load from list UrlClicked")
                        activityCalledFrom = CalledFrom.UrlClicked.toString()
                        // Stored before parsing, so forwardToBrowser can reopen the same link if
                        // anything below throws.
                        urlClicked = data.toString()
                        App.logToSentryBreadcrumbs("ParcelDetailActivity urlClicked url:$urlClicked")
                        val packageNumber = Utils.findParcelNumberInUrl(data)

                        // A missing number, or one under 10 characters, is not treated as a
                        // parcel. The app restarts from the splash screen and this method returns
                        // without loading.
                        if (packageNumber == null || packageNumber.length < 10) {
                            finish()
                            Utils.startFresh(SplashActivity::class.java, this)
                            return
                        }
                        App.logToSentryBreadcrumbs("ParcelDetailActivity urlClicked packageNumber:$packageNumber")
                        validateAppVersionAndLoadParcel(packageNumber)

                    } catch (e: Exception) {
                        Sentry.capture(e)
                        Timber.e(e, "forwardToBrowser")
                        forwardToBrowser()
                    }

                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            Sentry.capture(e)
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_please_try_again), KotlinBaseActivity.DialogAction.DoNothing)
        }

    }


    private fun forwardToBrowser() {
        var intent: Intent? = null
        try {
            App.logToSentryBreadcrumbs("forwardToBrowser")
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlClicked))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Chrome is tried first. If it is not installed, the catch below clears the package so
            // any app handling ACTION_VIEW can open the link. The intent is already set by then,
            // because only startActivity throws here.
            intent.setPackage("com.android.chrome")
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            intent!!.setPackage(null)
            startActivity(intent)
        } catch (ex: Exception) {
            Timber.e(ex)
        }

        // Reached on every path, including a failed browser launch, so this screen never stays
        // open after forwarding.
        finish()

        // closes the activity.
    }

    private fun setEvents() {
        parcelListItem?.let { parcelListItem ->

            val parcelEventListItems =
                (parcelListItem.events?.mapIndexed { index, parcelEventListItem ->
                    parcelEventListItem.copy(
                        parcelStatus = parcelListItem.status,
                        isFirstItem = index == 0,
                        isLastItem = index == parcelListItem.events.size - 1
                    )
                }) ?: listOf()

            // The events card is shown even with no events. The list itself only appears when
            // there is something to show.
            if (parcelEventListItems.isEmpty()) {
                bindingContent!!.eventsCard.visibility = View.VISIBLE

            } else {
                bindingContent!!.eventsCard.visibility = View.VISIBLE
                bindingContent!!.recyclerviewDetail.visibility = View.VISIBLE

                val baseListItems = BaseListItems<ParcelEventListItem>()
                baseListItems.addAll(parcelEventListItems)
                val adapter = BaseRecyclerViewAdapter(baseListItems, applicationContext, null)

                bindingContent!!.recyclerviewDetail.adapter = adapter
                bindingContent!!.recyclerviewDetail.layoutManager = LinearLayoutManager(this)

                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setCollectableParcel() {
        parcelListItem?.let { parcelListItem ->
            try {
                val barcodeImage : Bitmap = BitmapUtils.createBarcodeWithParcelNumber(parcelListItem.parcelNumber)


                bindingContent!!.barcode.setImageBitmap(barcodeImage)
                bindingContent!!.barcode.setOnClickListener { openFullscreenBarcodeActivity(it) }

                bindingContent!!.barcodeFullscreen.setOnClickListener { openFullscreenBarcodeActivity(it) }

            } catch (e: Exception) {
                Sentry.capture(e)
                Timber.e(e)
            }

            try {
                // A coordinate of exactly 0.0, or one that fails to parse, hides the map.
                if (parcelListItem.pickupPointLatitude.toDouble() == 0.0 || parcelListItem.pickupPointLongitude.toDouble() == 0.0) {
                    setMapVisibility(false)
                }
            } catch (e: Exception) {
                setMapVisibility(false)
            }

            if (parcelListItem.returnDateString.isNotNullOrBlank()) {
                bindingContent!!.collectBeforeTextview.text = getString(R.string.collect_before, parcelListItem.returnDateString)
            }
            loadMap()
            setGraph()

            // Priority of the code shown: collect code, then door code, then the parcel number.
            if (parcelListItem.collectCode.isNotBlank()) {
                bindingContent!!.pickupcodeLabelTextview.text = getString(R.string.pickup_code)
                bindingContent!!.pickupcodeTextview.text = parcelListItem.collectCode
                bindingContent!!.pickupcodeTextview.visibility = View.VISIBLE
                bindingContent!!.packageNumberTextview.visibility = View.GONE
            } else if (parcelListItem.doorCode.isNotNullOrBlank()) {
                bindingContent!!.pickupcodeLabelTextview.text = getString(R.string.door_code)
                bindingContent!!.pickupcodeTextview.text = parcelListItem.doorCode
                bindingContent!!.pickupcodeTextview.visibility = View.VISIBLE
                bindingContent!!.packageNumberTextview.visibility = View.GONE
            } else {
                bindingContent!!.pickupcodeLabelTextview.text = getString(R.string.package_number)
                bindingContent!!.packageNumberTextview.text = parcelListItem.parcelNumber
                bindingContent!!.packageNumberTextview.visibility = View.VISIBLE
                bindingContent!!.pickupcodeTextview.visibility = View.GONE
                bindingContent!!.mustShowIdLayout.visibility = View.GONE
            }

            // This runs after the code branch, so this visibility overrides the one set in the
            // else branch above.
            if (parcelListItem.registeredLetter || parcelListItem.haveAdditionalService(AdditionalServiceType.USER_MUST_SHOW_ID)) {
                bindingContent!!.mustShowIdLayout.visibility = View.VISIBLE
            } else {
                bindingContent!!.mustShowIdLayout.visibility = View.GONE
            }
            showCollectableLayout()
        }
    }

    private fun showCollectableLayout() {
        // Parcels with the PAKKEBOKS_ID service hide both the collect and barcode layouts. The
        // status card is hidden in either case.
        if (parcelListItem != null && parcelListItem!!.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)) {
            bindingContent!!.collectableLayout.visibility = View.GONE
            bindingContent!!.barcodeLayout.visibility = View.GONE
        } else {
            bindingContent!!.collectableLayout.visibility = View.VISIBLE
            bindingContent!!.barcodeLayout.visibility = View.VISIBLE
        }
        bindingContent!!.statusCard.visibility = View.GONE
    }

}
