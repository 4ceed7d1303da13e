/*
 * Stores the date and location id chosen for a pickup, parcels them, and builds the Compose text
 * that tells the user when the shipment must be in the mailbox. The date is parcelled as a
 * Serializable LocalDate and the location as a string, and both are read back in that order. The
 * display text joins a string resource with the pickup date at a fixed hour, formatted in the
 * app's zone.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.format.DateFormatter
import controller.extensions.formatRelativeDateFull
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

class QuabeRaPickupDetails(
    val pickUpDate: LocalDate, val locationId: String
) : Parcelable {

    companion object {
        /**
         * This is the hour of day on the pickup date that the displayed deadline uses, with
         * minutes at 0.
         */
        private const val PUT_SHIPMENT_IN_MAILBOX_BY_HOUR = 7

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuabeRaPickupDetails> {
            override fun createFromParcel(parcel: Parcel) = QuabeRaPickupDetails(
                parcel.readSerializable() as LocalDate,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<QuabeRaPickupDetails?>(size)
        }
    }

    /**
     * Get adapted pickup date and time text.
     *
     */
    @Composable
    fun getPickUpInMailboxTimeText(
        @StringRes resId: Int
    ): AnnotatedString {

        // Joins pickUpDate with 07:00 in DateFormatter.zone before formatting.
        // LocalContext.current is only readable inside composition, which the @Composable
        // annotation enforces.
        val pickUpTimeText: String =
            ZonedDateTime.of(
                pickUpDate,
                LocalTime.of(PUT_SHIPMENT_IN_MAILBOX_BY_HOUR, 0),
                DateFormatter.zone
            ).formatRelativeDateFull(
                LocalContext.current,
                true,
                true,
                true
            )
        // The result is the resource text, a space, and then the formatted time. Only the time
        // span is bold.
        return buildAnnotatedString {
            append(stringResource(resId) + " ")
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                append(pickUpTimeText)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(pickUpDate)
        parcel.writeString(locationId)
    }

    override fun describeContents() = 0
}
