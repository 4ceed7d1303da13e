/*
 * Holds one day's opening and closing times as strings, turns their leading digits into whole
 * hours, and lets the record be passed through an Android Parcel. The write and read paths must
 * keep the same field order: day, opening, closing.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import logging.Logger
import java.time.DayOfWeek

class OpeningHours(
        @SerializedName("dayNumber")
        val dayOfWeek: DayOfWeek,
        val opensAt: String = "",
        val closesAt: String = "") : Parcelable {

    // The hour is read from the first two characters; 0 if they can't be parsed.
    fun getClosingHour(): Int {
        return try {
            // "22:00" gives 22. A string shorter than two characters throws and falls through to
            // 0.
            Integer.parseInt(closesAt.substring(0, 2))
        } catch (e: Exception) {
            Logger.instance.i("Failed to parse closing hour from: $closesAt", e)
            0
        }
    }

    fun getOpeningHour(): Int {
        return try {
            // "08:30" gives 8. The empty default throws and yields 0.
            Integer.parseInt(opensAt.substring(0, 2))
        } catch (e: Exception) {
            Logger.instance.i("Failed to parse opening hour from: $opensAt", e)
            0
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The day is stored by enum name, which createFromParcel turns back into the constant.
        out.writeString(dayOfWeek.name)
        out.writeString(opensAt)
        out.writeString(closesAt)
    }

    class Creator : Parcelable.Creator<OpeningHours> {
        override fun createFromParcel(parcel: Parcel): OpeningHours {
            // The reads follow the write order. A name that is not a DayOfWeek constant makes
            // valueOf throw.
            return OpeningHours(DayOfWeek.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OpeningHours?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This exposes CREATOR as a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHours> = Creator()
    }
}
