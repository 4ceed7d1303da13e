/*
 * Represents one delivery day as a yyyyMMdd date string plus a price in øre. It has helpers that
 * show the price in whole kroner and the date as localized relative text, and Parcel support so it
 * can be passed as a Parcelable.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.format.DateFormatter
import controller.extensions.formatRelativeDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class DeliveryDay(
    val day: String,
    val priceInOere: Int
) : Parcelable {

    /** The price in whole kroner, as the delivery-day rows show it before ",–". */
    fun getPriceInOereFormatted(): String = (priceInOere / 100).toString()

    /**
     * Generates a Java overload without capitalizeFirstLetter, so Java callers also get the
     * default of true.
     */
    @JvmOverloads
    fun getRelativeDateString(context: Context, capitalizeFirstLetter: Boolean = true): String {
        val dateString = day
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        // Throws DateTimeParseException unless day matches the yyyyMMdd pattern exactly.
        val date = LocalDate.parse(dateString, formatter)
        // Anchors the date at midnight in DateFormatter.zone, which gives formatRelativeDate a
        // zoned time to work from.
        val daysWeekEtc = date.atStartOfDay(DateFormatter.zone)

        // Abbreviation is always requested, and only the capitalization is left to the caller.
        return daysWeekEtc.formatRelativeDate(context, abbreviate = true, capitalizeFirstLetter = capitalizeFirstLetter)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(day)
        out.writeInt(priceInOere)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryDay> {
            override fun createFromParcel(parcel: Parcel): DeliveryDay {
                // Reads day and then price, mirroring the order used by writeToParcel.
                return DeliveryDay(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<DeliveryDay?> = arrayOfNulls(size)
        }
    }
}
