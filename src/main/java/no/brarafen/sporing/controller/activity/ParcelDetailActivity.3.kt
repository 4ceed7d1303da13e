package no.brarafen.sporing.controller.activity

import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.OnMapReadyCallback
import java.util.Locale
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank
import no.brarafen.sporing.controller.model.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.ParcelActionType
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.model.parcel.SupportedByParcel
import no.brarafen.sporing.controller.utils.Utils
import org.joda.time.DateTime

/**
 * This screen shows one parcel's details, built from parcelListItem into the views of
 * bindingContent.
 */
class ParcelDetailActivity : ActivityBaseController(), OnMapReadyCallback,
    GlowOrderFlexBottomSheet.EditNameDialogListener, DalraBexBottomSheet.Callback,
    AskCancelShipmentBottomSheet.Callback {

    /**
     * Both stay null until set. Most methods dereference them with !!, so they must not run before
     * both are assigned.
     */
    private var bindingContent: ParcelDetailContentBinding? = null
    private var parcelListItem: ParcelListItem? = null

    private fun setParcelsUnderway() {
        parcelListItem?.let {
            if (it.homedeliveryOrdered) {
                when {
                    it.homedeliveryToday -> bindingContent!!.expectedDeliveryTextview.text =
                        getString(R.string.today)
                    it.sortableDeliveryDate.isNotNullOrBlank() -> {
                        val sortableDateTime = Utils.parseSortableDeliveryDateStringToDatetime(it.sortableDeliveryDate)
                        val relativeTimeString =
                            Utils.formatSortableDeliveryDateAsRelativeTimeString(sortableDateTime, this)
                        // If date is previous day(s) or relative time string is empty, hide view
                        if (sortableDateTime.isBefore(DateTime.now().withTimeAtStartOfDay()) || relativeTimeString.isNullOrBlank()) {
                            bindingContent!!.expectedDeliveryLayout.visibility = View.GONE
                        } else {
                            // Capitalise the first letter
                            bindingContent!!.expectedDeliveryTextview.text =
                                relativeTimeString.substring(0, 1).toUpperCase(Locale.getDefault()) +
                                    relativeTimeString.substring(1)
                        }
                    }
                    else -> bindingContent!!.expectedDeliveryLayout.visibility = View.GONE
                }
            }

            // Status card when neither pickup point nor delivery date is known
            if (Utils.isNullOrBlank(it.pickupPointName) && it.sortableDeliveryDate.isBlank()) {
                bindingContent?.statusCardTitle?.text = getString(R.string.parcel_is,
                    if (it.isPreNotified(this)){
                        getString(R.string.pre_notified)
                    } else {
                        getString(it.status.stringRes)
                    })
                // The composed text is parsed as HTML, so markup in the string resources is
                // rendered rather than shown literally.
                bindingContent!!.statusCardText.text = Html.fromHtml(getParcelDetailMainText())
                bindingContent!!.statusCard.visibility = View.VISIBLE
            } else {
                bindingContent!!.deliveryLayout.visibility = View.VISIBLE // Vis parceldetaljer
                if (it.sortableDeliveryDate.isNotNullOrBlank()) {
                    // This runs after the home-delivery block above. Whenever sortableDeliveryDate
                    // is non-blank, it overwrites the "today" or relative text with the localised
                    // date.
                    bindingContent!!.expectedDeliveryTextview.text =
                        Utils.getDeliveryDateIntoLocalisedFormat(this, it.sortableDeliveryDate)
                }
                bindingContent!!.deliveryLocationPickupPoint.visibility = View.GONE
            }
        }
    }

    private fun setMapVisibility(isMapVisible: Boolean) {
        // The map layout and its spacing are always toggled together, so no empty gap remains when
        // the map is hidden.
        if (isMapVisible) {
            findViewById<ConstraintLayout>(R.id.map_layout).visibility = View.VISIBLE
            bindingContent?.mapSpacing?.visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.map_layout).visibility = View.GONE
            bindingContent?.mapSpacing?.visibility = View.GONE
        }
    }

    private fun setNonCollectableParcels() {
        val parcel = parcelListItem ?: return
        if (parcel.pickupPointName.isNotNullOrBlank()) {
            bindingContent!!.deliveryLocationPickupPointTextview.text = parcel.pickupPointName
        }
        when (parcel.status) {
            // A parcel in transport to the recipient is always shown as arriving today, without a
            // pickup point.
            ParcelStatus.TRANSPORT_TO_RECIPIENT -> {
                bindingContent!!.expectedDeliveryTextview.text = getString(R.string.today)
                bindingContent!!.deliveryLocationPickupPoint.visibility = View.GONE
                bindingContent!!.deliveryLayout.visibility = View.VISIBLE
            }
            ParcelStatus.UNDERWAY -> {
                setParcelsUnderway()
            }
            else -> {
                bindingContent?.statusCardTitle?.text = getString(R.string.parcel_is, getString(parcel.status.stringRes))
                bindingContent!!.statusCardText.text = Html.fromHtml(getParcelDetailMainText())
                bindingContent!!.statusCard.visibility = View.VISIBLE
            }
        }
        // Ingen hentekode/dørkode
        if (parcel.collectCode.isBlank() &&
            parcel.doorCode.isBlank()
        ) {
            bindingContent!!.pickupcodeLabelTextview.text = getString(R.string.package_number)
            bindingContent!!.packageNumberTextview.text = parcel.parcelNumber
            bindingContent!!.packageNumberTextview.visibility = View.VISIBLE
            bindingContent!!.pickupcodeTextview.visibility = View.GONE
            bindingContent!!.mustShowIdLayout.visibility = View.GONE
        }
    }

    private fun setStatusImage() {
        // A missing parcel falls back to the generic package icon.
        val imageResource =
            if (parcelListItem != null && parcelListItem!!.isSupporting(SupportedByParcel.ELECTRIC)) {
                R.drawable.electric_car
            } else {
                R.drawable.icon_package
            }
        findViewById<ImageView>(R.id.status_card_icon).setImageResource(imageResource)
    }

    private fun getParcelDetailMainText(): String {
        if (parcelListItem == null) {
            return ""
        }
        // With no application context, the text is empty rather than partly built.
        val context = this.applicationContext ?: return ""

        var message = ""

        // substring(0, 1) needs a non-empty displayName whenever isDisplayNameReadable is true.
        // For example, "shoes" becomes "Shoes".
        val displayName = if (parcelListItem!!.isDisplayNameReadable) {
            String.format(
                "%s",
                parcelListItem!!.displayName.substring(0, 1).toUpperCase(Locale.getDefault()) +
                    parcelListItem!!.displayName.substring(1)
            )
        } else {
            getString(R.string.a_parcel)
        }
        val fromSender = if (parcelListItem!!.sendersName.isNotBlank()) " " + getString(R.string.from_sender, parcelListItem!!.sendersName) else ""
        val toSender = if (parcelListItem!!.sendersName.isNotBlank()) " " + getString(R.string.to_sender, parcelListItem!!.sendersName) else ""

        // For parcels not being received, the sender's name is not used, and a generic recipient
        // phrase is shown instead.
        val senderString = if (parcelListItem!!.direction == ParcelDirection.RECEIVE) {
            fromSender
        } else {
            " " + getString(R.string.to_sender, getString(R.string.recipient_non_caps))
        }

        val customsDocumentsAction =
            parcelListItem!!.getAction(ParcelActionType.SEND_CUSTOMS_DOCUMENTS_REQUIRED)
        // A required customs-documents action takes priority over every status and home-delivery
        // text. The message is only that one string.
        if (customsDocumentsAction != null) {
            message += getString(R.string.send_customs_documents_required)
            return message
        }

        when {
            // Home delivery returns early only for "today" and ARCHIVED. Any other home-delivery
            // state falls through to the per-status text below.
            parcelListItem!!.homedeliveryOrdered -> {
                when {
                    parcelListItem!!.homedeliveryToday -> {
                        return displayName + getString(R.string.home_delivery_today__, senderString)
                    }
                    // Archived home deliveries take their date from sortableDeliveryDate, not
                    // lastRecipientActionDate as in the ARCHIVED branch below.
                    parcelListItem!!.status === ParcelStatus.ARCHIVED -> {
                        return displayName + getString(
                            R.string.archived__parcel_was_delivered,
                            senderString,
                            if (!Utils.isNullOrBlank(parcelListItem!!.sortableDeliveryDate))
                                "" + getString(
                                    R.string.on_the_,
                                    Utils.getDeliveryDateIntoLocalisedFormat(
                                        context,
                                        parcelListItem!!.sortableDeliveryDate
                                    )
                                )
                            else ""
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }

        when (parcelListItem!!.status) {
            ParcelStatus.COLLECTABLE -> {
                message += displayName + getString(
                    R.string.collectable__parcel_is_ready_for_pickup,
                    senderString
                )
            }
            ParcelStatus.TRANSPORT_TO_RECIPIENT -> {
                message += displayName + getString(
                    R.string.transport_to_recipient__parcel_will_be_delivered_today,
                    senderString
                )
            }
            ParcelStatus.UNDERWAY -> {
                when{
                    parcelListItem!!.isPreNotified(context)->{
                        message += displayName + getString(R.string.underway__parcel_pre_notified, senderString)
                    }
                    else ->{
                        message += displayName + getString(R.string.underway__parcel_is_on_its_way, senderString)
                        if (!Utils.isNullOrBlank(parcelListItem!!.frontpageStatus)) {
                            message += String.format(" %s.", parcelListItem!!.frontpageStatus)
                        }
                        if (parcelListItem!!.isSupporting(SupportedByParcel.ELECTRIC)) {
                            // This replaces everything built so far, including the display name
                            // and frontpageStatus, with the electric-car text. Only the expected
                            // date added below survives. It uses fromSender, not senderString, so
                            // the sender name appears even for parcels not in the RECEIVE
                            // direction.
                            message = getString(R.string.delivered_with_electric_car, fromSender)
                        }
                        if (!Utils.isNullOrBlank(parcelListItem!!.sortableDeliveryDate)) {
                            message += " " + getString(
                                R.string.expected_,
                                Utils.getDeliveryDateIntoLocalisedFormat(
                                    context,
                                    parcelListItem!!.sortableDeliveryDate
                                )
                            )
                        }
                    }
                }


            }
            ParcelStatus.UNKNOWN -> {
                message += displayName + " " + getString(R.string.unknown__parcel_is_currently_unknown_when_its_scanned_it_will_be_shown_here)
            }
            ParcelStatus.RETURNED -> {
                message += displayName + " " + getString(
                    R.string.returned__parcel_is_being_returned_to,
                    toSender
                )
            }
            ParcelStatus.ARCHIVED -> {
                var archivedDate = ""
                // The leading space is built into archivedDate, so the format arguments need no
                // separator. When lastRecipientActionDate is blank, the generic "delivered" text
                // is used without the display name.
                if (!parcelListItem!!.lastRecipientActionDate.isBlank()) {
                    archivedDate += String.format(
                        " %s",
                        parcelListItem!!.lastRecipientActionDate
                    )
                }
                message += if (!Utils.isNullOrBlank(archivedDate)) {
                    displayName + if (parcelListItem!!.hasProductCodeParcelInMailbox()) {
                        getString(R.string.archived__parcel_was_delivered_to_mailbox, senderString, archivedDate)
                    } else {
                        getString(R.string.archived__parcel_was_delivered, senderString, archivedDate)
                    }
                } else {
                    getString(R.string.delivered)
                }
                // The electric-car suffix is appended in both the dated and the generic archived
                // text.
                if (parcelListItem!!.isSupporting(SupportedByParcel.ELECTRIC)) {
                    message += " " + getString(R.string.with_electric_car)
                }
            }
            else -> {
                // Other statuses show only the parcel name
                message += displayName
            }
        }
        return message
    }

    private fun setCashOnDelivery() {
        // This needs parcelListItem to be set, since it dereferences it without a null check.
        val cashOnDelivery = parcelListItem!!.cashOnDeliveryAmount
        var cashOnDeliveryString = ""
        if (cashOnDelivery != null) {
            if (cashOnDelivery.value.isNotNullOrBlank()) {
                cashOnDeliveryString = cashOnDelivery.value
            }
        }

        // The label switches to the customs amount as soon as no cash-on-delivery value exists,
        // even if the customs amount is also blank. The layout is then hidden below anyway. A
        // cash-on-delivery value always wins over the customs amount.
        if (cashOnDeliveryString.isEmpty()) {
            if (parcelListItem!!.customsAmount != null) {
                if (parcelListItem!!.customsAmount!!.value.isNotNullOrBlank()) {
                    cashOnDeliveryString = parcelListItem!!.customsAmount!!.value
                }
            }
            bindingContent!!.cashOnDeliveryLabel.text = getString(R.string.customs_amount)
        }

        if (cashOnDeliveryString.isNotNullOrBlank()) {
            bindingContent!!.cashOnDeliveryTextview.text = cashOnDeliveryString
            bindingContent!!.cashOnDeliveryLayout.visibility = View.VISIBLE
        } else {
            bindingContent!!.cashOnDeliveryLayout.visibility = View.GONE
        }
    }
}
