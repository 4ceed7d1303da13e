/*
 * Builds the longer, date-aware status sentence for a parcel from string resources. It branches
 * first on status and then on direction, delivery options and dates. Each branch gives a raw
 * string that passes through TextFormatter.formatSentence before it is returned. Relative date
 * text comes from the formatRelativeDate and formatRelativeDateFull extensions, and several
 * branches fall back to placeholder resources when names or dates are missing.
 */
package no.brarafen.sporing.controller.model.parcel

import android.content.Context
import dates.DateDefaults
import controller.extensions.formatRelativeDate
import controller.extensions.formatRelativeDateFull
import controller.extensions.isToday
import formatting.TextFormatter
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelStatus

object ParcelStatusTextBuilder {

    fun getStatusText(parcel: ParcelItem, context: Context): String = when (parcel.status) {
        ParcelStatus.ARCHIVED -> {
            val _dateText = parcel.lastRecipientActionDate?.let {
                it.formatRelativeDate(
                        context
                )
            }
            // A missing action date becomes an empty string, so the resources below still get a
            // value.
            val dateText = _dateText?.trim() ?: ""

            when {
                parcel.isArchivedByUser ->
                    // "Arkivert av deg dato"
                    context.getString(R.string.archived__archived_by_you_at, dateText)

                parcel.direction == ParcelDirection.SENT ->
                    // "Ankom mottaker dato"
                    context.getString(R.string.archived__delivered_at, dateText)

                // The mailbox text is used only if the parcel has the mailbox product code and no
                // too-big-for-mailbox delivery attempt; otherwise it drops to the picked-up text.
                parcel.direction == ParcelDirection.RECEIVE && parcel.hasProductCodeParcelInMailbox() && !parcel.hasEventAttemptedDeliveryButToBigForMailbox() ->
                    // "Levert i postkassen  dato"
                    context.getString(R.string.archived__delivered_to_the_mailbox, dateText)

                // A parcel not archived by the user whose direction is neither SENT nor RECEIVE
                // falls past this case and throws NoWhenBranchMatchedException.
                parcel.direction == ParcelDirection.RECEIVE ->
                    // Picked up by recipient "Tatt ut av mottaker dato"
                    context.getString(R.string.archived__picked_up_at, dateText)

                else -> throw NoWhenBranchMatchedException()
            }
        }
        ParcelStatus.COLLECTABLE -> {
            val inParcelbox =
                    parcel.haveAdditionalService(AdditionalServiceType.PAKKEBOKS_ID)

            // True when the return date is less than seven days from now; a null returnDate counts
            // as false.
            val inPib =
                    (parcel.returnDate?.isBefore(ZonedDateTime.now().plusDays(7)) ?: false)

            val dateText = parcel.getRelativeLatestPickupDateString(context)

            // The order matters. Parcelbox plus a near return date gives the deadline text, and
            // parcelbox alone gives the ready text. A near return date alone gives the deadline
            // with the collect code, and anything else gives the standard code text.
            when {
                // Henting i pakkeboks innen (recent-pickupdate)
                inParcelbox && inPib ->
                    context.getString(R.string.collectable__pickup_in_parcelbox_within, dateText, parcel.pickupPointName)

                // Klar til henting i pakkeboks
                inParcelbox -> context.getString(R.string.collectable__ready_for_pickup_in_parcelbox, parcel.pickupPointName)

                // Hentes i (recent-pickupdate) innen (recent-pickupdate) i pakkeboks
                inPib ->
                    context.getString(R.string.collectable__pickup_in_pib_within_parcelbox, dateText, parcel.pickupPointName, parcel.collectCode)

                // Standard visningstekst for klar til avhenting på postkontor
                else ->
                    context.getString(R.string.collectable__ready_for_pickup_at_pib_with_code, parcel.pickupPointName, parcel.collectCode)
            }
        }
        ParcelStatus.RETURNED -> {
            // A blank sender name and a null one both use the fallback name resource.
            val sendersName = parcel.sendersName
                    ?.takeIf { it.isNotBlank() }
                    ?: context.getString(R.string.returned__sender_fallback_name)
            context.getString(R.string.returned__returned_back_to, sendersName)
        }
        // Uses the first non-null of the added time, the latest event time and the first event's
        // date; if all are null, the resource gets a null argument.
        ParcelStatus.UNKNOWN ->
            context.getString(R.string.unknown__added_by_you_at,
                    (parcel.sortableAddedDateTime ?: parcel.sortableLatestEventDateTime ?: parcel.events?.firstOrNull()?.date)
                            ?.formatRelativeDate(context)
            )

        ParcelStatus.UNDERWAY -> {
            // Home delivery due today wins over every other UNDERWAY text.
            if (parcel.homedeliveryOrdered && (parcel.sortableDeliveryDate?.isToday() == true)) {
                context.getString(R.string.underway__home_delivered_today)
            } else if (parcel.pickupPointName.isNullOrBlank() && parcel.sortableDeliveryDate == null) {
                // Variasjon 1, viser siste eventen
                val event = parcel.events?.maxByOrNull {
                    // Events with no date count as DateDefaults.minimumDate(), so any dated event
                    // wins over them.
                    it.date ?: DateDefaults.minimumDate()
                }
                if (event != null) {
                    val place = event.place
                    val time = event.date?.formatRelativeDateFull(context, false, false)

                    // Place and time are joined with a space, and ": " is added only if either
                    // exists. For example, place P and time T give "P T: description", while
                    // neither gives the description alone.
                    val details = StringBuilder()
                    if (place != null) {
                        details.append(place)
                    }
                    if (time != null) {
                        if (details.isNotEmpty()) {
                            details.append(" ")
                        }
                        details.append(time)
                    }
                    if (details.isNotEmpty()) {
                        details.append(": ")
                    }
                    details.append(event.description)

                    details.toString()
                } else {
                    // Ingen eventer
                    val time = parcel.sortableLatestEventDateTime?.formatRelativeDateFull(context, false, false)
                    // With no events, the latest event time is put before frontpageStatus when it
                    // is present.
                    if (time != null) {
                        "$time: ${parcel.frontpageStatus}"
                    } else {
                        parcel.frontpageStatus
                    }
                }
            } else {
                // This compares whole days, so only a delivery date from tomorrow onward is shown.
                // Today, past or null dates give an empty string, and the finished sentence is
                // trimmed.
                val deliveryDateString = if ((parcel.sortableDeliveryDate?.truncatedTo(ChronoUnit.DAYS)?.isAfter(ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)) == true)) {
                    parcel.sortableDeliveryDate?.formatRelativeDate(context, true)
                } else {
                    ""
                }

                // Home delivery uses only the date. Otherwise the pickup point name goes with the
                // date, or its fallback resource when the name is blank or null.
                if (parcel.homedeliveryOrdered) {
                    // Levers hjem søndag 2/4
                    context.getString(R.string.underway__delivered_home_at, deliveryDateString).trim()
                } else {
                    // Levering til pakkeboksstativet Sætre i pakkeboksen klokken 18:00, onsdag 05.06
                    val pibFallbackName = parcel.pickupPointName?.takeIf { it.isNotBlank() } ?: context.getString(R.string.underway__pib_fallback_name)
                    context.getString(R.string.underway__delivered_to_pib_at, pibFallbackName, deliveryDateString).trim()
                }
            }
        }
    }.let { TextFormatter.formatSentence(it) }

}
