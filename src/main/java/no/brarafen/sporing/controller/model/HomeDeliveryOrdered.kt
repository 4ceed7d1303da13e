/*
 * Carries a recorded home-delivery order across Android parcels. writeToParcel writes the
 * timestamp, the nested confirmation data, the consignment number, the order type name, the
 * codeSet flag and innaforOrderId. CREATOR reads them back from the same parcel in exactly that
 * order, so changing the order in one method but not the other misaligns every later read.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryConfirmationData
import no.brarafen.sporing.controller.model.homeDelivery.MbhOrderType

data class HomeDeliveryOrdered(val timestamp: Date, val homeDeliveryConfirmationData: HomeDeliveryConfirmationData,
                               val consignmentNumber: String, val orderType: MbhOrderType,
                               var codeSet: Boolean, val innaforOrderId: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDeliveryOrdered> = object : Parcelable.Creator<HomeDeliveryOrdered> {
            override fun createFromParcel(parcel: Parcel): HomeDeliveryOrdered? {
                return HomeDeliveryOrdered(parcel.readSerializable() as Date,
                    HomeDeliveryConfirmationData.CREATOR.createFromParcel(parcel), parcel.readString()!!,
                    MbhOrderType.valueOf(parcel.readString()!!), parcel.readInt() != 0, parcel.readInt())
            }

            override fun newArray(size: Int): Array<HomeDeliveryOrdered?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(timestamp)
        homeDeliveryConfirmationData.writeToParcel(out, flags)
        out.writeString(consignmentNumber)
        out.writeString(orderType.name)
        // The boolean goes out as 1 or 0, matching the != 0 check in createFromParcel.
        out.writeInt(if (codeSet) 1 else 0)
        out.writeInt(innaforOrderId)
    }
}
