/*
 * Holds one weekday's activity values and moves them through an Android Parcel: writeToParcel
 * writes the weekday ordinal, the list size and then each value, and CREATOR reads them back in
 * exactly that order.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.time.DayOfWeek

data class PibTrafficDay(
        @SerializedName("weekday") val weekdayOrdinal: Int,
        val activityByTheHour: List<Double>
) : Parcelable {

    @Override
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Indexes DayOfWeek.entries, where 0 is MONDAY and 6 is SUNDAY, and any ordinal outside 0 to 6
     * throws an index exception.
     */
    val dayOfWeek: DayOfWeek get() = DayOfWeek.entries[weekdayOrdinal]

    @Override
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(weekdayOrdinal)
            writeInt(activityByTheHour.size)
            activityByTheHour.forEach {
                writeDouble(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PibTrafficDay> {

        @Override
        override fun createFromParcel(source: Parcel): PibTrafficDay {

            val weekday = source.readInt()
            // This count, written before the values, tells how many doubles follow; with 0 the
            // list is empty.
            val activitySize = source.readInt()
            val activity = (0 until activitySize).map {
                source.readDouble()
            }


            return PibTrafficDay(weekday, activity)
        }

        @Override
        override fun newArray(size: Int): Array<PibTrafficDay?> {
            return arrayOfNulls(size)
        }
    }
}
