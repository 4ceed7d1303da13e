/*
 * Maps a parcel status to a label resource and builds the one-line status text shown for a parcel.
 * getParcelStatusDesc checks conditions in a fixed order and the first match wins, so actions and
 * delivery dates can override the plain status. Most branches join the parcel's display name with
 * a localized sentence. Helpers fill that sentence, choosing sender or recipient wording from the
 * parcel's direction and adding optional detail such as the pickup point, electric car delivery or
 * dates.
 */
package no.brarafen.sporing.controller.model

import android.content.Context
import app.format.DateFormatter.DateFormatPattern as DateFormat
import formatting.TextFormatter
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelActionType
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelItem
import no.brarafen.sporing.controller.model.parcel.SupportedByParcel
import controller.extensions.formatDate
import controller.extensions.formatRelativeDate
import util.hasText
import controller.extensions.isToday

/**
 * stringRes is the string resource id of the status label.
 */
enum class ParcelStatus(val stringRes: Int) {
    COLLECTABLE(R.string.collectable), UNDERWAY(R.string.underway), UNKNOWN(R.string.parcel_unknown_status),
    RETURNED(R.string.parcel_return), ARCHIVED(R.string.archived), TRANSPORT_TO_RECIPIENT(R.string.transport_to_recipient);

    /**
     * Uses the formatted parcel name when it is readable, otherwise the generic R.string.a_parcel
     * text.
     */
    private fun getDisplayName(parcelItem: ParcelItem, context: Context): String {
        return if (parcelItem.isDisplayNameReadable()) {
            TextFormatter.formatName(parcelItem.displayName)
        } else {
            context.getString(R.string.a_parcel)
        }
    }

    /**
     * Branch order matters: a required customs-documents action overrides every status, and home
     * delivery due today overrides even COLLECTABLE or ARCHIVED. TRANSPORT_TO_RECIPIENT has no
     * branch of its own, so unless an earlier condition matches it yields an empty string.
     */
    fun getParcelStatusDesc(parcel: ParcelItem, context: Context): String = when {
        parcel.hasAction(ParcelActionType.SEND_CUSTOMS_DOCUMENTS_REQUIRED) ->
            context.getString(
                R.string.send_customs_documents_required,
                getDisplayName(parcel, context)
            )
        // A null delivery date makes the ?. call yield null, which is not equal to true, so the
        // branch is skipped.
        parcel.homedeliveryOrdered && parcel.sortableDeliveryDate?.isToday() == true ->
            getDisplayName(parcel, context) + " " + context.getString(
                R.string.home_delivery_today__,
                getDirectionSender(parcel, context)
            )
        parcel.status == COLLECTABLE ->                    // Ready for pick-up!
            getDisplayName(parcel, context) + " " + context.getString(
                R.string.collectable__parcel_is_ready_for_pickup,
                getDirectionSender(parcel, context)
            )
        parcel.status == UNKNOWN ->
            getDisplayName(parcel, context) + " " + context.getString(R.string.unknown__when_scanned_show)
        parcel.status == RETURNED ->
            getDisplayName(parcel, context) + " " + context.getString(
                R.string.returned__parcel_is_being_returned_to,
                getToSender(parcel.sendersName, context)
            )
        // Must come before the general UNDERWAY branch, which would otherwise catch a parcel due
        // today.
        parcel.status == UNDERWAY && parcel.sortableDeliveryDate?.isToday() == true ->
            getDisplayName(parcel, context) + " " + context.getString(
                R.string.transport_to_recipient__parcel_will_be_delivered_today,
                getDirectionSender(parcel, context)
            )
        // An attempted-delivery event with a description replaces the whole text. If the event or
        // its description is missing, the name plus the underway text is used.
        parcel.status == UNDERWAY ->                     // Is on its way!
            parcel.findEventAttemptedDeliveryButToBigForMailbox()
                ?.description
                ?: (getDisplayName(parcel, context) + " " + getUnderwayText(parcel, context))

        parcel.status == ARCHIVED ->
            getDisplayName(parcel, context) + " " + getArchivedText(parcel, context)
        else -> ""
    }

