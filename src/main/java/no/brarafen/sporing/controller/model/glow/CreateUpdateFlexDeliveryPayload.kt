/*
 * Holds a terms flag, a text id and optional message text for creating or updating a flex
 * delivery, and passes them through Android Parcels.
 */
package no.brarafen.sporing.controller.model.glow

import android.os.Parcel
import android.os.Parcelable

data class CreateUpdateFlexDeliveryPayload(
        val acceptTerms: Boolean = false,
        val textId: Int,
        val messageText: String? = null) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // acceptTerms is stored as 1 or 0, and createFromParcel reads any nonzero int as true. It
        // must read the three fields in this same order.
        dest.writeInt(if (acceptTerms) 1 else 0)
        dest.writeInt(textId)
        dest.writeString(messageText)
    }

    class Creator : Parcelable.Creator<CreateUpdateFlexDeliveryPayload> {
        override fun createFromParcel(source: Parcel) = CreateUpdateFlexDeliveryPayload(
                source.readInt() != 0,
                source.readInt(),
                source.readString())

        override fun newArray(size: Int): Array<CreateUpdateFlexDeliveryPayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateUpdateFlexDeliveryPayload> = Creator()
    }
}
