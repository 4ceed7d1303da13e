/*
 * Holds the identifiers for one parcel in a box compartment and parcels its five fields in
 * declaration order.
 */
package no.brarafen.sporing.controller.model.parcelbox

import android.os.Parcel
import android.os.Parcelable

data class ParcelBoxParcelInfo(
    val name: String,
    val pickUpPointId: String,
    val id: String,
    val compartmentId: Int,
    val animationUrl: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(pickUpPointId)
            writeString(id)
            writeInt(compartmentId)
            // animationUrl may be null, so it is read back below without !!, unlike the three
            // strings before it, which throw if null.
            writeString(animationUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelBoxParcelInfo> {
        override fun createFromParcel(parcel: Parcel): ParcelBoxParcelInfo {
            // Reads must follow the exact write order: three strings, the int, then the nullable
            // string.
            return ParcelBoxParcelInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelBoxParcelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
