/*
 * Describes a parcel-box delivery and lets it travel through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order, so the two
 * must change together. Enums travel as names, dates as serializable objects, and the optional
 * pick-up point follows an int flag.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

data class ParcelBoxDelivery constructor(

    override val type: DeliveryType,

    override val pickUpPointId: String?,

    override val deliveryDate: ZonedDateTime?,

    override val deadlineDate: ZonedDateTime?,

    override val extendDeadlineTo: ZonedDateTime?,

    val permission: ParcelBoxPermission,

    override val progressPercentageBasedOnEvents: Int,

    override val pickUpPoint: PickUpPoint?,

    ) : PickUpPointDelivery, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The name is read back with valueOf, so renaming a DeliveryType constant breaks reading
        // parcels written under the old name.
        out.writeString(type.name)
        out.writeString(pickUpPointId)
        out.writeSerializable(deliveryDate)
        out.writeSerializable(deadlineDate)
        out.writeSerializable(extendDeadlineTo)
        out.writeString(permission.name)
        out.writeInt(progressPercentageBasedOnEvents)
        // Presence flag precedes the optional pick-up point
        if (pickUpPoint == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The pick-up point's fields follow the flag directly, and PickUpPoint.CREATOR reads
            // them from that same position.
            pickUpPoint.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelBoxDelivery> = object : Parcelable.Creator<ParcelBoxDelivery> {
            override fun createFromParcel(parcel: Parcel): ParcelBoxDelivery {
                // Each read takes the next value, so the argument order mirrors writeToParcel. A
                // null type or permission string throws at the non-null assertion.
                return ParcelBoxDelivery(
                    type = DeliveryType.valueOf(parcel.readString()!!),
                    pickUpPointId = parcel.readString(),
                    deliveryDate = parcel.readSerializable() as ZonedDateTime?,
                    deadlineDate = parcel.readSerializable() as ZonedDateTime?,
                    extendDeadlineTo = parcel.readSerializable() as ZonedDateTime?,
                    permission = ParcelBoxPermission.valueOf(parcel.readString()!!),
                    progressPercentageBasedOnEvents = parcel.readInt(),
                    pickUpPoint = if (parcel.readInt() == 0) null else PickUpPoint.CREATOR.createFromParcel(parcel),

                    )
            }

            override fun newArray(size: Int) = arrayOfNulls<ParcelBoxDelivery?>(size)
        }
    }
}
