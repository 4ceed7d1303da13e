/*
 * Holds the terminal URL and transaction id returned when a new payment card is set up. It is
 * parcelable so it can pass between Android components. writeToParcel and CREATOR must handle the
 * two strings in the same order.
 */
package no.brarafen.sporing.controller.model.payment

import android.os.Parcel
import android.os.Parcelable

class InitNewPaymentCardResponse(
    val terminalUrl: String, val transactionId: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel: terminalUrl first, then
     * transactionId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(terminalUrl)
        dest.writeString(transactionId)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<InitNewPaymentCardResponse> {
                override fun createFromParcel(source: Parcel): InitNewPaymentCardResponse {
                    // The non-null asserts throw if a string reads back as null. This cannot
                    // happen for parcels written by writeToParcel, because both fields are
                    // non-null.
                    return InitNewPaymentCardResponse(
                        (source.readString())!!, (source.readString())!!
                    )
                }

                override fun newArray(size: Int): Array<InitNewPaymentCardResponse?> {
                    return arrayOfNulls(size)
                }

            }


        val TAG = InitNewPaymentCardResponse::class.java.name
    }
}
