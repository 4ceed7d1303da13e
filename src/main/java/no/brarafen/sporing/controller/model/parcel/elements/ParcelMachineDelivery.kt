/*
 * Holds a parcel-machine delivery and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them back in that same
 * sequence, so the two must always change together. Nullable nested objects, the pick-up point and
 * the delivery time, are each preceded by an int flag: 0 means absent and 1 means the object's own
 * fields follow. Nullable strings and dates are written directly without a flag.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import java.time.ZonedDateTime

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

data class ParcelMachineDelivery(
    override val type: DeliveryType,
    override val progressPercentageBasedOnEvents: Int,
    override val pickUpPointId: String?,
    override val deadlineDate: ZonedDateTime?,
    override val extendDeadlineTo: ZonedDateTime?,
    val pinCode: String?,
    override val pickUpPoint: PickUpPoint?,
    override val deliveryTime: DeliveryTime?,
) : PickUpPointDelivery, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelMachineDelivery> = object : Parcelable.Creator<ParcelMachineDelivery> {
            // Reads mirror writeToParcel one for one. valueOf throws on a name that is not a
            // DeliveryType constant.
            override fun createFromParcel(parcel: Parcel) = ParcelMachineDelivery(
                type = DeliveryType.valueOf(parcel.readString()!!),
                progressPercentageBasedOnEvents = parcel.readInt(),
                pickUpPointId = parcel.readString(),
                deadlineDate = parcel.readSerializable() as ZonedDateTime?,
                extendDeadlineTo = parcel.readSerializable() as ZonedDateTime?,
                pinCode = parcel.readString(),
                pickUpPoint = if (parcel.readInt() == 0) null else PickUpPoint.CREATOR.createFromParcel(parcel),
                deliveryTime = if (parcel.readInt() == 0) null else parcelableCreator<DeliveryTime>().createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ParcelMachineDelivery?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, which createFromParcel turns back with valueOf.
        parcel.writeString(type.name)
        parcel.writeInt(progressPercentageBasedOnEvents)
        parcel.writeString(pickUpPointId)
        // A null date is written as a null serializable and read back as null, so no flag is
        // needed.
        parcel.writeSerializable(deadlineDate)
        parcel.writeSerializable(extendDeadlineTo)
        parcel.writeString(pinCode)
        if (pickUpPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickUpPoint.writeToParcel(parcel, flags)
        }
        // A flag of 0 tells the reader to skip DeliveryTime entirely and leave deliveryTime null.
        if (deliveryTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryTime.writeToParcel(parcel, flags)
        }
    }
}
