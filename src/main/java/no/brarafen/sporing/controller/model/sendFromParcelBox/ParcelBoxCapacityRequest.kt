/*
 * Bundles a pick-up point id with parcel dimensions into one Parcelable. writeToParcel writes the
 * id string and then lets Dimensions append its own fields to the same Parcel. createFromParcel
 * reads the string and then hands the Parcel to Dimensions.CREATOR. This works only if Dimensions
 * reads exactly what its writeToParcel wrote.
 */
package no.brarafen.sporing.controller.model.sendFromParcelBox

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions

data class ParcelBoxCapacityRequest(
    val pickUpPointId: String,
    val dimensions: Dimensions,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pickUpPointId)
        // No presence flag is written, because dimensions is non-null. The reader therefore always
        // expects the Dimensions fields to follow the id.
        dimensions.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ParcelBoxCapacityRequest> {
                // readString()!! throws a NullPointerException if the Parcel holds a null string
                // there. The non-null constructor type keeps a null out on the write side.
                override fun createFromParcel(inParcel: Parcel): ParcelBoxCapacityRequest {
                    return ParcelBoxCapacityRequest(
                        inParcel.readString()!!,
                        Dimensions.CREATOR.createFromParcel(inParcel),
                    )
                }

                override fun newArray(size: Int): Array<ParcelBoxCapacityRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
