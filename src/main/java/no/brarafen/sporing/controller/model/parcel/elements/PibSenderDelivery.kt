/*
 * Carries sender-side delivery data and copies it into an Android Parcel, and CREATOR reads it
 * back in the same order. The type goes as its enum name and is restored with valueOf, which
 * throws on an unknown name. The date is written as Serializable and the two strings directly, so
 * a null date or null string comes back as null.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class PibSenderDelivery(
    override val type: SenderDeliveryType,
    override val productExpirationDisplayDate: ZonedDateTime?,
    override val qrCode: String?,
    override val labelUri: String?,
) : SenderDelivery {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeSerializable(productExpirationDisplayDate)
        parcel.writeString(qrCode)
        parcel.writeString(labelUri)
    }

    companion object CREATOR : Parcelable.Creator<PibSenderDelivery> {
        override fun createFromParcel(parcel: Parcel): PibSenderDelivery =
            PibSenderDelivery(
                SenderDeliveryType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<PibSenderDelivery?> = arrayOfNulls(size)
    }
}
