/*
 * Holds a size group with optional dimensions and parcels them. The group is written by name, then
 * a 0 or 1 flag says whether a Dimensions block follows, and createFromParcel reads them in that
 * same order.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.send.SizeGroup
import android.os.Parcel
import android.os.Parcelable

data class SendeSize(
    val sizeGroup: SizeGroup = SizeGroup.SMALL,
    val dimensions: Dimensions? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sizeGroup.name)
        // When dimensions is present, the flag 1 is written and then its own fields; otherwise
        // only 0 is written.
        dimensions?.apply {
            dest.writeInt(1)
            dimensions.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
    companion object {
        @JvmField @Suppress("DEPRECATION")
        val CREATOR = object : Parcelable.Creator<SendeSize> {
            override fun createFromParcel(source: Parcel): SendeSize {
                val sizeGroup = SizeGroup.valueOf(source.readString()!!)
                val hasDimensions = source.readInt()
                // Dimensions is read only after a nonzero flag, so the parcel position stays
                // aligned with what was written.
                val dimensions =
                    if (hasDimensions == 0) null else Dimensions.CREATOR.createFromParcel(source)
                return SendeSize(sizeGroup, dimensions)
            }

            override fun newArray(size: Int): Array<out SendeSize?> = arrayOfNulls(size)
        }
    }
}
