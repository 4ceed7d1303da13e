/*
 * Bundles what a reservation needs (its type, item number, pick-up point, easy-access wish and
 * dimensions) into a Parcelable. writeToParcel emits the fields in declaration order and Creator
 * reads them back in exactly that order. Dimensions goes last and uses its own writer and CREATOR.
 */
package no.brarafen.sporing.controller.model.sendFromParcelLocker

import android.os.Parcel
import android.os.Parcelable

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions

data class ParcelLockerReservationRequest(
    val type: ParcelLockerReservationType,
    val parcelItemNumber: String,
    val pickUpPointId: String ,
    val easilyAccessible: Boolean,
    val dimensions: Dimensions,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelLockerReservationRequest> = Creator()
    }

    class Creator: Parcelable.Creator<ParcelLockerReservationRequest> {
        override fun createFromParcel(parcel: Parcel): ParcelLockerReservationRequest {
            return ParcelLockerReservationRequest(
                type = ParcelLockerReservationType.valueOf(parcel.readString()!!),
                parcelItemNumber = parcel.readString()!!,
                pickUpPointId = parcel.readString()!!,
                easilyAccessible = parcel.readInt() != 0,
                dimensions = Dimensions.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ParcelLockerReservationRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(parcelItemNumber)
        out.writeString(pickUpPointId)
        out.writeInt(if (easilyAccessible) 1 else 0)
        dimensions.writeToParcel(out, flags)
    }
}
