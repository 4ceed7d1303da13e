/*
 * Pairs the light and dark color code sets for a sender, picks one by the context's dark mode
 * state to build a SenderTheme, and writes both sets into a Parcel back to back.
 */
package no.brarafen.sporing.controller.model.parcel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import no.brarafen.sporing.controller.extensions.isDarkMode

class SenderThemes(
    @SerializedName("light")
    val lightTheme: SenderThemeColorCodes,
    @SerializedName("dark")
    val darkTheme: SenderThemeColorCodes
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SenderThemes> {
        override fun createFromParcel(parcel: Parcel): SenderThemes {
            // Reads light then dark, matching writeToParcel, and each nested read consumes exactly
            // three strings from the shared parcel.
            return SenderThemes(
                SenderThemeColorCodes.createFromParcel(parcel),
                SenderThemeColorCodes.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SenderThemes?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A new SenderTheme is built on every call, so the color strings are parsed again each time.
     */
    fun getTheme(context: Context): SenderTheme {
        return SenderTheme.newInstance(if (context.isDarkMode()) darkTheme else lightTheme)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lightTheme.writeToParcel(parcel, flags)
        darkTheme.writeToParcel(parcel, flags)
    }
}
