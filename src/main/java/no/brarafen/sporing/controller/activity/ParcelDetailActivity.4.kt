package no.brarafen.sporing.controller.activity

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.android.gms.maps.OnMapReadyCallback
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.controllers.ActivityBaseController
import no.brarafen.sporing.controller.databinding.ParcelDetailContentBinding
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.AskCancelShipmentBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.GlowOrderFlexBottomSheet
import no.brarafen.sporing.controller.dialog.bottomDialogFragment.DalraBexBottomSheet
import no.brarafen.sporing.controller.model.OrderInnaforResponse
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.configuration.AppConfig
import no.brarafen.sporing.controller.model.parcel.ParcelAction
import no.brarafen.sporing.controller.model.parcel.ParcelActionType
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.Utils

/**
 * Detail screen for one parcel. It shows the delivery actions the parcel offers and receives
 * results from the bottom sheets it implements callbacks for.
 */
class ParcelDetailActivity : ActivityBaseController(), OnMapReadyCallback,
        GlowOrderFlexBottomSheet.EditNameDialogListener,
        DalraBexBottomSheet.Callback, AskCancelShipmentBottomSheet.Callback {

    var bindingContent: ParcelDetailContentBinding? = null

    var parcelListItem: ParcelListItem? = null

    private lateinit var appConfig: AppConfig

    private var goToSetCode = false
    private var canceledInnafor = false
    private var innaforResponse: OrderInnaforResponse? = null

    private fun setHomeDeliveryActions() {
        val orderHomeDelivery: ParcelAction? = parcelListItem?.getAction(ParcelActionType.DELIVER_INSIDE_HOME)
        val getDeliveryDays = parcelListItem?.getAction(ParcelActionType.ORDER_HOME_DELIVERY)
        val orderHomeDeliveryWithConsent = parcelListItem?.getAction(ParcelActionType.ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT)
        val orderModInsideHomeDelivery = parcelListItem?.getAction(ParcelActionType.DELIVER_INSIDE_HOME)

        // Counts the actions that get their own link. With two or more, all of them go into one
        // popup menu. For example, change date plus cancel gives 2 and shows the menu. The consent
        // variant and DELIVER_INSIDE_HOME are not counted.
        var nbrOfActions = 0
        if (getDeliveryDays != null) {
            nbrOfActions++
        }
        val changeHomeDeliveryDate: ParcelAction? = parcelListItem?.getAction(ParcelActionType.CHANGE_DATE_ORDER_HOME_DELIVERY)
        if (changeHomeDeliveryDate != null) {
            nbrOfActions++
        }
        val cancelHomeDelivery: ParcelAction? = parcelListItem?.getAction(ParcelActionType.CANCEL_ORDER_HOME_DELIVERY)
        if (cancelHomeDelivery != null) {
            nbrOfActions++
        }
        val abandonmentConsent: ParcelAction? = parcelListItem?.getAction(ParcelActionType.ABANDONMENT_CONSENT)
        if (abandonmentConsent != null) {
            nbrOfActions++
        }
        // The customs action counts toward the total but has no link or menu entry. It is shown
        // through customsActionCard further down.
        val sendCustomsDocument: ParcelAction? = parcelListItem?.getAction(ParcelActionType.SEND_CUSTOMS_DOCUMENTS_REQUIRED)
        if (sendCustomsDocument != null) {
            nbrOfActions++
        }

        val redirectToPib: ParcelAction? = parcelListItem?.getAction(ParcelActionType.REDIRECT_TO_PIB)
        if (redirectToPib != null) {
            nbrOfActions++
        }

        val redirectToPib2: ParcelAction? = parcelListItem?.getAction(ParcelActionType.GLS_REDIRECT_TO_PIB)
        if (redirectToPib2 != null) {
            nbrOfActions++
        }

        // Several actions are offered through a popup menu instead of single links
        if (nbrOfActions > 1) {
            // In menu mode, these single links are hidden so the same action is not offered twice.
            bindingContent!!.changeDateHomeDeliveryLink.visibility = View.GONE
            bindingContent!!.cancelDateHomeDeliveryLink.visibility = View.GONE
            bindingContent!!.abandonmentConsentLink.visibility = View.GONE
            bindingContent!!.deliveryOptionsLink.setOnClickListener { view ->
                showDeliveryActionsMenu(this,
                        getDeliveryDays, changeHomeDeliveryDate, cancelHomeDelivery, abandonmentConsent, redirectToPib, redirectToPib2, orderHomeDeliveryWithConsent, view)
            }
            bindingContent!!.deliveryOptionsLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE

        } else if (getDeliveryDays != null) {
            bindingContent!!.orderHomeDeliveryLink.setOnClickListener {
                // Passes whether the consent variant of the order action exists, so the order flow
                // knows to include abandonment consent.
                this.getDeliveryDays(orderHomeDeliveryWithConsent != null)
            }
            bindingContent!!.orderHomeDeliveryLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (changeHomeDeliveryDate != null) {
            bindingContent!!.changeDateHomeDeliveryLink.setOnClickListener { this.onClickChangeDateHomeDeliveryLink(changeHomeDeliveryDate) }
            bindingContent!!.changeDateHomeDeliveryLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (cancelHomeDelivery != null) {
            bindingContent!!.cancelDateHomeDeliveryLink.setOnClickListener { this.onClickCancelHomeDeliveryLink(cancelHomeDelivery) }
            bindingContent!!.cancelDateHomeDeliveryLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (abandonmentConsent != null) {
            bindingContent!!.abandonmentConsentLink.setOnClickListener { this.onClickAbandonmentConsentLink(abandonmentConsent) }
            bindingContent!!.abandonmentConsentLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (redirectToPib != null) {
            bindingContent!!.redirectToPibLink.setOnClickListener { this.onClickRedirectToPibLink(redirectToPib) }
            bindingContent!!.redirectToPibLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        } else if (redirectToPib2 != null) {
            bindingContent!!.redirectToGlsPibLink.setOnClickListener { this.onClickRedirectToGlsPibLink(redirectToPib2) }
            bindingContent!!.redirectToGlsPibLink.visibility = View.VISIBLE
            bindingContent!!.deliveryInfoCard.visibility = View.VISIBLE
        }

        //Show info card outside delivery action feed if it's order
        if (getDeliveryDays != null) {
            bindingContent!!.orderHomeDeliveryLinkText.setOnClickListener {
                App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_order_home_delivery")
                this.getDeliveryDays(orderHomeDeliveryWithConsent != null)
            }
            bindingContent!!.orderHomeDeliveryCard.visibility = View.VISIBLE
        }

        if (appConfig.isInnafor) {
            if(canceledInnafor || orderModInsideHomeDelivery != null) {
                // The "home delivery ordered" message is shown only while the parcel is underway
                // or in transport to the recipient.
                if(ParcelStatus.UNDERWAY == parcelListItem!!.status || ParcelStatus.TRANSPORT_TO_RECIPIENT == parcelListItem!!.status) {
                    setHomeDeliveryOrderedMessage()
                }
            }

            // This runs after the order card has been set up above, so an inside-door order
            // overrides that card's texts, icon and click action.
            innaforResponse = isInsideDoorParcelOrdered()
            if (innaforResponse != null) {
                setInnaforDeliveryOrderedMessage()
                setChangeCode()
            }
        }

        // A required customs document takes over the screen: the pickup code and status card are
        // hidden. The else branch restores the pickup code but leaves statusCard as it is.
        if (sendCustomsDocument != null) {
            bindingContent!!.pickupcodeLayout.visibility = View.GONE
            bindingContent!!.statusCard.visibility = View.GONE
            bindingContent!!.customsActionCard.visibility = View.VISIBLE
            bindingContent!!.customsActionCard.setOnClickListener {
                App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_customs_documents")
                Utils.openInBrowser(this, sendCustomsDocument.url)
            }
        } else {
            bindingContent!!.pickupcodeLayout.visibility = View.VISIBLE
            bindingContent!!.customsActionCard.visibility = View.GONE
        }
    }

    private fun showDeliveryActionsMenu(activity: ParcelDetailActivity, orderHomeDelivery: ParcelAction?, changeHomeDeliveryDate: ParcelAction?, cancelHomeDelivery: ParcelAction?, abandonmentConsent: ParcelAction?, redirectToPib: ParcelAction?, redirectToPib2: ParcelAction?, orderHomeDeliveryWithConsent: ParcelAction?, anchor: View) {
        // The menu is anchored to deliveryInfoCard, not to the tapped view passed as anchor.
        val deliveryOptionsMenu = PopupMenu(activity, activity.bindingContent!!.deliveryInfoCard)
        deliveryOptionsMenu.menuInflater.inflate(R.menu.parcel_actions_popup_menu, deliveryOptionsMenu.menu)

        deliveryOptionsMenu.setOnMenuItemClickListener { item: MenuItem ->

            when (item.itemId) {
                R.id.order_home_delivery_menu_item -> {
                    activity.getDeliveryDays(orderHomeDeliveryWithConsent != null)
                }
                R.id.change_date_home_delivery_menu_item -> {
                    activity.onClickChangeDateHomeDeliveryLink(changeHomeDeliveryDate)
                }
                R.id.cancel_date_home_delivery_menu_item -> {
                    activity.onClickCancelHomeDeliveryLink(cancelHomeDelivery)
                }
                R.id.abandonment_consent_menu_item -> {
                    activity.onClickAbandonmentConsentLink(abandonmentConsent)
                }
                R.id.redirect_menu_item -> {
                    activity.onClickRedirectToPibLink(redirectToPib)
                }
                R.id.redirect_gls_menu_item -> {
                    activity.onClickRedirectToPibLink(redirectToPib2)
                }
            }
            // Every click is reported as handled, including item ids not listed above.
            true
        }

        // Items are only ever made visible here, never hidden, so their starting visibility comes
        // from the menu resource.
        if (orderHomeDelivery != null) {
            deliveryOptionsMenu.menu.findItem(R.id.order_home_delivery_menu_item).isVisible = true
        }
        if (changeHomeDeliveryDate != null) {
            deliveryOptionsMenu.menu.findItem(R.id.change_date_home_delivery_menu_item).isVisible = true
        }
        if (cancelHomeDelivery != null) {
            deliveryOptionsMenu.menu.findItem(R.id.cancel_date_home_delivery_menu_item).isVisible = true
        }
        if (abandonmentConsent != null) {
            deliveryOptionsMenu.menu.findItem(R.id.abandonment_consent_menu_item).isVisible = true
        }
        if (redirectToPib != null) {
            deliveryOptionsMenu.menu.findItem(R.id.redirect_menu_item).isVisible = true
        }
        if (redirectToPib2 != null) {
            deliveryOptionsMenu.menu.findItem(R.id.redirect_gls_menu_item).isVisible = true
        }
        deliveryOptionsMenu.show()
    }

    /**
     * Turns the order card into the inside-door state: new texts, icon, a "set code" link and a
     * visible cancel button.
     */
    private fun setInnaforDeliveryOrderedMessage() {
        bindingContent!!.orderHomeDeliveryLargeText.setText(R.string.inside_door_message_title)
        bindingContent!!.orderHomeDeliverySmallText.text = getString(R.string.inside_door_message_desc)

        bindingContent!!.orderHomeDeliveryLinkText.text = getString(R.string.set_code)
        setChangeCode()

        bindingContent!!.orderHomeDeliveryImage.setImageResource(R.drawable.ic_innafor_icon)
        // Layout params are in pixels, so this height is 100 px and is not scaled by screen
        // density.
        bindingContent!!.orderHomeDeliveryImage.layoutParams.height = 100

        // This replaces the listener set on the same view in setHomeDeliveryActions, so once an
        // inside-door order exists, tapping the text goes to the code screen instead of ordering
        // home delivery.
        bindingContent!!.orderHomeDeliveryLinkText.setOnClickListener {
            App.logToFirebaseAndSentryBreadcrumbs("on_delivery_inside_goto_set_code")
            goToSetCode()
        }

        bindingContent!!.cancelInnaforButton.visibility = View.VISIBLE
        bindingContent!!.orderHomeDeliveryCard.visibility = View.VISIBLE
    }

}
