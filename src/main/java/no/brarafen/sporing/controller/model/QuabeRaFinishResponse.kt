/*
 * Holds the result of finishing an order, namely a list of codes, an optional order key and an
 * optional pickup date, and parcels it so it can be passed between Android components.
 * writeToParcel and CREATOR handle the three fields in the same order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

public class QuabeRaFinishResponse : Parcelable {

    val codes : ArrayList<String>
    val digitalPortoOrderUriKey : String?
    val pickupDate : LocalDate?

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(codes)
        parcel.writeString(digitalPortoOrderUriKey)
        // LocalDate is Serializable, so writeSerializable stores the whole value, including null.
        // createFromParcel casts it back to LocalDate?.
        parcel.writeSerializable(pickupDate)

    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuabeRaFinishResponse> {
            override fun createFromParcel(parcel: Parcel): QuabeRaFinishResponse {
                return QuabeRaFinishResponse(
                    parcel.createStringArrayList()!!,
                    parcel.readString(),
                    parcel.readSerializable() as LocalDate?
                )
            }

            override fun newArray(size: Int): Array<QuabeRaFinishResponse?> {
                return arrayOfNulls(size)
            }
        }


        val TAG: String = QuabeRaFinishResponse::class.java.simpleName
    }

    constructor(codes: ArrayList<String>,
                digitalPortoOrderUriKey : String?,
                pickupDate : LocalDate?) {
        this.codes = codes
        this.digitalPortoOrderUriKey = digitalPortoOrderUriKey
        this.pickupDate = pickupDate
    }

}
