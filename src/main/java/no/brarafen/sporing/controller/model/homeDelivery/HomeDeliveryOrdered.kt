/*
 * Records a placed home-delivery order for Parcel transport: its timestamp, confirmation data,
 * consignment number, order type and a code flag. The nested HomeDeliveryConfirmationData is
 * written inline by its own writeToParcel and read back through its CREATOR, so its size and
 * position in the stream must match on both sides.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class HomeDeliveryOrdered(val timestamp: Date,
                               val homeDeliveryConfirmationData: HomeDeliveryConfirmationData,
                               val consignmentNumber: String,
                               val orderType: MbhOrderType,
                               val codeSet: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeDeliveryOrdered> {
            override fun createFromParcel(parcel: Parcel) =
                    HomeDeliveryOrdered(parcel.readSerializable() as Date,
                            HomeDeliveryConfirmationData.CREATOR.createFromParcel(parcel),
                            parcel.readString()!!,
                            MbhOrderType.valueOf(parcel.readString()!!),
                            parcel.readInt() != 0)

            override fun newArray(size: Int): Array<HomeDeliveryOrdered?> =
                    arrayOfNulls(size)
        }
    }

    override fun describeContents() =
            0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date is written as a Serializable, and createFromParcel casts it back to Date.
        parcel.writeSerializable(timestamp)
        homeDeliveryConfirmationData.writeToParcel(parcel, flags)
        parcel.writeString(consignmentNumber)
        parcel.writeString(orderType.name)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0. On reading, any
        // nonzero value counts as true.
        parcel.writeInt(if (codeSet) 1 else 0)
    }
}
