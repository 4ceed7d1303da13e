package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.OnMapReadyCallback
import java.lang.ref.WeakReference
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.MessageDialog
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.ShipmentCancelledMessageBottomSheet
import no.brarafen.sporing.controller.extensions.openUrl
import no.brarafen.sporing.controller.model.OrderInnaforResponse
import no.brarafen.sporing.controller.model.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.preference.MbhPrefs
import no.brarafen.sporing.controller.ui.deliveryOptions.DeliveryOptionsActivity
import no.brarafen.sporing.controller.utils.PreferenceHelper
import no.brarafen.sporing.controller.utils.Utils
import no.brarafen.sporing.controller.viewModel.MbhViewModel
import no.brarafen.sporing.controller.viewModel.ParcelViewModel
import timber.log.Timber

class ParcelDetailActivity : ActivityBaseController(),
    OnMapReadyCallback, GlowOrderFlexBottomSheet.EditNameDialogListener, DalraBexBottomSheet.Callback,
    AskCancelShipmentBottomSheet.Callback {

    private var parcelViewModel: ParcelViewModel? = null
    private var skipLoadParcels: Boolean = false
    private var codeSetOK: Boolean = false
    private var goToSetCode: Boolean = false
    internal var parcelListItem: ParcelListItem? = null
    internal var bindingContent: ParcelDetailContentBinding? = null
    private var innaforResponse: OrderInnaforResponse? = null
    private var activityCalledFrom = CalledFrom.ListView.toString()
    private lateinit var mbhViewModel: MbhViewModel

    override fun onConfirmCancelShipment() {
        // Fails fast offline, before the spinner is shown or a request is made.
        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_no_internet),
                KotlinBaseActivity.DialogAction.DoNothing
            )
            return
        }
        // Checked after the network test, so a missing item shows no spinner and starts no
        // request.
        val parcelListItem = parcelListItem ?: return
        bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
        parcelViewModel?.cancelShipment(parcelListItem) { response ->
            bindingContent?.progressBarDetailView?.visibility = View.GONE

            // A null payload counts as failure even when no error is set.
            if (response.data == null) {
                val dialog = MessageDialog.newInstanceOnAppServerException(this, response.error)
                dialog.show(supportFragmentManager)
            } else {
                // The server's updated item replaces the local one before the menu and the view
                // are rebuilt, so both show the cancelled state.
                this.parcelListItem = response.data
                invalidateOptionsMenu()
                renderParcel()

                ShipmentCancelledMessageBottomSheet.newInstant().show(
                    supportFragmentManager,
                    ShipmentCancelledMessageBottomSheet.TAG
                )
            }
        }
    }

    internal fun getParcel(parcelNumber: String) {
        // Returns silently offline: no spinner, no dialog.
        if (!Utils.isNetworkAvailable(this)) {
            return
        }

        bindingContent?.progressBarDetailView?.visibility = View.VISIBLE
        parcelViewModel?.fetchAndUpdateSavedParcels(parcelNumber) { arrayListDataWrapper ->
            bindingContent?.progressBarDetailView?.visibility = View.GONE

            if (arrayListDataWrapper.error == null) {
                Timber.d("ParcelDetailActivity Repository getParcel OK")
                // The fetch can return several saved parcels, so the one with this number is
                // picked. If none matches, the previous item is kept and still re-rendered.
                val parcel = arrayListDataWrapper.data?.firstOrNull { it.parcelNumber == parcelNumber }
                parcel?.let {
                    this.parcelListItem = it
                    logParcelDetailOpen(it)
                }
                renderParcel()
            } else {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    KotlinBaseActivity.DialogAction.DoNothing
                )
            }
        }
    }

    private fun logParcelDetailOpen(parcel: ParcelListItem) {
        val bundle = Bundle()
        bundle.putString("packageNumber", parcel.parcelNumber)
        bundle.putString("status", parcel.status.toString())
        bundle.putString("direction", parcel.direction.toString())
        bundle.putString("activityCalledFrom", activityCalledFrom)
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_opened", bundle)

        // Only sent parcels get a direction prefix, e.g. "on_parcel_detail_opened_sent_A".
        val direction = if (ParcelDirection.SENT == parcel.direction) "sent_" else ""
        // Only the part before the first underscore goes into the event name, so a status printing
        // as "A_B" is logged as "A".
        val status = parcel.status.toString().split("_")[0]
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_opened_$direction$status", bundle)
    }

    private fun getDeliveryDays(abandonmentConsentAction: Boolean) {
        if (!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(
                message = getString(R.string.error_no_internet),
                dialogAction = KotlinBaseActivity.DialogAction.DoNothing
            )
            return
        }
        findViewById<ProgressBar>(R.id.progressBarDetailView).visibility = View.VISIBLE
        parcelListItem?.parcelNumber?.let { parcelNumber ->
            mbhViewModel.getMbhDeliveryDays(parcelNumber) {
                if (it.data != null) {
                    openHomeDeliveryActivity()
                } else {
                    showGenericErrorDialog(
                        getString(R.string.error),
                        getString(R.string.order_home_delivery_denied),
                        KotlinBaseActivity.DialogAction.DoNothing
                    )
                }
                // Hides the spinner on both success and failure.
                bindingContent!!.progressBarDetailView.visibility = View.GONE
            }
        }
    }


    private fun openParcelPickupPointActivity(view: View) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_pickup_point_clicked")
        App.logToFirebaseAndSentryBreadcrumbs("Open ParcelDetailActivity parcel:${parcelListItem!!.parcelNumber}")
        val bundle = Bundle()
        bundle.putParcelable("parcelListItem", parcelListItem)
        val intent = Intent(this, ParcelPickupPointActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    private fun openHomeDeliveryActivity() {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_order_home_delivery")
        // Started for result with code 500 so onActivityResult can read the "set_code" extra.
        startActivityForResult(parcelListItem?.let {
            DeliveryOptionsActivity.newIntent(
                this,
                it
            )
        }, 500)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("OnActivityResult in ParcelDetailActivity. requestCode: $requestCode. resultCode: $resultCode")
        super.onActivityResult(requestCode, resultCode, data)

        // 500 is the request code used by openHomeDeliveryActivity. A RESULT_OK reply must carry
        // an Intent, because data is dereferenced without a check.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            Utils.showAppRatingDialog(this, WeakReference(this))
            goToSetCode = data!!.getBooleanExtra("set_code", false)
        }

        // Any return from request 1400 sets this flag, whatever the result code.
        if (requestCode == 1400) {
            skipLoadParcels = true
        }

        if (requestCode == 1600 && resultCode == Activity.RESULT_OK) {
            orderInsideDoor(parcelListItem!!.consignmentNumber)
        }

        // The code-set flag is also written to the saved home-delivery order, but only when one is
        // stored.
        if (requestCode == 1800 && resultCode == Activity.RESULT_OK) {
            Timber.d("Code satt")
            codeSetOK = true
            val homeDeliveryOrdered =
                MbhPrefs.getHomeDeliveryOrdered(this)
            if (homeDeliveryOrdered != null) {
                homeDeliveryOrdered.codeSet = true
                MbhPrefs.saveHomeDeliveryOrdered(
                    this,
                    homeDeliveryOrdered
                )
            }
            setChangeCode()
        }
    }

    fun pickupPointNameClicked(view: View) {
        openParcelPickupPointActivity(view)
    }

    private fun openFullscreenBarcodeActivity(view: View) {
        val parcelListItem = parcelListItem ?: return
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_barcode_clicked")
        startActivity(ParcelFullscreenBarcodeActivity.newIntent(this, parcelListItem))
    }

    /**
     * Returns the item with a "parcel_deleted" flag as RESULT_OK, so the caller can drop it from
     * its list.
     */
    internal fun dorreLinDeleted() {
        val bundle = Bundle()
        bundle.putParcelable("parcelListItem", parcelListItem)
        bundle.putBoolean("parcel_deleted", true)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(android.app.Activity.RESULT_OK, intent)
        finish()
    }

    fun openAR(view: View) {
        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_ar_barcode_clicked")
        parcelListItem?.let {
            startActivity(ViewParcelARActivity.newIntent(this, it))
        }
    }

    fun openParcelDeliverHomeLink(view: View) {
        openUrl("https://www.delivery-service.example/motta/hjemlevering/fast-leveringssted?ref=app")
    }

    /**
     * Saved inside-door orders are checked first, then the single saved Innafor order. Closed
     * orders never match, and the first open match for this consignment wins.
     */
    private fun isInsideDoorParcelOrdered(): OrderInnaforResponse? {

        for (item in PreferenceHelper.getInsideDoorParcelsOrdered(this)) {
            if (item.shipmentNumber == parcelListItem!!.consignmentNumber && !item.closed) {
                return item
            }
        }

        val innafor = PreferenceHelper.getInnaforOrder(this)
        innafor?.let {
            if (it.shipmentNumber == parcelListItem!!.consignmentNumber && !it.closed) {
                return it
            }
        }

        return null
    }

    private fun getInnaforOrder(orderId: String, goToSetCode: Boolean) {

        if (!Utils.isNetworkAvailable(this)) {
            return
        }

        insidedoorViewModel.getInnaforOrder(orderId) {
            if (it.error == null) {
                innaforResponse = it.data
                // A null or closed order falls back to the home-delivery message.
                if (innaforResponse != null && !innaforResponse!!.closed) {
                    setInnaforDeliveryOrderedMessage()
                } else {
                    setHomeDeliveryOrderedMessage()
                }

                // Runs after the message is set, and only when the lookup succeeded.
                if (goToSetCode) {
                    goToSetCode()
                }
            } else {
                showGenericErrorDialog(
                    getString(R.string.error),
                    getString(R.string.error_please_try_again),
                    KotlinBaseActivity.DialogAction.DoNothing
                )
            }
        }
    }

    private fun getPopularPickUpTimes(pibId: String) {
        // Use the cached traffic data when it belongs to this parcel's pickup point
        PreferenceHelper.getTrafficActivity(this)?.let { activity ->
            if (activity.pib == parcelListItem!!.pickupPointUnitNumber) {
                setGraphWeekdayList(activity.days)
                findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.VISIBLE
                return
            }
        }

        // No cached traffic for this pickup point, so it is fetched. The graph is hidden when the
        // reply has no days.
        parcelViewModel?.getParcelPibTraffic(pibId) { result ->
            if (result.data?.days != null) {
                setGraphWeekdayList(result.data.days)
                findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.graph_layout).visibility = View.GONE
            }
        }
    }

    /**
     * Label i holds hour i + 1, and copyOfRange is start-inclusive, end-exclusive: opening 8,
     * closing 16 gives "9".."16", eight entries. Equal times give an empty array, a closing time
     * above 24 throws, and an opening time after the closing time throws.
     */
    private fun getOpeningHours(openingTime: Int, closingTime: Int): Array<String> {
        return arrayOf(
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "21",
            "22",
            "23",
            "24"
        ).copyOfRange(openingTime, closingTime)
    }

    private fun getActivityByTheOpeningHour(
        openingTime: Int,
        closingTime: Int,
        allActivity: Array<Double>?
    ): Array<Double> {
        // Uses the same range as getOpeningHours so each activity value lines up with its hour
        // label. allActivity must be non-null and hold at least closingTime entries, or this
        // throws.
        return allActivity!!.copyOfRange(openingTime, closingTime)
    }

}
