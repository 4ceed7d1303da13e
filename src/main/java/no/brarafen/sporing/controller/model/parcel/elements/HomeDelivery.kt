/*
 * Holds a home delivery's type, consent flag, event-based progress, options and optional delivery
 * time, and writes it to an Android Parcel and rebuilds it from one. writeToParcel and CREATOR
 * must use the same field order: type name, consent as an int, progress, option count and each
 * option, then a presence flag before the delivery time.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class HomeDelivery(

    override val type: DeliveryType,

    val abandonmentConsent: Boolean,

    override val progressPercentageBasedOnEvents: Int,

    val options: List<HomeDeliveryOption>,

    override val deliveryTime: DeliveryTime?

) : Delivery, Parcelable {

    /**
     * Returns the first option whose type matches, or null if none does. Any later duplicates are
     * never reached.
     */
    fun getOption(type: HomeDeliveryOptionType) = options.find { it.type == type }

    /**
     * Returns false for an empty options list.
     */
    fun hasOption(type: HomeDeliveryOptionType) = options.any { it.type == type }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Read back with DeliveryType.valueOf, so the stored name must match an existing
            // constant.
            writeString(type.name)
            writeInt(if (abandonmentConsent) 1 else 0)
            writeInt(progressPercentageBasedOnEvents)
            // The count tells the reader how many options to rebuild. For example, two options
            // write 2, then two type and url pairs.
            writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }

            // A 0 marks a missing delivery time and a 1 marks one that follows. The reader checks
            // this flag before reading anything else.
            if (deliveryTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryTime.writeToParcel(this, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeDelivery> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Named arguments run in the order written, which matches the write order.
                HomeDelivery(
                    type = DeliveryType.valueOf(readString()!!),
                    abandonmentConsent = readInt() != 0,
                    progressPercentageBasedOnEvents = readInt(),
                    options = List(readInt()) { HomeDeliveryOption.CREATOR.createFromParcel(parcel) },
                    deliveryTime = if (readInt() != 0) parcelableCreator<DeliveryTime>().createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HomeDelivery>(size)
        }
    }
}
