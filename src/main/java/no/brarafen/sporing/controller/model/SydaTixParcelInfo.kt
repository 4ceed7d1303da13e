/*
 * Carries a locker and package details between Android components through a Parcel. writeToParcel
 * and CREATOR must handle the fields in the same order: the locker first, then the four strings.
 * Any new field must be added at the same position on both sides.
 */
package no.brarafen.sporing.controller.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class SydaTixParcelInfo(
        val locker: Locker,
        val packageNumber: String,
        val payload: String,
        val animationUrl: String?,
        val spId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        locker.writeToParcel(dest, flags)
        dest.writeString(packageNumber)
        dest.writeString(payload)
        dest.writeString(animationUrl)
        dest.writeString(spId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SydaTixParcelInfo> = object : Parcelable.Creator<SydaTixParcelInfo> {
            override fun createFromParcel(source: Parcel): SydaTixParcelInfo {
                // Only packageNumber and payload are asserted non-null, because they were written
                // from non-null properties; animationUrl and spId may come back as null.
                return SydaTixParcelInfo(
                        parcelableCreator<Locker>().createFromParcel(source),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<out SydaTixParcelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
