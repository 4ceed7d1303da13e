/*
 * Cash-on-delivery fields are parcelled as two int flags and two strings, and read back in the
 * order they are written.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Cash-on-delivery details for a shipment.
 */
data class CodInfo(
    val cod: Boolean = false,
    val amount: String = "0",
    val receiverPayFreight: Boolean = false,
    val bankAccount: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Booleans travel as 1 or 0; on reading, any non-zero value counts as true.
            writeInt(if (cod) 1 else 0)
            writeString(amount)
            writeInt(if (receiverPayFreight) 1 else 0)
            writeString(bankAccount)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that parcel readers
     * look up.
     */
    companion object CREATOR : Parcelable.Creator<CodInfo> {
        override fun createFromParcel(source: Parcel): CodInfo = CodInfo(
            cod = source.readInt() != 0,
            amount = source.readString()!!,
            receiverPayFreight = source.readInt() != 0,
            bankAccount = source.readString()!!
        )

        override fun newArray(size: Int): Array<CodInfo?> = arrayOfNulls(size)
    }
}
