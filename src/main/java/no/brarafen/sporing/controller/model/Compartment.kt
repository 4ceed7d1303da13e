/*
 * One compartment's id, occupancy flag and size, parcelled as int, int and string in that order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class Compartment(val compartmentId: Int, val parcelInside: Boolean, val size: String): Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(compartmentId)
            // The flag is stored as 1 or 0 and read back as true for any non-zero int.
            writeInt(if (parcelInside) 1 else 0)
            writeString(size)
        }
    }
    
    companion object CREATOR : Parcelable.Creator<Compartment> {
        /**
         * Reads in the same order as written.
         */
        override fun createFromParcel(source: Parcel): Compartment = Compartment(
            compartmentId = source.readInt(),
            parcelInside = source.readInt() != 0,
            size = source.readString()!!
        )
        
        override fun newArray(size: Int): Array<Compartment?> = arrayOfNulls(size)
    }
}
