/*
 * Parcelable pair of a transaction id and its form of payment, written by hand. writeToParcel and
 * CREATOR must handle the same fields in the same order, string first and then the nested
 * parcelable.
 */
package no.brarafen.sporing.controller.model.payment

import android.os.Parcel
import android.os.Parcelable

class TransactionData(val transactionId: String, val formOfPayment: IFormOfPayment) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeParcelable(formOfPayment, flags)
    }

    override fun describeContents() = 0

    companion object {
        val TAG = TransactionData::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionData> = object : Parcelable.Creator<TransactionData> {
            // Reads back in write order. The !! assertions throw if either value comes back null.
            override fun createFromParcel(source: Parcel) = TransactionData(source.readString()!!,
                    source.readParcelable<IFormOfPayment>(TransactionData::class.java.getClassLoader())!!) // NOSONAR
            override fun newArray(size: Int): Array<TransactionData?> = arrayOfNulls(size)
        }
    }
}
