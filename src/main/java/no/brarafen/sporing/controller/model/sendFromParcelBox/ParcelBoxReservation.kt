/*
 * Holds three optional parts of a reservation and flattens them into a Parcel: box info, an
 * expiration time and a drop-off point. Each nullable Parcelable part is preceded by an int
 * marker, 0 for absent and 1 for present, and its fields are written only when present. The
 * ZonedDateTime instead goes through Java serialization, which copes with null by itself.
 * createFromParcel reads each marker and then either the nested object or nothing, in write order.
 */
package no.brarafen.sporing.controller.model.sendFromParcelBox

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.parcelbox.ParcelBoxParcelInfo
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

data class ParcelBoxReservation(
    val parcelBoxInfo: ParcelBoxParcelInfo?,
    val reservationExpirationDate: ZonedDateTime?,
    val dropOffPoint: PickUpPoint?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Without the marker, the reader could not tell whether nested fields follow or the next
        // value starts here.
        if (parcelBoxInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parcelBoxInfo.writeToParcel(out, flags)
        }
        // writeSerializable accepts null and readSerializable returns null for it, so this field
        // needs no marker.
        out.writeSerializable(reservationExpirationDate)

        if (dropOffPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dropOffPoint.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ParcelBoxReservation> {
                // Example: no box info, a set date and a drop-off point are written as 0, then the
                // serialized date, then 1, then the point's fields. Reading the first 0 skips
                // ParcelBoxParcelInfo entirely.
                override fun createFromParcel(inParcel: Parcel): ParcelBoxReservation {
                    return ParcelBoxReservation(
                        if (inParcel.readInt() == 0) null else ParcelBoxParcelInfo.CREATOR.createFromParcel(inParcel),
                        inParcel.readSerializable() as ZonedDateTime?,
                        if (inParcel.readInt() == 0) null else PickUpPoint.CREATOR.createFromParcel(inParcel),
                    )
                }

                override fun newArray(size: Int): Array<ParcelBoxReservation?> {
                    return arrayOfNulls(size)
                }
            }

        val TAG: String = ParcelBoxReservation::class.java.name
    }
}
