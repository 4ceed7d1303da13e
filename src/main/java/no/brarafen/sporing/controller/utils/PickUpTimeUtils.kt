package no.brarafen.sporing.controller.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import no.brarafen.sporing.controller.R

/**
 * Texts of the pick-up step of the send screens: where the mailbox pick-up is, and by when the
 * parcel or letter must be in the mailbox.
 */
object PickUpTimeUtils {

    /** The sender's name in bold, then the street address and the postal code with the city. */
    fun createSentFromSpannableText(
        context: Context,
        name: String,
        address: String,
        postalCode: String,
        city: String
    ): CharSequence = SpannableStringBuilder().apply {
        append(context.getString(R.string.sent_from_mailbox_at))
        append(" ")
        val start = length
        append(name)
        setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append("\n").append(address).append("\n").append("$postalCode $city".trim())
    }

    fun createDeliveryDeadlineTextParcel(context: Context, deliveryDeadline: String): String =
        context.getString(R.string.put_parcel_in_mailbox_by, deliveryDeadline)

    fun createDeliveryDeadlineTextLetter(context: Context, deliveryDeadline: String): String =
        context.getString(R.string.put_letter_in_mailbox_by, deliveryDeadline)
}
