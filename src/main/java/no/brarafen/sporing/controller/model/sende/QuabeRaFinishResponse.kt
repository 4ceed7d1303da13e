/*
 * Carries a list of code strings, an optional key string, an optional pickup date and a day count
 * through a Parcel. CREATOR reads the fields in the same order that writeToParcel writes them.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate
import java.util.ArrayList

class QuabeRaFinishResponse(
        val codes: ArrayList<String>,
        val digitalPortoOrderUriKey: String?,
        val pickupDate: LocalDate?,
        val validDays: Int
): Parcelable {
    companion object {
        val TAG: String = QuabeRaFinishResponse::class.java.simpleName

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuabeRaFinishResponse> {
            override fun createFromParcel(source: Parcel): QuabeRaFinishResponse {
                return QuabeRaFinishResponse(
                    source.createStringArrayList()!!,
                    source.readString(),
                    source.readSerializable() as LocalDate?,
                    source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<QuabeRaFinishResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(codes)
        out.writeString(digitalPortoOrderUriKey)
        // The LocalDate goes through Java serialization; a null pickupDate is written as null and
        // read back as null through the cast to LocalDate?.
        out.writeSerializable(pickupDate)
        out.writeInt(validDays)
    }
}
