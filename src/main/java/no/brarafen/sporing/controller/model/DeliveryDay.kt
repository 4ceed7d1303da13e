/*
 * Holds one delivery day with its price in øre and carries it between Android components as a
 * Parcelable. The parcel holds the day string, then the price, and createFromParcel reads them
 * back in that order. getRelativeDateString turns the stored day into a capitalized relative
 * label.
 */
package no.brarafen.sporing.controller.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.utils.DateUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import controller.extensions.formatRelativeDate

data class DeliveryDay(
    val day: String,
    val priceInOere: Int
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryDay> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads in the order writeToParcel wrote, day then price; a null day string fails
                // the non-null assertion.
                DeliveryDay(readString()!!, readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<DeliveryDay>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(day)
        out.writeInt(priceInOere)
    }

    /** The price in whole kroner, as the delivery-day rows show it before ",–". */
    fun getPriceInOereFormatted(): String = (priceInOere / 100).toString()

    fun getRelativeDateString(context: Context): String {
        // The day must be an eight-digit year, month, day string or parse throws; it becomes
        // midnight in the Norwegian zone before relative formatting.
        val dateAtStartOfDay = LocalDate
            .parse(day, DateTimeFormatter.ofPattern("yyyyMMdd"))
            .atStartOfDay(DateUtils.NORWEGIAN_TIMEZONE)
        return dateAtStartOfDay.formatRelativeDate(context, capitalizeFirstLetter = true)
    }
}
