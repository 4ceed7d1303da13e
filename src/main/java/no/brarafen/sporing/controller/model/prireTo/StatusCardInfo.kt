/*
 * Maps a tracked parcel's state to an optional status card. Each enum constant overrides
 * getDataIfVisible with its own test on prireToData.parcelData, mostly its parcel and once its
 * glowDeliveryInfo. On a match it builds a StatusCardData from string and drawable resources
 * resolved through the context; otherwise it returns null. The entries share no state and keep
 * none between calls: each call reads the parcel afresh, and a few compare dates against the
 * current clock. The tests combine the parcel's direction, status, latest or any event, and the
 * concrete type of its delivery or senderDelivery.
 */
package no.brarafen.sporing.controller.model.prireTo

import android.content.Context
import app.format.DateFormatter
import app.parcel.ui.PrireToData
import controller.extensions.formatRelativeDate
import java.time.ZonedDateTime
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.elements.DateFeature
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.parcel.elements.MailboxSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointDelivery
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointSenderDelivery
import no.brarafen.sporing.controller.model.parcel.elements.ProductGroup
import no.brarafen.sporing.controller.model.dorreLin.PickUpStatus

/**
 * Several entries can match the same parcel. Every match of PASSIVE_RETURN also matches
 * EARLY_RETURN. A SENT return parcel whose latest event is PRE_NOTIFIED matches DROP_OFF_RETURN
 * and can also match EXPIRED_SEND_PARCEL_LOCKER_RESERVATION. The only ordering the enum itself
 * gives is declaration order, which is the order of values().
 */
enum class StatusCardInfo {

