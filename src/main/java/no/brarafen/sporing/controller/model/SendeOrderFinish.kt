/*
 * Carries the complete, non-null data needed to finish a shipment order.
 * instanceSendeFinishPayload builds it from a SendeOrder and rejects the order if a required value
 * is missing. The chosen weight range is reduced to its id string. Because every field is
 * non-null, the parcel format has no presence flags, and CREATOR simply reads fields in the order
 * writeToParcel writes them.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.send.OrderType
import no.brarafen.sporing.controller.model.sende.PaymentProvider
import android.os.Parcel
import android.os.Parcelable

data class SendeOrderFinish(
		val sender: User,
		val receiver: User,
		val codInfo: CodInfo,
		val size: SendeSize,
		val price: Int = 0,
		val weightRange: String,
		val orderType: OrderType = OrderType.WITHOUTPICKUP,
		val paymentProvider: PaymentProvider = PaymentProvider.NETS,
		val transactionId: String
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SendeOrderFinish> = object : Parcelable.Creator<SendeOrderFinish> {
			// There are no flags to read, so field order must match writeToParcel exactly. The !!
			// on readString throws if a null string is read.
			override fun createFromParcel(source: Parcel) = SendeOrderFinish(
					User.CREATOR.createFromParcel(source),
					User.CREATOR.createFromParcel(source),
					CodInfo.CREATOR.createFromParcel(source),
					SendeSize.CREATOR.createFromParcel(source),
					source.readInt(),
					source.readString()!!,
					OrderType.valueOf(source.readString()!!),
					PaymentProvider.valueOf(source.readString()!!),
					source.readString()!!)

			override fun newArray(size: Int): Array<SendeOrderFinish?> = arrayOfNulls(size)
		}

		/**
		 * Required fields are checked in order, and the first one missing throws. For example, an
		 * order that lacks both size and transactionId fails on size. codInfo, price, orderType
		 * and paymentProvider are copied as they are. cardKey, pickupDate and sendeDimension are
		 * not carried over.
		 */
		fun instanceSendeFinishPayload(sendeOrder: SendeOrder): SendeOrderFinish {
			val sender = sendeOrder.sender ?: throw IllegalArgumentException("SendeOrderFinish needs sender")
			val receiver = sendeOrder.receiver ?: throw IllegalArgumentException("SendeOrderFinish needs receiver")
			val codInfo = sendeOrder.codInfo
			val size = sendeOrder.size ?: throw IllegalArgumentException("SendeOrderFinish needs size")
			val price = sendeOrder.price
			// Throws when the weight range is absent or gives no id.
			val weightRange = sendeOrder.sendeWeightPrice?.id ?: throw IllegalArgumentException("SendeOrderFinish needs sendeWeightPrice")
			val orderType = sendeOrder.orderType
			val paymentProvider = sendeOrder.paymentProvider
			val transactionId = sendeOrder.transactionId ?: throw IllegalArgumentException("SendeOrderFinish needs transactionId")
			return SendeOrderFinish(sender,
					receiver,
					codInfo,
					size,
					price,
					weightRange,
					orderType,
					paymentProvider,
					transactionId)
		}
	}

	override fun describeContents(): Int = 0

	/**
	 * Writes no presence flags, since the constructor guarantees that all fields are set.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		sender.writeToParcel(this, flags)
		receiver.writeToParcel(this, flags)
		codInfo.writeToParcel(this, flags)
		size.writeToParcel(this, flags)
		writeInt(price)
		writeString(weightRange)
		writeString(orderType.name)
		writeString(paymentProvider.name)
		writeString(transactionId)
	}
}
