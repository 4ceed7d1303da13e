/*
 * Holds a parcel's pick-up-point delivery details and copies them into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order, since
 * a Parcel stores values without names. Enums travel as name strings, dates as Serializable, and
 * nullable Ints and nested objects sit behind a 0/1 flag.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

data class PibDelivery(
    override val type: DeliveryType,
    override val pickUpPointId: String?,
    val pickUpCode: String?,
    val pickUpQrCode: String?,
    val shelfNumber: String?,
    override val deadlineDate: ZonedDateTime?,
    val customsInOre: Int?,
    val cashOnDeliveryInOre: Int?,
    override val extendDeadlineTo: ZonedDateTime?,
    val permission: PibPermission,
    override val progressPercentageBasedOnEvents: Int,
    override val pickUpPoint: PickUpPoint?,
    override val deliveryTime: DeliveryTime?,
) : PickUpPointDelivery, Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as the constant name; reading uses valueOf, which throws if the name matches no
        // DeliveryType constant.
        parcel.writeString(type.name)
        parcel.writeString(pickUpPointId)
        parcel.writeString(pickUpCode)
        parcel.writeString(pickUpQrCode)
        parcel.writeString(shelfNumber)
        // A null deadline reads back as null.
        parcel.writeSerializable(deadlineDate)

        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (customsInOre == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customsInOre)
        }
        if (cashOnDeliveryInOre == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cashOnDeliveryInOre)
        }

        parcel.writeSerializable(extendDeadlineTo)
        parcel.writeString(permission.name)
        parcel.writeInt(progressPercentageBasedOnEvents)
        // The nested PickUpPoint writes its own fields inline after the flag, so its layout must
        // match PickUpPoint.CREATOR on the read side.
        if (pickUpPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickUpPoint.writeToParcel(parcel, flags)
        }
        if (deliveryTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryTime.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PibDelivery> {
        /**
         * Each argument consumes the next value, mirroring writeToParcel step by step. For
         * example, a customs flag of 1 makes the following readInt the amount, while a flag of 0
         * skips straight to the cash-on-delivery flag.
         */
        override fun createFromParcel(parcel: Parcel): PibDelivery =
            PibDelivery(
                DeliveryType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as ZonedDateTime?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as ZonedDateTime?,
                PibPermission.valueOf(parcel.readString()!!),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else PickUpPoint.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcelableCreator<DeliveryTime>().createFromParcel(parcel) else null,
            )

        override fun newArray(size: Int): Array<PibDelivery?> = arrayOfNulls(size)
    }
}
