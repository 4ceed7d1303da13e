/*
 * Holds a named compartment size and parcels it as the name followed by the Dimensions' own parcel
 * data.
 */
package no.brarafen.sporing.controller.model.parcelbox

import android.os.Parcel
import android.os.Parcelable

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions

class CompartmentCategory(val name: String, val dimensions: Dimensions) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Dimensions writes its fields inline after the name, so createFromParcel must read them
        // back with Dimensions.CREATOR at the same position.
        dimensions.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompartmentCategory> {
        override fun createFromParcel(parcel: Parcel): CompartmentCategory {
            return CompartmentCategory(parcel.readString()!!, Dimensions.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CompartmentCategory?> {
            return arrayOfNulls(size)
        }
    }
}