    private fun getUnderwayText(parcel: ParcelItem, context: Context) = buildString {
        // Pre-notified parcels get only the pre-notified sentence, naming the pickup point when it
        // is not blank. The extra detail further down is added only for parcels that are not
        // pre-notified.
        if (parcel.isPreNotified()) {
            append(
                when {
                    parcel.pickupPointName.isNullOrBlank() ->
                        context.getString(
                            R.string.underway__parcel_pre_notified,
                            getDirectionSender(parcel, context)
                        )
                    else ->
                        context.getString(
                            R.string.underway__parcel_pre_notified_to,
                            getDirectionSender(parcel, context),
                            parcel.pickupPointName
                        )
                }
            )
        } else {
            append(
                when {
                    parcel.pickupPointName.isNullOrBlank() ->
                        context.getString(
                            R.string.underway__parcel_is_on_its_way,
                            getDirectionSender(parcel, context)
                        )
                    else ->
                        context.getString(
                            R.string.underway__parcel_is_on_its_way_to,
                            getDirectionSender(parcel, context),
                            parcel.pickupPointName
                        )
                }
            )

            // Extra detail: front page status, electric car delivery or expected date
            append(
                when {
                    // The first match wins: front page status, then electric delivery, then
                    // expected date. Each starts with a space so it follows the sentence above; a
                    // frontpageStatus of "X" appends " X.".
                    parcel.frontpageStatus.hasText() ->
                        " ${parcel.frontpageStatus}."
                    parcel.isSupporting(SupportedByParcel.ELECTRIC) ->
                        " " + context.getString(
                            R.string.delivered_with_electric_car,
                            getFromSender(parcel.sendersName, context)
                        )
                    // The relative date is asked for without a capital first letter because it
                    // sits mid-sentence.
                    parcel.sortableDeliveryDate != null ->
                        " " + context.getString(
                            R.string.expected_,
                            parcel.sortableDeliveryDate?.formatRelativeDate(
                                context,
                                capitalizeFirstLetter = false
                            )
                        )
                    else -> ""
                }
            )
        }
    }

    private fun getArchivedText(parcel: ParcelItem, context: Context) = buildString {
        append(
            when {
                // With a recipient action date, the sentence names that date in NORMAL_DATE form
                // and mentions the mailbox when the product code says so. Without a date, a
                // generic delivered text is used.
                parcel.lastRecipientActionDate != null -> {
                    val date =
                        parcel.lastRecipientActionDate?.formatDate(DateFormat.NORMAL_DATE)
                    if (parcel.hasProductCodeParcelInMailbox()) {
                        context.getString(
                            R.string.archived__parcel_was_delivered_to_mailbox,
                            getDirectionSender(parcel, context), date
                        )
                    } else {
                        context.getString(
                            R.string.archived__parcel_was_delivered,
                            getDirectionSender(parcel, context), date
                        )
                    }
                }
                else ->
                    context.getString(R.string.parcel_is_delivered)
            }
        )

        // Electric car delivery adds a trailing phrase after either sentence.
        append(
            when {
                parcel.isSupporting(SupportedByParcel.ELECTRIC) -> {
                    " " + context.getString(R.string.with_electric_car)
                }
                else -> ""
            }
        )
    }

    /**
     * Reuses the to_sender format with the lowercase recipient word, so parcels not being received
     * read as going to the recipient.
     */
    private fun getToReceiver(context: Context) =
        context.getString(R.string.to_sender, context.getString(R.string.recipient_non_caps))

    /**
     * Blank or empty sender names fall back to the generic sender string; getToSender does the
     * same with the to_sender format.
     */
    private fun getFromSender(sendersName: String, context: Context): String {
        val senderName =
            sendersName.ifBlank { context.getString(R.string.sender) }
        return context.getString(R.string.from_sender, senderName)
    }

    private fun getToSender(sendersName: String, context: Context): String {
        val senderName =
            sendersName.ifBlank { context.getString(R.string.sender) }
        return context.getString(R.string.to_sender, senderName)
    }

    /**
     * Received parcels name the sender; every other direction points to the recipient.
     */
    private fun getDirectionSender(parcel: ParcelItem, context: Context) =
        if (parcel.direction == ParcelDirection.RECEIVE) {
            getFromSender(parcel.sendersName, context)
        } else {
            getToReceiver(context)
        }
}
