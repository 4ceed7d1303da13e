/*
 * Models the actions offered on a parcel screen as enum constants, each carrying an icon, a title,
 * a description string resource and a flag for whether the action opens something new. Each
 * constant decides for itself whether it applies by checking the parcel, delivery, profile and
 * optional locker or glow data inside a PrireToData. getRelevantActionsForParcel keeps the
 * constants whose isVisible returns true, in declaration order. Each HOMEDELIVERY constant
 * requires glowDeliveryInfo to be null and its GLOW counterpart requires it to be non-null, so at
 * most one constant of each such pair is shown.
 */
package no.brarafen.sporing.controller.model.parcel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.format.DateFormatter
import app.parcel.ui.PrireToData
import controller.extensions.ReservationStateExtensionsKt.isExpiredOrNull
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery
import no.brarafen.sporing.controller.model.parcel.elements.HomeDeliveryOptionType
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ReservationState

/**
 * descriptionRes is protected so that the constant bodies can pass format arguments with it in
 * their getDescription overrides, while other callers go through getDescription.
 */
enum class ParcelOption(
    val iconRes: Int,
    val titleRes: Int,
    protected val descriptionRes: Int,
    val willOpenInNew: Boolean,
) {

    PROVIDE_DELIVERY_INSTRUCTIONS_ON_HOME_DELIVERY(
        iconRes = R.drawable.ic_delivery_instructions,
        titleRes = R.string.provide_delivery_instructions_title,
        descriptionRes = R.string.provide_delivery_instructions_description,
        willOpenInNew = false
    ) {
        // Shown only for home delivery whose options include PROVIDE_DELIVERY_INSTRUCTIONS; the
        // smart cast on delivery is what makes options reachable here.
        override fun isVisible(prireToData: PrireToData): Boolean {
            val delivery = prireToData.parcelData.parcel.delivery
            return delivery is HomeDelivery &&
                    delivery.options.any { it.type == HomeDeliveryOptionType.PROVIDE_DELIVERY_INSTRUCTIONS }
        }
    },

    MOVE_TO_ARCHIVE(
        iconRes = R.drawable.ic_archive,
        titleRes = R.string.move_parcel_from_postbox_to_archive_title,
        descriptionRes = R.string.move_parcel_from_postbox_to_archive_description,
        willOpenInNew = false
    ) {
        // Needs both mailbox delivery and COLLECTABLE status, so a mailbox parcel that is still
        // underway does not offer archiving.
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            return parcel.delivery is MailboxDelivery &&
                    parcel.status == ParcelStatus.COLLECTABLE
        }

    },

    FIND_SERVICED_SERVICE_POINT(
        iconRes = R.drawable.ic_pick_up_point,
        titleRes = R.string.parcel_actions_find_service_point_title,
        descriptionRes = R.string.parcel_actions_find_service_point_description,
        willOpenInNew = false,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            // The name reservationActive is kept as written; the option requires that
            // isExpiredOrNull returns true for the parcel's ReservationState.
            val reservationActive = isExpiredOrNull(ReservationState.getState(parcel))
            // RETURN_PARCEL already requires SENT, UNDERWAY and the same reservation check, so
            // within those shared conditions this option appears only when the parcel is neither
            // in the RETURN product group nor has either return feature. For example, a sent,
            // underway, PRE_NOTIFIED parcel in product group RETURN shows RETURN_PARCEL and hides
            // this option.
            return (parcel.direction == ParcelDirection.SENT
                    && parcel.status == ParcelStatus.UNDERWAY)
                    && parcel.latestEvent()?.type == EventType.PRE_NOTIFIED
                    && !RETURN_PARCEL.isVisible(prireToData)
                    && reservationActive
        }
    },

    SEND_FROM_PARCEL_BOX(
        iconRes = R.drawable.ic_parcel_box,
        titleRes = R.string.parcel_actions_send_from_parcel_box_title,
        descriptionRes = R.string.parcel_actions_send_from_parcel_box_description,
        willOpenInNew = false,
    ) {

        @Composable
        override fun getDescription(prireToData: PrireToData): String {
            // Falls back to "-" when there is no locker data or no reservation length. A value of
            // 72 becomes "72" in the text, and a missing value becomes "-".
            val reservationDuration =
                prireToData.parcelLockerGeneralData?.reservationInHours?.toString() ?: "-"
            // The description resource takes one format argument, which is why this constant
            // overrides the default getDescription.
            return stringResource(descriptionRes, reservationDuration)
        }

        // Needs a sent, underway parcel with the SEND_FROM_PARCEL_BOX feature, and isExpiredOrNull
        // must return true, the same reservation rule used by RETURN_PARCEL.
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            val reservationActive = isExpiredOrNull(ReservationState.getState(parcel))
            return (parcel.direction == ParcelDirection.SENT
                    && parcel.status == ParcelStatus.UNDERWAY)
                    && parcel.hasFeature(FeatureId.SEND_FROM_PARCEL_BOX)
                    && reservationActive
        }
    },

    RETURN_PARCEL(
        iconRes = R.drawable.ic_return,
        titleRes = R.string.parcel_actions_return_title,
        descriptionRes = R.string.parcel_actions_return_description,
        willOpenInNew = false,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            val reservationActive = isExpiredOrNull(ReservationState.getState(parcel))
            // Any one of three signals qualifies a parcel as returnable: the RETURN product group,
            // return from a parcel box, or return from a mailbox.
            val state = parcel.direction == ParcelDirection.SENT &&
                    parcel.status == ParcelStatus.UNDERWAY &&
                    (parcel.productGroup == ProductGroup.RETURN ||
                            parcel.hasFeature(FeatureId.RETURN_FROM_PARCEL_BOX) ||
                            parcel.hasFeature(FeatureId.RETURN_FROM_MAILBOX))
            return state && reservationActive
        }
    },

    PRINT_ADDRESS_LABEL(
        iconRes = R.drawable.ic_label,
        titleRes = R.string.parcel_actions_print_label_title,
        descriptionRes = R.string.parcel_actions_print_label_description,
        willOpenInNew = true,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            val state = parcel.direction == ParcelDirection.SENT &&
                    parcel.status == ParcelStatus.UNDERWAY &&
                    parcel.latestEvent()?.type == EventType.PRE_NOTIFIED
            // A null senderDelivery gives null through the safe call, so parcels without sender
            // delivery data never offer a label.
            return state && parcel.senderDelivery?.labelUri != null
        }
    },

    CHANGE_DELIVERY_WINDOW_HOMEDELIVERY(
        iconRes = R.drawable.ic_day_calendar,
        titleRes = R.string.change_delivery_time_window_title,
        descriptionRes = R.string.change_delivery_time_window_description,
        willOpenInNew = true,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            val delivery = prireToData.parcelData.parcel.delivery
            // The glowDeliveryInfo == null check makes this constant and
            // CHANGE_DELIVERY_WINDOW_GLOW mutually exclusive.
            val state = delivery is HomeDelivery &&
                    delivery.options.any { it.type == HomeDeliveryOptionType.CHANGE_DELIVERY_WINDOW } &&
                    prireToData.parcelData.glowDeliveryInfo == null
            return state
        }
    },

    CHANGE_DELIVERY_WINDOW_GLOW(
        iconRes = R.drawable.ic_day_calendar,
        titleRes = R.string.change_delivery_time_window_title,
        descriptionRes = R.string.change_delivery_time_window_description,
        willOpenInNew = false,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            // Without glow data this option is hidden before any other check runs.
            val glowDeliveryInfo = prireToData.parcelData.glowDeliveryInfo ?: return false
            // A null or empty availableDeliveryWindows list hides the option, as do parcel locker
            // deliveries and parcels not in the RECEIVE direction.
            return glowDeliveryInfo.isUnderway &&
                    !glowDeliveryInfo.isParcelLocker &&
                    prireToData.parcelData.parcel.direction == ParcelDirection.RECEIVE &&
                    !glowDeliveryInfo.availableDeliveryWindows.isNullOrEmpty()
        }
    },

    ORDER_HOMEDELIVERY(
        iconRes = R.drawable.ic_mailbox,
        titleRes = R.string.order_home_delivery_title,
        descriptionRes = R.string.order_home_delivery_description,
        willOpenInNew = false,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            // Only direction and features are checked, with no status check; either of the two
            // feature IDs is enough.
            return (parcel.direction == ParcelDirection.RECEIVE &&
                    parcel.hasAnyFeature(
                        FeatureId.ORDER_HOMEDELIVERY,
                        FeatureId.ORDER_HOMEDELIVERY_WITH_ABANDONMENT_CONSENT,
                    )
                    )
        }
    },

    EXTEND_PICK_UP_DEADLINE(
        iconRes = R.drawable.ic_extend_pick_up_deadline,
        titleRes = R.string.extend_pick_up_deadline_title,
        descriptionRes = R.string.extend_pick_up_deadline_description,
        willOpenInNew = false
    ) {

        @Composable
        override fun getDescription(prireToData: PrireToData): String {
            // The cast yields null for any delivery that is not a pick-up point, and a null
            // extendDeadlineTo also falls back to "-". A present deadline is formatted as a
            // NORMAL_DATE in its zone.
            val extendPickUpDeadlineTo =
                (prireToData.parcelData.parcel.delivery as? PickUpPointDelivery)
                    ?.extendDeadlineTo
                    ?.let {
                        DateFormatter.INSTANCE.formatZoned(
                            it,
                            DateFormatter.DateFormatPattern.NORMAL_DATE
                        )
                    } ?: "-"
            return stringResource(descriptionRes, extendPickUpDeadlineTo)
        }

        // This checks the same extendDeadlineTo field that getDescription formats, so whenever
        // this option is visible its description shows a date rather than "-".
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            return parcel.isCollectableInUserDirection() &&
                    (parcel.delivery as? PickUpPointDelivery)?.extendDeadlineTo != null
        }
    },


    /* Deliver outside door */

    DELIVER_OUTSIDE_DOOR_HOMEDELIVERY(
        iconRes = R.drawable.ic_deliver_outside_door,
        titleRes = R.string.deliver_shipment_outside_door_title,
        descriptionRes = R.string.deliver_shipment_outside_door_description,
        willOpenInNew = false,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            val delivery = parcel.delivery
            // Requires the ORDER_ABANDONMENT_CONSENT option, a recipient match on the profile, and
            // no glow data; a non-null glowDeliveryInfo passes the choice to
            // DELIVER_OUTSIDE_DOOR_GLOW.
            val state = delivery is HomeDelivery &&
                    delivery.options.any { it.type == HomeDeliveryOptionType.ORDER_ABANDONMENT_CONSENT } &&
                    parcel.isUserTheRecipient(prireToData.profile) &&
                    prireToData.parcelData.glowDeliveryInfo == null
            return state
        }
    },

    DELIVER_OUTSIDE_DOOR_GLOW(
        iconRes = R.drawable.ic_deliver_outside_door,
        titleRes = R.string.deliver_shipment_outside_door_title,
        descriptionRes = R.string.deliver_shipment_outside_door_description,
        willOpenInNew = false,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            val glowDeliveryInfo = prireToData.parcelData.glowDeliveryInfo ?: return false
            // An ordered flex delivery is enough on its own; otherwise flex delivery must be
            // allowed and the list of locations must be non-null. No direction or recipient check
            // is made here.
            return glowDeliveryInfo.flexDeliveryOrdered ||
                    (glowDeliveryInfo.allowFlexDelivery && glowDeliveryInfo.flexDeliveryLocations != null)
        }
    },

    /* Deliver to pick up point */

    DELIVER_TO_PICK_UP_POINT(
        iconRes = R.drawable.ic_pick_up_point,
        titleRes = R.string.deliver_to_pick_up_point_title,
        descriptionRes = R.string.deliver_to_pick_up_point_description,
        willOpenInNew = true,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            val delivery = parcel.delivery
            // This uses hasOption for REDIRECT_TO_PIB where other constants scan options by type,
            // and it applies only when the profile is the recipient.
            val state = delivery is HomeDelivery &&
                    delivery.hasOption(HomeDeliveryOptionType.REDIRECT_TO_PIB) &&
                    parcel.isUserTheRecipient(prireToData.profile)
            return state
        }
    },

    CANCEL_SHIPMENT(
        iconRes = R.drawable.ic_cross,
        titleRes = R.string.cancel_shipment_title,
        descriptionRes = R.string.cancel_shipment_description,
        willOpenInNew = false,
    ) {
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            // Requires a received parcel with the EARLY_RETURN feature whose recipient matches the
            // user's profile.
            val state = parcel.direction == ParcelDirection.RECEIVE &&
                    parcel.hasFeature(FeatureId.EARLY_RETURN) &&
                    parcel.isUserTheRecipient(prireToData.profile)
            return state
        }
    },


    /**
     * Parcel box middle compartment
     */
    PARCEL_BOX_MIDDLE_COMPARTMENT(
        iconRes = R.drawable.ic_parcel_box_middle_compartment,
        titleRes = R.string.parcel_actions_parcel_box_middle_compartment_title,
        descriptionRes = R.string.parcel_actions_parcel_box_middle_compartment_description,
        willOpenInNew = false,
    ) {
        // Requires all five conditions: a received, underway, PRE_NOTIFIED parcel going to a
        // parcel locker, with the user as recipient.
        override fun isVisible(prireToData: PrireToData): Boolean {
            val parcel = prireToData.parcelData.parcel
            val state = parcel.direction == ParcelDirection.RECEIVE &&
                    parcel.status == ParcelStatus.UNDERWAY &&
                    parcel.latestEvent()?.type == EventType.PRE_NOTIFIED &&
                    parcel.delivery is ParcelLockerDelivery &&
                    parcel.isUserTheRecipient(prireToData.profile)
            return state
        }
    },
    ;

    /**
     * stringResource must be read inside composition, so this is composable and only composable
     * code can call it. The default passes no format arguments; constants whose strings need one
     * override it.
     */
    @Composable
    open fun getDescription(prireToData: PrireToData): String {
        return stringResource(descriptionRes)
    }

    /**
     * Every constant must implement this; it is the only input getRelevantActionsForParcel uses to
     * choose actions.
     */
    abstract fun isVisible(prireToData: PrireToData): Boolean


    companion object {
        /**
         * entries keeps declaration order, so moving a constant changes where it appears in the
         * list. Every predicate runs on each call, and RETURN_PARCEL is evaluated a second time
         * through FIND_SERVICED_SERVICE_POINT. If no predicate matches, the result is an empty
         * list.
         */
        fun getRelevantActionsForParcel(prireToData: PrireToData): List<ParcelOption> =
            entries.filter { it.isVisible(prireToData) }
    }

}
