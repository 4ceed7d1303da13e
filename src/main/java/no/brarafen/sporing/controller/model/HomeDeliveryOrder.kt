/*
 * Describes a home delivery order for one consignment: date and price, an optional address,
 * contact details taken from the user's profile, an optional card key and abandonment description,
 * the order type and the payment provider. createHomeDeliveryOrderObject flattens those domain
 * objects into plain strings. The Parcelable code writes all fourteen fields in declaration order
 * and reads them back in that same order. transactionId defaults to null and the factory never
 * sets it.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

import no.brarafen.sporing.controller.model.sende.PaymentProvider
import no.brarafen.sporing.controller.model.homeDelivery.DeliveryDay
import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress
import no.brarafen.sporing.controller.model.homeDelivery.MbhOrderType

/**
 * The three address fields, cardKey, abandonmentDescription and transactionId are nullable.
 * paymentProvider holds the provider as text and defaults to "NETS".
 */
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
        @Suppress("UNUSED")
        val CREATOR = Creator()

        /**
         * The price is turned into a string from deliveryDate.priceInOere. A null
         * homeDeliveryAddress leaves postalCode, postalCity and address all null. The order type
         * is looked up again by its constant name, and paymentProvider is stored as its name.
         */
        fun createHomeDeliveryOrderObject(
            consignmentNumber: String,
            deliveryDate: no.brarafen.sporing.controller.model.homeDelivery.DeliveryDay,
            homeDeliveryAddress: no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress?,
            profile: no.brarafen.sporing.controller.model.profile.Profile,
            cardKey: String?,
            orderType: no.brarafen.sporing.controller.model.homeDelivery.MbhOrderType,
            abandonmentDescription: String?,
            paymentProvider: PaymentProvider
        ) = HomeDeliveryOrder(
            consignmentNumber, deliveryDate.priceInOere.toString(), deliveryDate.day,
            homeDeliveryAddress?.postalCode, homeDeliveryAddress?.postalCity, homeDeliveryAddress?.address,
            profile.phone.asInternational(), profile.email.emailAddress, profile.getName(), cardKey,
            abandonmentDescription, MbhOrderType.valueOf(orderType.name), paymentProvider.name
        )
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(consignmentNumber)
        out.writeString(priceInOere)
        out.writeString(deliveryDate)
        out.writeString(postalCode)
        out.writeString(postalCity)
        out.writeString(address)
        out.writeString(phone)
        out.writeString(email)
        out.writeString(name)
        out.writeString(cardKey)
        out.writeString(abandonmentDescription)
        // The enum goes into the parcel as its constant name, and createFromParcel turns it back
        // with valueOf, which throws if that name matches no constant.
        out.writeString(mbhOrderType.name)
        out.writeString(paymentProvider)
        out.writeString(transactionId)
    }
    class Creator : Parcelable.Creator<HomeDeliveryOrder> {
        /**
         * Each read must follow the write order exactly. Non-null fields use !!, so a null string
         * read back throws NullPointerException. The nullable fields accept null as it was
         * written.
         */
        override fun createFromParcel(parcel: Parcel) = HomeDeliveryOrder(
                consignmentNumber = parcel.readString()!!,
                priceInOere = parcel.readString()!!,
                deliveryDate = parcel.readString()!!,
                postalCode = parcel.readString(),
                postalCity = parcel.readString(),
                address = parcel.readString(),
                phone = parcel.readString()!!,
                email = parcel.readString()!!,
                name = parcel.readString()!!,
                cardKey = parcel.readString(),
                abandonmentDescription = parcel.readString(),
                mbhOrderType = MbhOrderType.valueOf(parcel.readString()!!),
                paymentProvider = parcel.readString()!!,
                transactionId = parcel.readString()
        )
        override fun newArray(size: Int): Array<HomeDeliveryOrder?> = arrayOfNulls(size)
    }
}
