/*
 * Carries a locker name, locker id, compartment number and animation URL, and copies them into and
 * out of an Android Parcel in a fixed order.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable

data class ParcelLockerInfo(
    val lockerName: String,
    val lockerId: String,
    val compartmentId: Int,
    val animationUrl: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lockerName)
        out.writeString(lockerId)
        out.writeInt(compartmentId)
        out.writeString(animationUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelLockerInfo> =
            object : Parcelable.Creator<ParcelLockerInfo> {
                override fun createFromParcel(parcel: Parcel): ParcelLockerInfo {
                    // Each string is read with !!, so a parcel holding null in any of those slots
                    // throws; writeToParcel only writes non-null properties, so parcels it
                    // produced read back cleanly.
                    return ParcelLockerInfo(
                        lockerName = parcel.readString()!!,
                        lockerId = parcel.readString()!!,
                        compartmentId = parcel.readInt(),
                        animationUrl = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ParcelLockerInfo>(size)
            }
    }
}
