/*
 * Holds one customs price line with an amount in øre and writes it to a Parcel in the same field
 * order that createFromParcel reads it back. It has no currency field, and its display row always
 * uses the NOK string resource.
 */
package no.brarafen.sporing.controller.model.beldaTix

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import app.ui.parcel.Amount
import app.ui.parcel.PriceRow

import androidx.compose.ui.res.stringResource

import no.brarafen.sporing.R

data class CustomsPriceItem(
    val description: String,
    val amountInOre: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(amountInOre)
    }

    val expense: PriceRow
        @Composable get() = amountInOre.let {
            PriceRow(
                description,
                Amount(
                    it,
                    stringResource(R.string.generic_NOK)
                )
            )
        }

    companion object CREATOR : Parcelable.Creator<CustomsPriceItem> {
        /**
         * Reads description, then amount, matching writeToParcel; reading them in another order
         * would misalign the Parcel.
         */
        override fun createFromParcel(parcel: Parcel): CustomsPriceItem {
            return CustomsPriceItem(
                description = parcel.readString()!!,
                amountInOre = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomsPriceItem?> {
            return arrayOfNulls(size)
        }
    }
}
