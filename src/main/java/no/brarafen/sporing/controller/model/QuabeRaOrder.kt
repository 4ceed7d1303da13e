/*
 * Holds a stamp order: the chosen stamp price and weight, quantity, total in cents, and optional
 * delivery type, pickup request, user, payment provider, pickup date, card key and transaction id.
 * The secondary constructor builds the bare order with every optional part null. writeToParcel and
 * CREATOR must agree field by field. Nested parcelables are written inline. Each nullable object
 * or enum is preceded by an int flag. The date and both strings are written directly. A change to
 * one side must be mirrored in the other.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.send.ParcelDeliveryType
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import controller.extensions.formatRelativeDate
import no.brarafen.sporing.controller.utils.DateUtils

data class QuabeRaOrder(
    val stampPrice: StampPrice,
    val stampWeight: WeightPrice,
    val quantity: Int = 0,

    val totalPriceInCent: Int = 0,

    val parcelDeliveryType: ParcelDeliveryType?,
    val pickupOrderRequest: PickupOrderRequest?,
    val userRequest: UserRequest?,
    val paymentProvider: PaymentProvider?,
    val pickupDate: LocalDate?,
    val cardKey: String?,
    val transactionId: String?
) : Parcelable {

    /**
     * Starts an order from only the stamp choice, quantity and total; totalPrice fills
     * totalPriceInCent, so it is taken in cents as well.
     */
    constructor(stampPrice: StampPrice, stampWeight: WeightPrice, quantity: Int = 0, totalPrice: Int = 0) : this(
        stampPrice,
        stampWeight,
        quantity,
        totalPrice,
        parcelDeliveryType = null,
        pickupOrderRequest = null,
        userRequest = null,
        paymentProvider = null,
        pickupDate = null,
        cardKey = null,
        transactionId = null
    )

    /**
     * Recomputed on every read by passing this order to QuabeRaApiPayload.
     */
    val instanceOfApiPayload: QuabeRaApiPayload
        get() = QuabeRaApiPayload.instanceQuabeRaInitiatePayLoad(this)

    /**
     * Returns null when no pickup date is set; otherwise takes the start of that day in
     * DateUtils.NORWEGIAN_TIMEZONE and formats it with formatRelativeDate without capitalizing the
     * first letter.
     */
    fun getFormatedPickUpdate(context: Context): String? {
        return pickupDate?.atStartOfDay(DateUtils.NORWEGIAN_TIMEZONE)?.formatRelativeDate(context, true, capitalizeFirstLetter = false)
    }

    /**
     * Stamp price and weight are written inline with no presence flag, since both are
     * non-nullable; CREATOR reads them back first, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        stampPrice.writeToParcel(parcel, flag)
        stampWeight.writeToParcel(parcel, flag)
        parcel.writeInt(quantity)
        parcel.writeInt(totalPriceInCent)

        // Flag 0 means absent, and 1 means the value follows; the reader tests only for 0, so any
        // other int reads as present.
        if (parcelDeliveryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums travel as their name, so a renamed constant makes valueOf throw when reading a
            // parcel written with the old name.
            parcel.writeString(parcelDeliveryType.name)
        }

        if (pickupOrderRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupOrderRequest.writeToParcel(parcel, flag)
        }

        if (userRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userRequest.writeToParcel(parcel, flag)
        }

        if (paymentProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentProvider.name)
        }

        // The date needs no flag because writeSerializable accepts null, which is why the reader
        // casts to a nullable LocalDate.
        parcel.writeSerializable(pickupDate)
        parcel.writeString(cardKey)
        parcel.writeString(transactionId)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuabeRaOrder> = object : Parcelable.Creator<QuabeRaOrder> {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the same
            // sequence as writeToParcel.
            override fun createFromParcel(src: Parcel): QuabeRaOrder {
                return QuabeRaOrder(
                    StampPrice.CREATOR.createFromParcel(src),
                    WeightPrice.CREATOR.createFromParcel(src),
                    src.readInt(),
                    src.readInt(),
                    parcelDeliveryType = if (src.readInt() == 0) null else ParcelDeliveryType.valueOf(
                        src.readString()!!
                    ),
                    pickupOrderRequest = if (src.readInt() == 0) null else PickupOrderRequest.CREATOR.createFromParcel(src),
                    userRequest = if (src.readInt() == 0) null else UserRequest.CREATOR.createFromParcel(src),
                    paymentProvider = if (src.readInt() == 0) null else PaymentProvider.valueOf(src.readString()!!),

                    pickupDate = src.readSerializable() as LocalDate?,
                    cardKey = src.readString(),
                    transactionId = src.readString()
                )
            }

            override fun newArray(size: Int): Array<QuabeRaOrder?> {
                return arrayOfNulls(size)
            }
        }
        val TAG: String = QuabeRaOrder::class.java.simpleName
    }

}
