/*
 * Holds one home-delivery order as mostly string fields so it can be passed between Android
 * components inside a Parcel. The companion factory builds the order from a chosen delivery day,
 * an optional address, the user's profile and a payment provider. writeToParcel writes fourteen
 * strings, and CREATOR reads them back in the same order, so both lists must change together.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.sende.PaymentProvider

data class HomeDeliveryOrder(
        val consignmentNumber: String,
        val priceInOere: String,
        val deliveryDate: String,
        val postalCode: String?,
        val postalCity: String?,
        val address: String?,
        val phone: String,
        val email: String,
        val name: String,
        val cardKey: String?,
        val abandonmentDescription: String?,
        val mbhOrderType: MbhOrderType,
        val paymentProvider: String = "NETS",
        val transactionId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeDeliveryOrder> {
            // The six nullable fields are read as they are. The others use !! because
            // writeToParcel only ever gets non-null values for them from their declared types.
            override fun createFromParcel(parcel: Parcel) =
                    HomeDeliveryOrder(parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString(),
                            MbhOrderType.valueOf(parcel.readString()!!),
                            parcel.readString()!!,
                            parcel.readString())

            override fun newArray(size: Int): Array<HomeDeliveryOrder?> =
                    arrayOfNulls(size)
        }

        /**
         * The price is converted with toString, so a priceInOere of 9900 becomes "9900". When
         * homeDeliveryAddress is null, the postal code, city and address stay null. The provider
         * is stored by its enum name, and transactionId keeps its default of null.
         */
        fun createHomeDeliveryOrderObject(consignmentNumber: String,
                                          deliveryDate: DeliveryDay,
                                          homeDeliveryAddress: HomeDeliveryAddress?,
                                          profile: Profile,
                                          cardKey: String?,
                                          orderType: MbhOrderType,
                                          abandonmentDescription: String?,
                                          paymentProvider: PaymentProvider) =
                HomeDeliveryOrder(
                        consignmentNumber,
                        deliveryDate.priceInOere.toString(),
                        deliveryDate.day,
                        homeDeliveryAddress?.postalCode,
                        homeDeliveryAddress?.postalCity,
                        homeDeliveryAddress?.address,
                        profile.phone.asInternational(),
                        profile.email.emailAddress,
                        profile.name,
                        cardKey,
                        abandonmentDescription,
                        orderType,
                        paymentProvider.name)

    }

    /**
     * This returns 0 because no special objects, such as file descriptors, are written into the
     * parcel.
     */
    override fun describeContents() =
            0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consignmentNumber)
        parcel.writeString(priceInOere)
        parcel.writeString(deliveryDate)
        parcel.writeString(postalCode)
        parcel.writeString(postalCity)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(cardKey)
        parcel.writeString(abandonmentDescription)
        // The enum is written by its constant name because createFromParcel rebuilds it with
        // valueOf. Renaming a constant makes older parcels fail to read.
        parcel.writeString(mbhOrderType.name)
        parcel.writeString(paymentProvider)
        parcel.writeString(transactionId)
    }
}
