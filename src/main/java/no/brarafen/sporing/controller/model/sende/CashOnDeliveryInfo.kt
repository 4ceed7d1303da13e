/*
 * Holds cash-on-delivery settings for a shipment and moves them through a Parcel; Gson maps the
 * cod JSON key to cashOnDelivery.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CashOnDeliveryInfo(
    @SerializedName("cod")
    val cashOnDelivery: Boolean = false,
    val amount: Int = 0,
    val receiverPayFreight: Boolean = false,
    val bankAccount: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false, and createFromParcel turns any
        // nonzero int back into true.
        out.writeInt((if (cashOnDelivery) 1 else 0))
        out.writeInt(amount)
        out.writeInt((if (receiverPayFreight) 1 else 0))
        out.writeString(bankAccount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashOnDeliveryInfo> {
            // Reads fields in the same order writeToParcel writes them; bankAccount is never null
            // when written, so the non-null assertion holds for parcels written here.
            override fun createFromParcel(source: Parcel): CashOnDeliveryInfo = CashOnDeliveryInfo(
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readString()!!,
            )
            override fun newArray(size: Int): Array<CashOnDeliveryInfo?> = arrayOfNulls(size)
        }
    }
}
