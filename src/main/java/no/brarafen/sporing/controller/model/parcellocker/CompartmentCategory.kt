/*
 * Pairs a name with Dimensions for storage in a Parcel. The name string goes first, then the
 * Dimensions fields are written inline. The Creator reads them back in that same order through
 * Dimensions.CREATOR.
 */
package no.brarafen.sporing.controller.model.parcellocker

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions

class CompartmentCategory(val name: String, val dimensions: Dimensions) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Written inline, with no class-name header. The reader must therefore call
        // Dimensions.CREATOR directly rather than a generic readParcelable.
        dimensions.writeToParcel(parcel, flags)
    }

    class Creator: Parcelable.Creator<CompartmentCategory>{
        override fun createFromParcel(parcel: Parcel): CompartmentCategory {
            return CompartmentCategory(parcel.readString()!!, Dimensions.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CompartmentCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR = Creator()
    }
}
