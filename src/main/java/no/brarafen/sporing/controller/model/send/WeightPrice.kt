/*
 * Carries one weight class with its price, display text and whether a letter of that weight must
 * go as Norgespakke, as a Parcelable for passing between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the same five fields in the same order and types.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcel
import android.os.Parcelable

data class WeightPrice(
    val weight: String,
    val priceValue: Int,
    val text: String,
    val letterNeedsToBeSentWithNorgespakke: Boolean,
    val letterNeedsToBeSentWithNorgespakkeMessage: String?
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeightPrice> {
            override fun createFromParcel(parcel: Parcel): WeightPrice {
                return WeightPrice(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WeightPrice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weight)
        parcel.writeInt(priceValue)
        parcel.writeString(text)
        // The Boolean travels as an Int (1 or 0), and createFromParcel reads any nonzero value as
        // true.
        parcel.writeInt(if (letterNeedsToBeSentWithNorgespakke) 1 else 0)
        parcel.writeString(letterNeedsToBeSentWithNorgespakkeMessage)
    }
}
