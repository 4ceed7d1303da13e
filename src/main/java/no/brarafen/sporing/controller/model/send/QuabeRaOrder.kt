/*
 * Holds one stamp purchase order: the chosen price and weight tier, quantity, delivery type,
 * sender, and optional payment, pickup, card and transaction data. Cent prices are derived at
 * construction from the weight tier, quantity and delivery type, and the order is turned into an
 * API payload through QuabeRaApiPayload. Writing and reading the Parcel must keep the same field
 * order, with presence flags before the nullable payment provider and pickup details.
 */
package no.brarafen.sporing.controller.model.send

import no.brarafen.sporing.controller.model.sende.PaymentProvider

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.QuabeRaApiPayload

data class QuabeRaOrder(
    val stampPrice: StampPrice,
    val stampWeight: WeightPrice,
    val quantity: Int = 0,
    private val mailboxPickUpPriceInCent: Int = 0,
    val parcelDeliveryType: ParcelDeliveryType,
    val sender: SendUser,
    val paymentProvider: PaymentProvider? = null,
    val pickupDetails: QuabeRaPickupDetails? = null,
    val cardKey: String? = null,
    val transactionId: String? = null
) : Parcelable {

    /**
     * When letterNeedsToBeSentWithNorgespakke is true, the tier price is charged once whatever the
     * quantity. Otherwise it scales with quantity: for example, priceValue 2500 and quantity 3
     * give 7500.
     */
    val productPriceInCent =
        stampWeight.priceValue * if (stampWeight.letterNeedsToBeSentWithNorgespakke) 1 else quantity

    /**
     * The mailbox pickup fee counts only for HOME_PICKUP, and any other delivery type adds 0.
     */
    val mailboxPickUpPriceInCentIfApplicable: Int =
        if (parcelDeliveryType == ParcelDeliveryType.HOME_PICKUP) mailboxPickUpPriceInCent else 0


    /**
     * For example, a product price of 7500 plus a 3000 fee on HOME_PICKUP gives 10500. The same
     * product with another delivery type gives 7500.
     */
    val totalPriceInCent = productPriceInCent + mailboxPickUpPriceInCentIfApplicable

    /**
     * This is a getter, so the payload factory is called on every access rather than once.
     */
    val instanceOfApiPayload
        get() = QuabeRaApiPayload.instanceQuabeRaInitiatePayLoad(this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stampPrice.writeToParcel(parcel, flags)
        stampWeight.writeToParcel(parcel, flags)
        parcel.writeInt(quantity)
        // The raw private fee is parcelled, not the applicable one, so the derived prices are
        // recomputed the same way after reading.
        parcel.writeInt(mailboxPickUpPriceInCent)
        // Enums travel by name and are restored with valueOf, so the writer and reader must agree
        // on constant names.
        parcel.writeString(parcelDeliveryType.name)
        sender.writeToParcel(parcel, flags)
        if (paymentProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentProvider.name)
        }
        if (pickupDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupDetails.writeToParcel(parcel, flags)
        }
        // Nullable strings go straight to writeString, which records null itself, so they need no
        // presence flag.
        parcel.writeString(cardKey)
        parcel.writeString(transactionId)
    }

    override fun describeContents() = 0

    companion object {
        val TAG: String = QuabeRaOrder::class.java.simpleName
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuabeRaOrder> {
            override fun createFromParcel(parcel: Parcel): QuabeRaOrder {
                return QuabeRaOrder(
                    StampPrice.CREATOR.createFromParcel(parcel),
                    WeightPrice.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    ParcelDeliveryType.valueOf(parcel.readString()!!),
                    SendUser.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PaymentProvider.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else QuabeRaPickupDetails.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QuabeRaOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

}
