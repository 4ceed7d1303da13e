/*
 * Carries a sender theme's three color code strings, read from JSON by their serialized names and
 * passed between Android components as a Parcelable, where the write order and read order must
 * match.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SenderThemeColorCodes(
    @SerializedName("primary")
    val primaryColorCode: String,
    @SerializedName("primaryLight")
    val primaryLightColorCode: String,
    @SerializedName("primaryDark")
    val primaryDarkColorCode: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings are written in this fixed order and createFromParcel reads them back in the
        // same order, so reordering one side swaps the colors.
        parcel.writeString(primaryColorCode)
        parcel.writeString(primaryLightColorCode)
        parcel.writeString(primaryDarkColorCode)
    }

    companion object CREATOR : Parcelable.Creator<SenderThemeColorCodes> {
        override fun createFromParcel(parcel: Parcel): SenderThemeColorCodes {
            return SenderThemeColorCodes(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SenderThemeColorCodes?> {
            return arrayOfNulls(size)
        }
    }
}
