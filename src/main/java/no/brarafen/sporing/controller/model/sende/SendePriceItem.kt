/*
 * Makes a named integer price passable through an Android Parcel, and the Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcel
import android.os.Parcelable

data class SendePriceItem(
    val name: String,
    val priceInOre: Int
) : Parcelable {
    /**
     * A null in the name slot fails here with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(priceInOre)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SendePriceItem> {
        override fun createFromParcel(parcel: Parcel): SendePriceItem = SendePriceItem(
            parcel
        )

        override fun newArray(size: Int): Array<SendePriceItem?> = arrayOfNulls(size)
    }


}
