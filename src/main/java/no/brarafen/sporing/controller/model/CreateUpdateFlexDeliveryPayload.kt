/*
 * Parcelable payload with terms acceptance, an optional text id and optional message text,
 * defaulting to false and nulls so callers set only what they need. writeToParcel and
 * createFromParcel must read and write the fields in the same order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class CreateUpdateFlexDeliveryPayload(
    val acceptTerms: Boolean = false,
    val textId: Int? = null,
    val messageText: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (acceptTerms) 1 else 0)
        // writeValue stores a type tag with the value, so a null textId survives the round trip
        // where writeInt could not hold it.
        parcel.writeValue(textId)
        parcel.writeString(messageText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreateUpdateFlexDeliveryPayload> {
        override fun createFromParcel(parcel: Parcel): CreateUpdateFlexDeliveryPayload {
            return CreateUpdateFlexDeliveryPayload(
                parcel.readInt() != 0,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateUpdateFlexDeliveryPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateUpdateFlexDeliveryPayload> = Creator()
    }
}
