/*
 * Holds the input for a capacity query, a pick-up point id and parcel dimensions, and parcels it
 * for passing between Android components. The id is written first and the Dimensions fields follow
 * in their own layout, so createFromParcel must read them in that same order.
 */
package no.brarafen.sporing.controller.model.sendFromParcelLocker

import android.os.Parcel
import android.os.Parcelable

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions

data class ParcelLockerCapacityRequest(
    val pickUpPointId: String,
    val dimensions: Dimensions,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelLockerCapacityRequest> = Creator()
    }

    class Creator: Parcelable.Creator<ParcelLockerCapacityRequest> {
        override fun createFromParcel(parcel: Parcel): ParcelLockerCapacityRequest {
            // readString()!! throws a NullPointerException if a null string was written, which
            // keeps pickUpPointId non-null.
            return ParcelLockerCapacityRequest(
                pickUpPointId = parcel.readString()!!,
                dimensions = Dimensions.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ParcelLockerCapacityRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pickUpPointId)
        dimensions.writeToParcel(out, flags)
    }
}
