/*
 * Holds the day of a pickup and a location id, and renders a label naming the mailbox deadline for
 * that day. The deadline is pickUpDate at 07:00 in TimeZones.defaultZone, formatted by
 * Tid.formatAvlSone. Parceling writes the date, then the id, and CREATOR reads them back in the
 * same order.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

class QuabeRaPickupDetails(
    private val pickUpDate: LocalDate,
    val locationId: String
): Parcelable {

    /**
     * Must be called during composition, since it reads LocalContext and stringResource. It
     * returns the label text and a space, followed by the formatted deadline in bold.
     */
    @Composable
    fun getPickUpInMailboxTimeText(labelId: Int): AnnotatedString {
        val pickUpZonedDate = ZonedDateTime.of(
            pickUpDate,
            LocalTime.of(PUT_SHIPMENT_IN_MAILBOX_BY_HOUR, 0),
            TimeZones.defaultZone
        )
        val context = LocalContext.current
        val pickUpInMailboxTimeText =
            Tid.formatAvlSone(pickUpZonedDate, context, true, true, true)

        return buildAnnotatedString {
            append("${stringResource(labelId)} ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(pickUpInMailboxTimeText)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // LocalDate is Serializable, so it goes through Java serialization; the reader casts the
        // result back to LocalDate.
        out.writeSerializable(pickUpDate)
        out.writeString(locationId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuabeRaPickupDetails> {

            override fun createFromParcel(parcel: Parcel) = QuabeRaPickupDetails(
                pickUpDate = parcel.readSerializable() as LocalDate,
                locationId = parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<QuabeRaPickupDetails>(size)
        }

        /**
         * Local clock hour on the pickup day; the minute is always zero.
         */
        private const val PUT_SHIPMENT_IN_MAILBOX_BY_HOUR = 7
    }
}
