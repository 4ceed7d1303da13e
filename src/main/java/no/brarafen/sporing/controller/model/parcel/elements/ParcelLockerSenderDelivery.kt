/*
 * Holds the details of a parcel-locker sender delivery and converts them to and from an Android
 * Parcel. writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads
 * them back in exactly that sequence. Any field that is added, removed or moved must change in
 * both places at once. Each nested object is preceded by an int flag: 0 means absent and 1 means
 * present.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

data class ParcelLockerSenderDelivery(
    override val type: SenderDeliveryType,
    override val productExpirationDisplayDate: ZonedDateTime?,
    override val qrCode: String?,
    override val labelUri: String?,
    val parcelLockerInfo: ParcelLockerInfo?,
    override val pickUpPointId: String,
    val reservationExpirationDate: ZonedDateTime?,
    override val pickUpPoint: PickUpPoint,
) : PickUpPointSenderDelivery {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelLockerSenderDelivery> = object : Parcelable.Creator<ParcelLockerSenderDelivery> {
            // Each read must match the write at the same position. For example, the int read just
            // before ParcelLockerInfo is the flag written by writeToParcel, and a 0 there means
            // none of its fields follow. valueOf throws if the stored name is not a
            // SenderDeliveryType constant, and readString()!! throws on a null string.
            override fun createFromParcel(parcel: Parcel) = ParcelLockerSenderDelivery(
                type = SenderDeliveryType.valueOf(parcel.readString()!!),
                productExpirationDisplayDate = parcel.readSerializable() as ZonedDateTime?,
                qrCode = parcel.readString(),
                labelUri = parcel.readString(),
                parcelLockerInfo = if (parcel.readInt() == 0) null else ParcelLockerInfo.CREATOR.createFromParcel(parcel),
                pickUpPointId = parcel.readString()!!,
                reservationExpirationDate = parcel.readSerializable() as ZonedDateTime?,
                pickUpPoint = (if (parcel.readInt() == 0) null else PickUpPoint.CREATOR.createFromParcel(parcel))!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ParcelLockerSenderDelivery?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, which createFromParcel turns back into a constant with
        // valueOf.
        parcel.writeString(type.name)
        // writeSerializable accepts null, so this nullable date needs no separate flag;
        // readSerializable returns null for it.
        parcel.writeSerializable(productExpirationDisplayDate)
        parcel.writeString(qrCode)
        parcel.writeString(labelUri)
        // The flag lets the reader know whether ParcelLockerInfo's own fields come next in the
        // parcel.
        if (parcelLockerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcelLockerInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(pickUpPointId)
        parcel.writeSerializable(reservationExpirationDate)
        if (pickUpPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickUpPoint.writeToParcel(parcel, flags)
        }
    }
}
