/*
 * Holds a temporary opening-hours window for a pickup point, made of a validity start and end, an
 * optional comment and an optional list of OpeningHours, and moves it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must read and write the fields in the same order, or
 * every later field is misread. isExpired compares the end of the window with the current time.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

import no.brarafen.sporing.controller.model.ValidFrom
import no.brarafen.sporing.controller.model.ValidTo

class PickupPointTemporaryOpeningHoursArray(
    val validFrom: ValidFrom,
    val validTo: ValidTo,
    val comment: String?,
    val openingHours: ArrayList<OpeningHours>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        validFrom.writeToParcel(this, flags)
        validTo.writeToParcel(this, flags)
        writeString(comment)
        // A null list is written as a single 0 flag, and a non-null list as 1, then its size, then
        // each entry, so an empty list reads back as empty rather than null.
        if (openingHours == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(openingHours.size)
            openingHours.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Returns true only when validTo is strictly earlier than now, so a window ending exactly now
     * does not count as expired.
     */
    fun isExpired(): Boolean = validTo.date.before(Calendar.getInstance())

    companion object CREATOR : Parcelable.Creator<PickupPointTemporaryOpeningHoursArray> {

        override fun createFromParcel(source: Parcel): PickupPointTemporaryOpeningHoursArray {
            // Reads validFrom, validTo, the comment, the list flag and then the entries, in the
            // order writeToParcel wrote them.
            val pickupPointTemporaryOpeningHours = PickupPointTemporaryOpeningHoursArray(
                ValidFrom.CREATOR.createFromParcel(source)!!,
                ValidTo.CREATOR.createFromParcel(source)!!,
                source.readString(),
                if (source.readInt() == 0) null else ArrayList<OpeningHours>().apply {
                    (0 until source.readInt()).forEach { add(OpeningHours.CREATOR.createFromParcel(source)) }
                }
            )
            return pickupPointTemporaryOpeningHours
        }

        override fun newArray(size: Int): Array<PickupPointTemporaryOpeningHoursArray?> {
            return arrayOfNulls(size)
        }
    }

}
