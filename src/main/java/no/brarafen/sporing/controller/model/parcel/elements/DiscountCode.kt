/*
 * A parcelable discount code that knows when it has expired, plus a helper that trims a list of
 * parcels to one per code and sender. The parcel format is the field order in writeToParcel, and
 * CREATOR reads the fields back in that same order.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable
import app.format.DateFormatter
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.parcel.Parcel as ParcelModel

data class DiscountCode(
        val code: String,
        val description: String,
        val percent: Int,
        val url: String,
        val expiryDate: ZonedDateTime
) : Parcelable {

    /**
     * Computed on each access against the current time in DateFormatter.zone, so the value can
     * change while the object lives. An expiry equal to now does not count as expired, because
     * isBefore is strict.
     */
    val isExpired: Boolean
        get() = expiryDate.isBefore(ZonedDateTime.now(DateFormatter.zone))

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeInt(percent)
        parcel.writeString(url)
        // The date travels through Java serialization, not as a string or timestamp.
        parcel.writeSerializable(expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DiscountCode> = object : Parcelable.Creator<DiscountCode> {
            override fun createFromParcel(parcel: Parcel): DiscountCode {
                // The three strings come from non-null properties in writeToParcel, so the !!
                // assertions hold for parcels written by this class.
                return DiscountCode(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readSerializable() as ZonedDateTime
                )
            }

            override fun newArray(size: Int): Array<DiscountCode?> {
                return arrayOfNulls(size)
            }
        }

        // Keeps one parcel per discount code and sender (the one whose code expires last),
        // ordered by the date of its pre-notification event.
        fun getParcelsSortedOnDiscountCode(parcelsWithDiscountCode: List<ParcelModel>): List<ParcelModel> {
            // Sorting by descending expiry before distinctBy matters, because distinctBy keeps the
            // first parcel of each pair. For one code and sender expiring on the 5th and the 10th,
            // only the 10th survives. In the final sort, a parcel with no PRE_NOTIFIED event has a
            // null key and is placed before the dated ones.
            return parcelsWithDiscountCode
                    .asSequence()
                    .filter { it.discountCode != null }
                    .sortedByDescending { it.discountCode?.expiryDate }
                    .distinctBy { Pair(it.discountCode?.code, it.sender) }
                    .sortedBy { parcel -> parcel.events.firstOrNull { it.type == EventType.PRE_NOTIFIED }?.date }
                    .toList()
        }
    }
}
