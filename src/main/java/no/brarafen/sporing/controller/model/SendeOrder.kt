/*
 * Holds the data collected for one shipment order. Parts not yet chosen stay nullable, and the
 * order hands itself to three builders that create the price, initiate and finish payloads. The
 * class implements Parcelable by hand. writeToParcel puts a 0/1 presence flag before each nullable
 * object, writes enums as their names and writes the pickup date as a Serializable. CREATOR reads
 * back the same sequence in the same order, so adding or reordering a field means changing both
 * sides together.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.sende.SendeWeightRange
import no.brarafen.sporing.controller.model.sende.SendeDimension
import no.brarafen.sporing.controller.model.send.OrderType
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import controller.extensions.formatRelativeDate
import no.brarafen.sporing.controller.utils.DateUtils

data class SendeOrder(
    val sender: User? = null,
    val receiver: User? = null,
    val codInfo: CodInfo = CodInfo(),
    val size: SendeSize? = SendeSize(),
    val price: Int = 0,
    val sendeWeightPrice: SendeWeightRange? = null,
    val sendeDimension: SendeDimension? = null,
    val pickupDate: LocalDate? = null,
    val orderType: OrderType = OrderType.WITHOUTPICKUP,
    val paymentProvider: PaymentProvider = PaymentProvider.NETS,
    val cardKey: String? = null,
    val transactionId: String? = null
) : Parcelable {
    /**
     * Each builder receives the whole order. The finish builder throws IllegalArgumentException
     * when a field it requires is still null.
     */
    fun createSendePriceObject() = SendePricePayload.instanceSendePricePayload(this)
    fun createSendeInitiateObject() = SendeOrderInitiate.instanceSendeInitiatePayload(this)
    fun createSendeFinishObject() = SendeOrderFinish.instanceSendeFinishPayload(this)

    /**
     * Takes the start of the pickup day in DateUtils.NORWEGIAN_TIMEZONE and formats it relative to
     * now. It returns null when no pickup date has been set.
     */
    fun getFormatedPickUpdate(context: Context) =
        pickupDate?.atStartOfDay(DateUtils.NORWEGIAN_TIMEZONE)?.formatRelativeDate(context, true, capitalizeFirstLetter = false)

    companion object {
        val TAG = SendeOrder::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<SendeOrder> = object : Parcelable.Creator<SendeOrder> {
            // Reads back in exactly the order writeToParcel writes. A 0 flag yields null and skips
            // that object's creator. codInfo has no flag because it is never null. valueOf throws
            // IllegalArgumentException if a stored enum name no longer matches a constant.
            override fun createFromParcel(source: Parcel) = SendeOrder(
                if (source.readInt() == 0) null else User.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else User.CREATOR.createFromParcel(source),
                CodInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else SendeSize.CREATOR.createFromParcel(source),
                source.readInt(),
                if (source.readInt() == 0) null else SendeWeightRange.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else SendeDimension.CREATOR.createFromParcel(source),
                source.readSerializable() as LocalDate?,
                OrderType.valueOf(source.readString()!!),
                PaymentProvider.valueOf(source.readString()!!),
                source.readString(),
                source.readString())

            override fun newArray(size: Int): Array<SendeOrder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * For example, a null sender with a set receiver writes 0, then 1 followed by the receiver's
     * own fields. The reader needs these flags to know whether to call a nested creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (sender == null) {
            writeInt(0)
        } else {
            writeInt(1)
            sender.writeToParcel(this, flags)
        }
        if (receiver == null) {
            writeInt(0)
        } else {
            writeInt(1)
            receiver.writeToParcel(this, flags)
        }
        codInfo.writeToParcel(this, flags)
        if (size == null) {
            writeInt(0)
        } else {
            writeInt(1)
            size.writeToParcel(this, flags)
        }
        writeInt(price)
        if (sendeWeightPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            sendeWeightPrice.writeToParcel(this, flags)
        }
        if (sendeDimension == null) {
            writeInt(0)
        } else {
            writeInt(1)
            sendeDimension.writeToParcel(this, flags)
        }
        // writeSerializable accepts null, so a missing pickup date needs no flag. The reader casts
        // the result back to LocalDate?.
        writeSerializable(pickupDate)
        // Enums are stored by name, so renaming a constant breaks reading parcels that hold the
        // old name.
        writeString(orderType.name)
        writeString(paymentProvider.name)
        writeString(cardKey)
        writeString(transactionId)
    }
}
