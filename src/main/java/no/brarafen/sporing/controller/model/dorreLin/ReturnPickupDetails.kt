/*
 * Pairs a location id with a list of dates in rensaLia, and makes the pair Parcelable.
 * writeToParcel writes the id, then the list size, then each date in order. Creator reads the same
 * sequence back to rebuild the list.
 */
package no.brarafen.sporing.controller.model.dorreLin

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class ReturnPickupDetails (
    val locationId: String,
    val rensaLia: List<ZonedDateTime>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locationId)
        // The size has to come first so the reader knows how many dates follow. For two dates the
        // parcel holds the id, then 2, then two serialized dates.
        dest.writeInt(rensaLia.size)
        rensaLia.forEach {
            dest.writeSerializable(it)
        }
    }

    companion object {
        val TAG = ReturnPickupDetails::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<ReturnPickupDetails> = Creator()
    }

    class Creator : Parcelable.Creator<ReturnPickupDetails> {
        override fun createFromParcel(parcel: Parcel): ReturnPickupDetails {
            val locationId = parcel.readString() as String
            val distributionDateSize = parcel.readInt()
            val dateList = mutableListOf<ZonedDateTime>()
            // A size of zero skips the loop and gives an empty list.
            for (i in 0 until distributionDateSize){
                dateList.add(parcel.readSerializable() as ZonedDateTime)
            }
            return ReturnPickupDetails(locationId, dateList)
        }

        override fun newArray(size: Int): Array<ReturnPickupDetails?> {
            return arrayOfNulls(size)
        }
    }
}
