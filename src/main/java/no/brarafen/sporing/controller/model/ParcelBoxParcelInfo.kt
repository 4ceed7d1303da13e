/*
 * Carries one parcel box parcel between Android components through a Parcel, with hand-written
 * serialization whose write order must match the read order in CREATOR.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

class ParcelBoxParcelInfo(
    val name: String,
    val pickUpPointId: String,
    val id: String,
    val compartmentId: Int,
    val animationUrl: String?
) : Parcelable {
    /**
     * Fields are written in constructor order: three strings, an int, then the nullable string;
     * moving any line breaks reading back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(pickUpPointId)
        out.writeString(id)
        out.writeInt(compartmentId)
        out.writeString(animationUrl)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelBoxParcelInfo> = object : Parcelable.Creator<ParcelBoxParcelInfo> {
            override fun createFromParcel(parcel: Parcel): ParcelBoxParcelInfo {
                // The first three strings are asserted non-null, so a null there throws; only
                // animationUrl may come back null.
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
}