    /**
     * The eight MAILBOX_PICKUP_ entries share one shape: a SENT parcel whose senderDelivery is a
     * MailboxSenderDelivery with one fixed pickUpStatus. Because each tests a different
     * pickUpStatus value, at most one of them matches a given parcel. This entry reuses the title
     * and description resources that PICKUP_RETURN_PRODUCT also shows.
     */
    MAILBOX_PICKUP_PICKUP_OK {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    // && short-circuits, so the cast runs only after the is-check has passed. A
                    // null senderDelivery or any other type fails the is-check, and the entry
                    // yields null.
                    if (it.senderDelivery is MailboxSenderDelivery &&
                            (it.senderDelivery as MailboxSenderDelivery).pickUpStatus == PickUpStatus.PICKUP_OK &&
                            it.direction == ParcelDirection.SENT) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_vote_returned_title),
                                context.getString(R.string.module_card_message_vote_returned_description),
                                R.drawable.ic_box_mail_sent
                        )
                    } else null
                }
    },

    /**
     * Unlike PICKUP_OK, this card carries a button label through buttonTextRes. Among the mailbox
     * pickup entries, only LETTERS_NOT_FOUND, LOCKED_MAILBOX, RUTEBOK_FAILED and MAILBOX_TOO_SMALL
     * pass one.
     */
    MAILBOX_PICKUP_LETTERS_NOT_FOUND {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    if (it.senderDelivery is MailboxSenderDelivery &&
                            (it.senderDelivery as MailboxSenderDelivery).pickUpStatus == PickUpStatus.LETTERS_NOT_FOUND &&
                            it.direction == ParcelDirection.SENT) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_mailbox_letters_not_found_title),
                                context.getString(R.string.module_card_message_mailbox_letters_not_found_description),
                                R.drawable.ic_box_mail_sent,
                                buttonTextRes = R.string.module_card_message_mailbox_letters_not_found_link_title
                        )
                    } else null
                }
    },

    /**
     * No buttonTextRes is passed here, so StatusCardData's default for that parameter applies, as
     * it does for PICKUP_OK, OTHER_DEVIATION and CANCELLED.
     */
    MAILBOX_PICKUP_INSUFFICIENT_EPORTO {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    if (it.senderDelivery is MailboxSenderDelivery &&
                            (it.senderDelivery as MailboxSenderDelivery).pickUpStatus == PickUpStatus.INSUFFICIENT_EPORTO &&
                            it.direction == ParcelDirection.SENT) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_insufficient_eporto_title),
                                context.getString(R.string.module_card_message_insufficient_eporto_description),
                                R.drawable.ic_box_mail_sent
                        )
                    } else null
                }
    },

    /**
     * Same test as the other mailbox pickup entries with PickUpStatus.LOCKED_MAILBOX. The card
     * adds a link-title button resource.
     */
    MAILBOX_PICKUP_LOCKED_MAILBOX {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    if (it.senderDelivery is MailboxSenderDelivery &&
                            (it.senderDelivery as MailboxSenderDelivery).pickUpStatus == PickUpStatus.LOCKED_MAILBOX &&
                            it.direction == ParcelDirection.SENT) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_locked_mailbox_title),
                                context.getString(R.string.module_card_message_locked_mailbox_description),
                                R.drawable.ic_box_mail_sent,
                                buttonTextRes = R.string.module_card_message_locked_mailbox_link_title
                        )
                    } else null
                }
    },

    /**
     * Matches only the OTHER_DEVIATION status value. Other pickUpStatus values that no
     * MAILBOX_PICKUP_ entry names produce no card from this group.
     */
    MAILBOX_PICKUP_OTHER_DEVIATION {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    if (it.senderDelivery is MailboxSenderDelivery &&
                            (it.senderDelivery as MailboxSenderDelivery).pickUpStatus == PickUpStatus.OTHER_DEVIATION &&
                            it.direction == ParcelDirection.SENT) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_other_deviation_title),
                                context.getString(R.string.module_card_message_other_deviation_description),
                                R.drawable.ic_box_mail_sent
                        )
                    } else null
                }
    },

    /**
     * Same test with PickUpStatus.RUTEBOK_FAILED. This is one of the four mailbox pickup cards
     * that pass a button label.
     */
    MAILBOX_PICKUP_RUTEBOK_FAILED {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    if (it.senderDelivery is MailboxSenderDelivery &&
                            (it.senderDelivery as MailboxSenderDelivery).pickUpStatus == PickUpStatus.RUTEBOK_FAILED &&
                            it.direction == ParcelDirection.SENT) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_rutebok_failed_title),
                                context.getString(R.string.module_card_message_rutebok_failed_description),
                                R.drawable.ic_box_mail_sent,
                                buttonTextRes = R.string.module_card_message_rutebok_failed_link_title
                        )
                    } else null
                }
    },

    /**
     * Same test with PickUpStatus.MAILBOX_TOO_SMALL, also with a button label resource.
     */
    MAILBOX_PICKUP_MAILBOX_TOO_SMALL {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    if (it.senderDelivery is MailboxSenderDelivery &&
                            (it.senderDelivery as MailboxSenderDelivery).pickUpStatus == PickUpStatus.MAILBOX_TOO_SMALL &&
                            it.direction == ParcelDirection.SENT) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_mailbox_too_small_title),
                                context.getString(R.string.module_card_message_mailbox_too_small_description),
                                R.drawable.ic_box_mail_sent,
                                buttonTextRes = R.string.module_card_message_mailbox_too_small_link_title
                        )
                    } else null
                }
    },

    /**
     * Same test with PickUpStatus.CANCELLED. It uses the cancelled_send_ok title and description
     * pair and passes no button label.
     */
    MAILBOX_PICKUP_CANCELLED {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    if (it.senderDelivery is MailboxSenderDelivery &&
                            (it.senderDelivery as MailboxSenderDelivery).pickUpStatus == PickUpStatus.CANCELLED &&
                            it.direction == ParcelDirection.SENT) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_cancelled_send_ok_title),
                                context.getString(R.string.module_card_message_cancelled_send_ok_description),
                                R.drawable.ic_box_mail_sent
                        )
                    } else null
                }
    },

    /**
     * Requires the parcel to still be UNDERWAY with a ParcelLockerDelivery or PibDelivery. Once
     * the status changes, the card stops showing even though the failure event stays in the
     * history.
     */
    TOO_BIG_PARCELLOCKER {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    // Inside any, it refers to each event and shadows the parcel. The test holds
                    // when any event in the history reports a failed parcel-locker delivery, not
                    // only the latest one. An empty event list gives false.
                    if (it.events.any { it.isParcelLockerDeliveryFailed } && it.status == ParcelStatus.UNDERWAY &&
                            (it.delivery is ParcelLockerDelivery || it.delivery is PibDelivery)) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_too_big_parcellocker_title),
                                context.getString(R.string.module_card_message_too_big_parcellocker_description),
                                R.drawable.ic_time_unplocked
                        )
                    } else null
                }
    },

    /**
     * Neither direction nor pickUpStatus is checked. The card shows when a mailbox pickup has been
     * ordered, or when a mailbox sender delivery's reservation has not expired, and a date is present.
     */
    SEND_FROM_MAILBOX {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let { parcel ->
                    val pickupOrdered = parcel.features.filterIsInstance<DateFeature>().firstOrNull {
                        // Only the first DateFeature with this id is used. Features of other types
                        // are dropped by filterIsInstance before the search.
                        it.id == FeatureId.MAILBOX_PICK_UP_ORDERED
                    }
                    // as? gives null for any other senderDelivery type, which leaves pickupOrdered
                    // as the only way into the card.
                    val senderDelivery = parcel.senderDelivery as? MailboxSenderDelivery
                    if (pickupOrdered != null || (senderDelivery != null && !senderDelivery.isReservationExpired)) {
                        // The pickup-ordered date wins. The sender delivery's
                        // deliveryExpirationDate is used only when that feature is absent or its
                        // date is null. The fallback does not recheck isReservationExpired: for
                        // example, a feature with a null date plus an expired reservation still
                        // formats the expiration date.
                        val relativeDate = pickupOrdered?.date?.let {
                            it.formatRelativeDate(context, true, true, true)
                        } ?: senderDelivery?.deliveryExpirationDate?.let {
                            it.formatRelativeDate(context, true, true, true)
                        }
                        // If neither source gives a date, no card is shown even though the entry
                        // condition held, because the description needs the formatted date as its
                        // format argument.
                        if (relativeDate == null) null else StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_mailbox_expires_title),
                                context.getString(R.string.module_card_message_mailbox_expires_description, relativeDate),
                                R.drawable.ic_hand_over
                        )
                    } else null
                }
    },

    SEND_PARCEL_BOX_HANDED_IN {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let { parcel ->
                    val event = parcel.latestEvent()
                    // latestEvent() may return null, and the safe call then makes the type
                    // comparison false. The as? check means any senderDelivery other than a
                    // PickUpPointSenderDelivery with a non-null pickUpPoint also fails here.
                    if (event?.type == EventType.HANDED_IN && parcel.direction == ParcelDirection.SENT &&
                            (parcel.senderDelivery as? PickUpPointSenderDelivery)?.pickUpPoint != null) {
                        // The plain cast in the title cannot throw, because the condition already
                        // required a PickUpPointSenderDelivery. Only pickUpPoint was checked, not
                        // its name, so the name inserted into the title can still be null.
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_handed_in_title, (parcel.senderDelivery as PickUpPointSenderDelivery).pickUpPoint?.name),
                                context.getString(R.string.module_card_message_handed_in_body),
                                R.drawable.ic_hand_over_parcellocker
                        )
                    } else null
                }
    },

    EXPIRED_SEND_PARCEL_LOCKER_RESERVATION {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let { parcel ->
                    val event = parcel.latestEvent()
                    // Requires a PRE_NOTIFIED latest event on a SENT parcel. Any other
                    // senderDelivery type, or a ParcelLockerSenderDelivery with a null
                    // reservationExpirationDate, makes the let chain yield null.
                    if (event?.type == EventType.PRE_NOTIFIED && parcel.direction == ParcelDirection.SENT) {
                        (parcel.senderDelivery as? ParcelLockerSenderDelivery)?.reservationExpirationDate?.let { expirationDate ->
                            if (!expirationDate.isAfter(ZonedDateTime.now(DateFormatter.zone))) {
                                // Reached when expirationDate is not after now, so expiry at
                                // exactly the current moment counts as expired. For example, with
                                // expirationDate 10:00 and now 10:00, isAfter is false and the
                                // card shows. ZonedDateTime.isAfter compares instants, so
                                // DateFormatter.zone does not change the outcome. The link title
                                // is passed positionally as the fifth argument.
                                StatusCardData(
                                        this,
                                        context.getString(R.string.module_card_message_sender_expired_reservation_title),
                                        context.getString(R.string.module_card_message_sender_expired_reservation_body),
                                        R.drawable.ic_time_unplocked,
                                        R.string.module_card_message_sender_expired_reservation_link_title
                                )
                            } else null
                        }
                    } else null
                }
    },

    UNKNOWN {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    // Matches on status alone, so it can match alongside cards keyed on events or
                    // delivery type.
                    if (it.status == ParcelStatus.UNKNOWN) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_status_card_title_unknown),
                                context.getString(R.string.module_status_card_description_unknown),
                                R.drawable.ic_parcel_ok
                        )
                    } else null
                }
    },

    PRE_NOTIFIED {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let { parcel ->
                    val event = parcel.latestEvent()
                    // Same PRE_NOTIFIED latest-event test as DROP_OFF_RETURN and
                    // EXPIRED_SEND_PARCEL_LOCKER_RESERVATION, but for RECEIVE parcels. A parcel
                    // has one direction, so it cannot match both this entry and those.
                    if (event?.type == EventType.PRE_NOTIFIED && parcel.direction == ParcelDirection.RECEIVE) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_pre_notified_title),
                                context.getString(R.string.module_card_message_pre_notified_body),
                                R.drawable.ic_parcel_ok
                        )
                    } else null
                }
    },


    DROP_OFF_RETURN {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let { parcel ->
                    val event = parcel.latestEvent()
                    // Besides a PRE_NOTIFIED latest event on a SENT parcel, the productGroup must
                    // be RETURN. Other sent parcels in that state get no card from this entry.
                    if (event?.type == EventType.PRE_NOTIFIED && parcel.direction == ParcelDirection.SENT &&
                            parcel.productGroup == ProductGroup.RETURN) {
                        // The recipient's name fills the body. When the recipient or its name is
                        // null, the start_empty_placeholder_name string is used instead, so the
                        // format argument is never null.
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_drop_off_return_title),
                                context.getString(R.string.module_card_message_drop_off_return_body, parcel.recipient?.name ?: context.getString(R.string.start_empty_placeholder_name)),
                                R.drawable.ic_box_mail_sent
                        )
                    } else null
                }
    },

    GLOW_DEVIATION {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.glowDeliveryInfo?.let {
                    it.deviation?.let {
                        // In the inner let, it is the deviation, so the message comes straight
                        // from its description instead of a string resource. The title is
                        // explicitly null.
                        StatusCardData(
                                this,
                                title = null,
                                message = it.description,
                                illustration = R.drawable.ic_parcel_ok
                        )
                    }
                }
    },

    PICKUP_RETURN_PRODUCT {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let { parcel ->
                    val event = parcel.latestEvent()
                    // Needs a HANDED_IN latest event on a SENT parcel in ProductGroup.RETURN whose
                    // productName.isNorwayParcel is false. A parcel that also has a
                    // PickUpPointSenderDelivery with a pickUpPoint matches
                    // SEND_PARCEL_BOX_HANDED_IN as well.
                    if (event?.type == EventType.HANDED_IN && parcel.direction == ParcelDirection.SENT &&
                            parcel.productGroup == ProductGroup.RETURN && !parcel.productName.isNorwayParcel) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_vote_returned_title),
                                context.getString(R.string.module_card_message_vote_returned_description),
                                R.drawable.ic_box_mail_sent
                        )
                    } else null
                }
    },

    PASSIVE_RETURN {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    // The null check on deadlineDate guards the isAfter call that follows, which
                    // compares instants using ZonedDateTime.now() in the system zone. isAfter is
                    // strict: a deadline one hour ago with status RETURN_UNDERWAY shows the card,
                    // while a deadline exactly now or later does not.
                    if (it.delivery is PickUpPointDelivery &&
                            (it.delivery as PickUpPointDelivery).deadlineDate != null &&
                            ZonedDateTime.now().isAfter((it.delivery as PickUpPointDelivery).deadlineDate) &&
                            it.status == ParcelStatus.RETURN_UNDERWAY) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_passive_return_title),
                                context.getString(R.string.module_card_message_passive_return_body),
                                R.drawable.ic_box_mail_sent
                        )
                    } else null
                }
    },

    EARLY_RETURN {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    // Matches every RETURN_UNDERWAY parcel, so it overlaps PASSIVE_RETURN whenever
                    // that entry matches. The two differ only in whether a passed pickup deadline
                    // is also required.
                    if (it.status == ParcelStatus.RETURN_UNDERWAY) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_early_return_title),
                                context.getString(R.string.module_card_message_early_return_body),
                                R.drawable.ic_box_mail_sent
                        )
                    } else null
                }
    },

    MAILBOX_DELIVERY_FAILED_SENT_TO_PIB {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    // Inside any, it is each event, shadowing the parcel. The flag is true if any
                    // event in the history reports a failed mailbox delivery.
                    val mailboxDeliveryFailed = it.events.any { it.isMailboxDeliveryFailed }
                    val bagOnDoorDeliveryFailed = it.events.any { it.isBagOnDoorDeliveryFailed }
                    // A single bag-on-door failure anywhere in the history excludes this card,
                    // which keeps it disjoint from BAG_ON_DOOR_DELIVERY_FAILED_SENT_TO_PIB. For
                    // example, with both failure events, status UNDERWAY and a MailboxDelivery,
                    // only that other entry matches.
                    if (mailboxDeliveryFailed && !bagOnDoorDeliveryFailed
                            && it.status == ParcelStatus.UNDERWAY
                            && (it.delivery is MailboxDelivery
                                    || it.delivery is PibDelivery)
                    ) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_mailbox_delivery_failed_sent_to_pib_title),
                                context.getString(R.string.module_card_message_mailbox_delivery_failed_sent_to_pib_body),
                                R.drawable.ic_hand_over
                        )
                    } else null
                }
    },

    DELIVERED_BAG_ON_DOOR {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    // Only MailboxDelivery qualifies here, unlike the two failure entries, which
                    // also accept PibDelivery. The status must be COLLECTABLE, and the event may
                    // be anywhere in the history that hasEvent examines.
                    if (it.hasEvent(EventType.DELIVERED_BAG_ON_DOOR)
                            && it.status == ParcelStatus.COLLECTABLE
                            && it.delivery is MailboxDelivery
                    ) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_bag_at_door_title),
                                context.getString(R.string.module_card_message_bag_at_door_body),
                                R.drawable.ic_ok_gray
                        )
                    } else null
                }
    },

    BAG_ON_DOOR_DELIVERY_FAILED_SENT_TO_PIB {
        override fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData? =
                prireToData.parcelData.parcel.let {
                    // Needs any bag-on-door failure event, whether or not a mailbox failure also
                    // occurred, while the parcel is UNDERWAY to a MailboxDelivery or PibDelivery.
                    // Once the status leaves UNDERWAY, the card no longer shows.
                    if (it.events.any { it.isBagOnDoorDeliveryFailed }
                            && it.status == ParcelStatus.UNDERWAY
                            && (it.delivery is MailboxDelivery
                                    || it.delivery is PibDelivery)
                    ) {
                        StatusCardData(
                                this,
                                context.getString(R.string.module_card_message_bag_on_door_delivery_failed_sent_to_pib_title),
                                context.getString(R.string.module_card_message_bag_on_door_delivery_failed_sent_to_pib_body),
                                R.drawable.ic_hand_over
                        )
                    } else null
                }
    };

    /**
     * Returns the card's title, text and icon when this entry applies to the parcel in
     * prireToData, otherwise null. The context is used only to resolve string resources.
     */
    abstract fun getDataIfVisible(context: Context, prireToData: PrireToData): StatusCardData?
}
