/*
 * Pairs confirmation data with a form of payment for Parcel transport. The confirmation data is
 * written inline, while the payment goes through writeParcelable, which also records its concrete
 * class.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.payment.IFormOfPayment

data class HomeDeliveryOrderedData(val homeDeliveryConfirmationData: HomeDeliveryConfirmationData,
                                   val formOfPayment: IFormOfPayment
) : Parcelable {


    override fun describeContents() =
            0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        homeDeliveryConfirmationData.writeToParcel(parcel, flags)
        parcel.writeParcelable(formOfPayment, flags)
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = HomeDeliveryOrderedData::class.java.name
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeDeliveryOrderedData> {
            override fun createFromParcel(parcel: Parcel) =
                    HomeDeliveryOrderedData(HomeDeliveryConfirmationData.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable<IFormOfPayment>(HomeDeliveryOrderedData::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<HomeDeliveryOrderedData?> =
                    arrayOfNulls(size)
        }
    }
}
