/*
 * Lists the fallback delivery states, each pairing a description string resource with an optional
 * button resource, and passes them through Android Parcels by constant name.
 */
package no.brarafen.sporing.controller.model.fallbackDelivery

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * Of the four constants, only PIB_FORCED has no button resource.
 */
enum class FallbackDeliveryState(
        @StringRes val descriptionRes: Int,
        @StringRes val buttonRes: Int?
) : Parcelable {

    PIB_OPTIONAL(
            2131821521,
            2131821520),

    BAG_ON_DOOR_OPTIONAL(
            2131821512,
            2131821511),

    PIB_FORCED(
            2131821522,
            null),

    BAG_ON_DOOR_FORCED(
            2131821514,
            2131821513);

    override fun describeContents() = 0
    /**
     * Only the name is written and createFromParcel restores it with valueOf. Renaming a constant
     * makes parcels written under the old name throw on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    class Creator : Parcelable.Creator<FallbackDeliveryState> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<FallbackDeliveryState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FallbackDeliveryState> = Creator()
    }
}
