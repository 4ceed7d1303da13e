/*
 * Pairs a home-delivery confirmation with a form of payment and moves both through a parcel. The
 * confirmation is written inline by its own writeToParcel, then the payment follows through
 * writeParcelable. CREATOR reads both back in that same order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryConfirmationData

data class HomeDeliveryOrderedData(val homeDeliveryConfirmationData: HomeDeliveryConfirmationData,
                                   val formOfPayment: IFormOfPayment) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        homeDeliveryConfirmationData.writeToParcel(out, flags)
        // writeParcelable also stores the concrete class name, so the reader can rebuild whichever
        // IFormOfPayment implementation was written.
        out.writeParcelable(formOfPayment, flags)
    }

    companion object {
        val TAG: String = HomeDeliveryOrderedData::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<HomeDeliveryOrderedData> = object : Parcelable.Creator<HomeDeliveryOrderedData> {
            override fun createFromParcel(parcel: Parcel): HomeDeliveryOrderedData? {
                return HomeDeliveryOrderedData(HomeDeliveryConfirmationData.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<IFormOfPayment>(HomeDeliveryOrderedData::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<HomeDeliveryOrderedData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
