/*
 * Describes a delivery to a parcel locker and copies it into and out of an Android Parcel by hand.
 * writeToParcel writes the scalar fields first, then three optional nested objects, each behind a
 * 0/1 presence int, and the CREATOR reads them in the identical order. Nested objects are written
 * through their own writeToParcel and read back through their creators, so those pairs must also
 * stay in step.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

data class ParcelLockerDelivery(
    override val type: DeliveryType,
    override val pickUpPointId: String?,
    override val deadlineDate: ZonedDateTime?,
    override val extendDeadlineTo: ZonedDateTime?,
    val permission: ParcelLockerPermission,
    override val progressPercentageBasedOnEvents: Int,
    override val pickUpPoint: PickUpPoint?,
    override val deliveryTime: DeliveryTime?,
    val parcelLockerInfo: ParcelLockerInfo?
) : PickUpPointDelivery, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(pickUpPointId)
        out.writeSerializable(deadlineDate)
        out.writeSerializable(extendDeadlineTo)
        out.writeString(permission.name)
        out.writeInt(progressPercentageBasedOnEvents)

        // The presence int must come before the nested data, because the reader takes one int
        // first and only then decides whether to call the nested creator.
        if (pickUpPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the nested fields inline with no class name, so the reader must already know
            // the concrete type; it calls PickUpPoint.CREATOR directly.
            pickUpPoint.writeToParcel(out, flags)
        }

        if (deliveryTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryTime.writeToParcel(out, flags)
        }

        if (parcelLockerInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parcelLockerInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelLockerDelivery> =
            object : Parcelable.Creator<ParcelLockerDelivery> {
                override fun createFromParcel(parcel: Parcel): ParcelLockerDelivery {
                    // A null type or permission string fails at the !!, and an unknown enum name
                    // makes valueOf throw; the three nested reads each consume their flag int
                    // before any data.
                    return ParcelLockerDelivery(
                        type = DeliveryType.valueOf(parcel.readString()!!),
                        pickUpPointId = parcel.readString(),
                        deadlineDate = parcel.readSerializable() as ZonedDateTime?,
                        extendDeadlineTo = parcel.readSerializable() as ZonedDateTime?,
                        permission = ParcelLockerPermission.valueOf(parcel.readString()!!),
                        progressPercentageBasedOnEvents = parcel.readInt(),
                        pickUpPoint = if (parcel.readInt() == 0) null else PickUpPoint.CREATOR.createFromParcel(
                            parcel
                        ),
                        deliveryTime = if (parcel.readInt() == 0) null else parcelableCreator<DeliveryTime>().createFromParcel(
                            parcel
                        ),
                        parcelLockerInfo = if (parcel.readInt() == 0) null else ParcelLockerInfo.CREATOR.createFromParcel(
                            parcel
                        ),
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ParcelLockerDelivery>(size)
            }
    }
}
