/*
 * Holds a mailbox sender delivery and copies it into and out of an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order, and the CREATOR reads them back in that same
 * order, so a new field must go at the same position in both. Enums travel as their name strings
 * and dates as Serializable objects; the optional pickUpStatus is preceded by a 0/1 int flag.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.dorreLin.PickUpStatus

data class MailboxSenderDelivery(
    override val type: SenderDeliveryType,
    override val productExpirationDisplayDate: ZonedDateTime?,
    override val qrCode: String?,
    override val labelUri: String?,
    val reservationExpirationDate: ZonedDateTime,
    val deliveryExpirationDate: ZonedDateTime,
    val pickUpStatus: PickUpStatus?,
) : SenderDelivery {

    /**
     * Reads the current clock on every access, so the result can change over the object's lifetime
     * and is never parceled; a reservation expiring exactly now is not yet expired because
     * isBefore is strict.
     */
    val isReservationExpired: Boolean
        get() = reservationExpirationDate.isBefore(ZonedDateTime.now())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeSerializable(productExpirationDisplayDate)
        out.writeString(qrCode)
        out.writeString(labelUri)
        out.writeSerializable(reservationExpirationDate)
        out.writeSerializable(deliveryExpirationDate)
        // The flag tells the reader whether a name string follows; the CREATOR treats any nonzero
        // value as present.
        if (pickUpStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(pickUpStatus.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MailboxSenderDelivery> =
            object : Parcelable.Creator<MailboxSenderDelivery> {
                override fun createFromParcel(parcel: Parcel): MailboxSenderDelivery {
                    // Reads must mirror writeToParcel one for one; a type or status name that is
                    // not a constant of its enum makes valueOf throw.
                    return MailboxSenderDelivery(
                        type = SenderDeliveryType.valueOf(parcel.readString()!!),
                        productExpirationDisplayDate = parcel.readSerializable() as ZonedDateTime?,
                        qrCode = parcel.readString(),
                        labelUri = parcel.readString(),
                        reservationExpirationDate = parcel.readSerializable() as ZonedDateTime,
                        deliveryExpirationDate = parcel.readSerializable() as ZonedDateTime,
                        pickUpStatus = if (parcel.readInt() != 0)
                            PickUpStatus.valueOf(parcel.readString()!!) else null,
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<MailboxSenderDelivery>(size)
            }

    }
}
