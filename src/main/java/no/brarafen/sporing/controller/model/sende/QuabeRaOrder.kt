/*
 * Carries one stamp order: the chosen stamp price and weight, quantity, total in cents, delivery
 * type and sender, plus optional payment, pickup and transaction data. It is parceled by hand, so
 * writeToParcel and CREATOR.createFromParcel must touch the fields in exactly the same sequence.
 * Enums travel as their names. Each nullable nested value is preceded by an int flag.
 */
package no.brarafen.sporing.controller.model.sende

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class QuabeRaOrder(
    val stampPrice: StampPrice,
    val stampWeight: WeightPrice,
    val quantity: Int = 0,
    val totalPriceInCent: Int = 0,
    val parcelDeliveryType: ParcelDeliveryType,
    val sender: SendeUser,
    val paymentProvider: PaymentProvider?,
    val pickupDetails: QuabeRaPickupDetails?,
    val cardKey: String?,
    val transactionId: String?,
) : Parcelable {

    /**
     * Builds an order with only the six core fields and leaves paymentProvider, pickupDetails,
     * cardKey and transactionId null; totalPrice lands in totalPriceInCent.
     */
    constructor(
        stampPrice: StampPrice,
        stampWeight: WeightPrice,
        quantity: Int = 0,
        totalPrice: Int = 0,
        parcelDeliveryType: ParcelDeliveryType,
        sender: SendeUser,
    ) : this(stampPrice, stampWeight, quantity, totalPrice, parcelDeliveryType, sender, null, null, null, null)

    /**
     * A getter, so QuabeRaApiPayload.instanceQuabeRaInitiatePayLoad is called again on every read
     * rather than cached.
     */
    val instanceOfApiPayload: QuabeRaApiPayload
        get() = QuabeRaApiPayload.instanceQuabeRaInitiatePayLoad(this)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        stampPrice.writeToParcel(out, flags)
        stampWeight.writeToParcel(out, flags)
        out.writeInt(quantity)
        out.writeInt(totalPriceInCent)
        // Stored by name so the reader can call valueOf; a name missing from the enum throws
        // IllegalArgumentException on read.
        out.writeString(parcelDeliveryType.name)
        sender.writeToParcel(out, flags)
        // Writes flag 1 followed by the name, or flag 0 alone; the reader tests the flag before
        // deciding whether a string follows.
        paymentProvider.let {
            if(it==null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        pickupDetails.let {
            if(it==null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // writeString accepts null and readString returns it as null, so these two strings need no
        // presence flag.
        out.writeString(cardKey)
        out.writeString(transactionId)
    }

    companion object {
        @JvmField
        val CREATOR =  object : Parcelable.Creator<QuabeRaOrder> {

            // Named arguments are evaluated in written order, which keeps the parcel cursor
            // aligned with writeToParcel. For example, a null pickupDetails was written as a
            // single int 0, so the reader consumes that 0 and moves straight on to cardKey.
            override fun createFromParcel(parcel: Parcel) = QuabeRaOrder(
                stampPrice = parcelableCreator<StampPrice>().createFromParcel(parcel),
                stampWeight = parcelableCreator<WeightPrice>().createFromParcel(parcel),
                quantity = parcel.readInt(),
                totalPriceInCent = parcel.readInt(),
                parcelDeliveryType =ParcelDeliveryType.valueOf(parcel.readString()!!),
                sender = SendeUser.CREATOR.createFromParcel(parcel),
                paymentProvider = if (parcel.readInt()!=0) PaymentProvider.valueOf(parcel.readString()!!) else null,
                pickupDetails = if (parcel.readInt()!=0) QuabeRaPickupDetails.CREATOR.createFromParcel(parcel) else null,
                cardKey = parcel.readString(),
                transactionId = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<QuabeRaOrder>(size)
        }

        val TAG = QuabeRaOrder::class.java.simpleName
    }
}
