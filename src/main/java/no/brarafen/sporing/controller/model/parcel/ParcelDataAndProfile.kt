/*
 * Bundles parcel data with a profile as one Parcelable; writeToParcel writes the parcel data first
 * and the profile second, and CREATOR reads them back in that same order.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcelable
import no.brarafen.sporing.controller.model.profile.Profile

class ParcelDataAndProfile(
    val parcelData: ParcelData,
    val profile: Profile
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        parcelData.writeToParcel(out, flags)
        // The profile must follow the parcel data, because changing the order on only one side
        // would misread the stream.
        profile.writeToParcel(out, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelDataAndProfile> {
            override fun createFromParcel(parcel: android.os.Parcel) =
                ParcelDataAndProfile(
                    ParcelData.CREATOR.createFromParcel(parcel),
                    Profile.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<ParcelDataAndProfile>(size)
        }
    }
}
