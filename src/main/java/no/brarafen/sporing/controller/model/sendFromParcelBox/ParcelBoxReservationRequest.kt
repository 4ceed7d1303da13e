/*
 * Describes a reservation request and passes it as a Parcelable. The request holds a
 * ParcelBoxReservationType, a parcel item number, a pick-up point id, an easily-accessible flag
 * and dimensions. The enum travels by constant name, the flag as 1 or 0, and Dimensions writes its
 * own fields last. createFromParcel reads these values back in exactly that order.
 */
package no.brarafen.sporing.controller.model.sendFromParcelBox

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions

data class ParcelBoxReservationRequest(
    val type: ParcelBoxReservationType, val parcelItemNumber: String, val pickUpPointId: String,
    val easilyAccessible: Boolean, val dimensions: Dimensions
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by name and restored with valueOf. valueOf throws
        // IllegalArgumentException if the string read matches no constant.
        out.writeString(type.name)
        out.writeString(parcelItemNumber)
        out.writeString(pickUpPointId)
        // true becomes 1 and false becomes 0. The reader treats any non-zero value as true.
        out.writeInt(if (easilyAccessible) 1 else 0)
        dimensions.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ParcelBoxReservationRequest> {
                // All three strings are read with !!. A null or misaligned read throws rather than
                // producing a half-filled request.
                override fun createFromParcel(inParcel: Parcel): ParcelBoxReservationRequest {
                    return ParcelBoxReservationRequest(
                        ParcelBoxReservationType.valueOf(inParcel.readString()!!),
                        inParcel.readString()!!,
                        inParcel.readString()!!,
                        inParcel.readInt() != 0,
                        Dimensions.CREATOR.createFromParcel(inParcel),
                    )
                }

                override fun newArray(size: Int): Array<ParcelBoxReservationRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
