/*
 * Groups the day records for one pib and parcels them as the pib, the day count and then each day
 * through PibTrafficDay's own writeToParcel, so CREATOR can rebuild the days with
 * PibTrafficDay.CREATOR in the same order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import java.time.DayOfWeek

data class PibTrafficWeek(
    val pib: String,
    val days: List<PibTrafficDay>
) : Parcelable {

    @Override
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gathers every hour value of every day and returns the largest; with no days or only empty
     * lists it gives 0.0, and days holding [1.0, 3.5] and [2.0] give 3.5.
     */
    val highestTraffic: Double
        get() {
            val allTraffic = mutableListOf<Double>().apply {
                days.forEach {
                    addAll(it.activityByTheHour)
                }
            }
            return allTraffic.maxByOrNull { it } ?: 0.0
        }

    fun getTraffic(day: DayOfWeek): PibTrafficDay? {
        // Returns the first day that matches, so a repeated weekday is hidden, and null when that
        // day is absent.
        return days.firstOrNull { it.dayOfWeek == day }
    }

    @Override
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(pib)
            writeInt(days.size)
            days.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PibTrafficWeek> {

        @Override
        override fun createFromParcel(source: Parcel): PibTrafficWeek {

            // The !! throws if the parcel holds a null string here.
            val pib = source.readString()!!
            val daysSize = source.readInt()
            val days = (0 until daysSize).map {
                PibTrafficDay.CREATOR.createFromParcel(source)
            }

            return PibTrafficWeek(pib, days)
        }

        @Override
        override fun newArray(size: Int): Array<PibTrafficWeek?> {
            return arrayOfNulls(size)
        }
    }
}
