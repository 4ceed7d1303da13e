/*
 * Holds one declared item of parcel content, with its own currency code and an amount in subunits,
 * and can be written to and restored from an Android Parcel. The Parcel is read back by position,
 * so writeToParcel and createFromParcel must keep the same field order.
 */
package no.brarafen.sporing.controller.model.beldaTix

import android.os.Parcel
import android.os.Parcelable

import app.ui.parcel.Amount
import app.ui.parcel.PriceRow

data class CustomsParcelContent(
    val description: String,
    val currencyCode: String,
    val amountInSubunit: Int
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(currencyCode)
        parcel.writeInt(amountInSubunit)
    }

    /**
     * The display row uses this item's own currencyCode, so these items can carry a currency other
     * than the NOK used by the customs price lines.
     */
    val expense: PriceRow
        get() = amountInSubunit.let {
            PriceRow(
                description,
                Amount(
                    it,
                    currencyCode
                )
            )
        }

    companion object CREATOR : Parcelable.Creator<CustomsParcelContent>{
        override fun createFromParcel(parcel: Parcel): CustomsParcelContent {
            return CustomsParcelContent(
                description = parcel.readString()!!,
                currencyCode = parcel.readString()!!,
                amountInSubunit = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomsParcelContent?> {
            return arrayOfNulls(size)
        }
    }
}
