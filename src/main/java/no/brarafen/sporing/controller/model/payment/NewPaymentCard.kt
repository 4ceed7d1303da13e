/*
 * The "add a new card" choice in the list of forms of payment. Its type is always NEW_CARD, so
 * only lastUsed is stored in the parcel and read back by CREATOR.
 */
package no.brarafen.sporing.controller.model.payment

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

data class NewPaymentCard(

    override val lastUsed: ZonedDateTime?,
) :
    IFormOfPayment {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * type is not written because it is fixed, and writeSerializable also accepts a null lastUsed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(lastUsed)
    }

    override val type: PaymentType = PaymentType.NEW_CARD

    companion object CREATOR : Parcelable.Creator<NewPaymentCard> {
        override fun createFromParcel(parcel: Parcel): NewPaymentCard {
            return NewPaymentCard(
                (parcel.readSerializable() as ZonedDateTime?)
            )
        }

        override fun newArray(size: Int): Array<NewPaymentCard?> {
            return arrayOfNulls(size)
        }

    }


}
