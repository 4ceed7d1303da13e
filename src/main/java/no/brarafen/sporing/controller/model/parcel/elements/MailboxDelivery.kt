/*
 * Describes a mailbox delivery by its type, progress, chosen fallback delivery, offered fallback
 * types and optional delivery time. It derives a FallbackDeliveryState from the fallback fields
 * and writes itself to and from a Parcel. The write order is: type name, progress, the nested
 * fallback delivery, the option count and option names, then a presence flag and the delivery
 * time. CREATOR reads the fields in exactly that order, so changing one side means changing the
 * other.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.fallbackDelivery.FallbackDeliveryState
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDeliveryType

data class MailboxDelivery(

    override val type: DeliveryType,

    override val progressPercentageBasedOnEvents: Int,

    val fallbackDelivery: FallbackDelivery,

    val fallbackDeliveryOptions: List<FallbackDeliveryType>,

    override val deliveryTime: DeliveryTime?

) : Delivery, Parcelable {

    /**
     * Derives the fallback delivery state from the known (non-UNKNOWN) fallbackDeliveryOptions
     * and the type of the fallbackDelivery:
     *
     * PIB with only PIB options:
     * @see FallbackDeliveryState.PIB_FORCED
     *
     * PIB with any other option:
     * @see FallbackDeliveryState.PIB_OPTIONAL
     *
     * BAG_ON_DOOR with only BAG_ON_DOOR options:
     * @see FallbackDeliveryState.BAG_ON_DOOR_FORCED
     *
     * BAG_ON_DOOR with any other option:
     * @see FallbackDeliveryState.BAG_ON_DOOR_OPTIONAL
     *
     *
     * @return a FallbackDeliveryState, or null if no state could be found
     */
    fun getFallbackDeliveryState(): FallbackDeliveryState? {
        // Example: [PIB, UNKNOWN] becomes [PIB]. With fallbackDelivery.type PIB, no other type
        // remains, giving PIB_FORCED. [PIB, BAG_ON_DOOR] with the same type gives PIB_OPTIONAL.
        val options = fallbackDeliveryOptions.filter { it != FallbackDeliveryType.UNKNOWN }

        // An empty list, or one holding only UNKNOWN, yields null whatever the fallback delivery's
        // type.
        return if (options.isNotEmpty()) {
            // Fallback types other than PIB and BAG_ON_DOOR reach the else branch and yield null
            // even when options exist.
            when (fallbackDelivery.type) {
                FallbackDeliveryType.PIB -> {
                    // Repeated PIB entries still count as PIB only, so [PIB, PIB] stays forced.
                    if (options.any { it != FallbackDeliveryType.PIB })
                        FallbackDeliveryState.PIB_OPTIONAL
                    else FallbackDeliveryState.PIB_FORCED
                }
                FallbackDeliveryType.BAG_ON_DOOR -> {
                    // Works like the PIB case. For example, [BAG_ON_DOOR, PIB] with type
                    // BAG_ON_DOOR gives BAG_ON_DOOR_OPTIONAL.
                    if (options.any { it != FallbackDeliveryType.BAG_ON_DOOR })
                        FallbackDeliveryState.BAG_ON_DOOR_OPTIONAL
                    else FallbackDeliveryState.BAG_ON_DOOR_FORCED
                }
                else -> null
            }
        } else null
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type.name)
            writeInt(progressPercentageBasedOnEvents)
            // writeParcelable stores the class name with the data, so the reader needs a class
            // loader that can resolve it.
            writeParcelable(fallbackDelivery, flags)
            writeInt(fallbackDeliveryOptions.size)
            // Each option is stored as its enum name, including UNKNOWN, and restored with
            // valueOf.
            fallbackDeliveryOptions.forEach { writeString(it.name) }

            if (deliveryTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryTime.writeToParcel(this, flags)
            }
        }
    }

    companion object {

        val TAG: String = MailboxDelivery::class.java.name

        @JvmField
        val CREATOR = object : Parcelable.Creator<MailboxDelivery> {

            override fun createFromParcel(parcel: Parcel): MailboxDelivery {
                with(parcel) {
                    return MailboxDelivery(
                        type = DeliveryType.valueOf(readString()!!),
                        progressPercentageBasedOnEvents = readInt(),
                        fallbackDelivery = readParcelable(MailboxDelivery::class.java.classLoader)!!,
                        fallbackDeliveryOptions = List(readInt()) { FallbackDeliveryType.valueOf(readString()!!) },
                        deliveryTime = if (readInt() != 0) parcelableCreator<DeliveryTime>().createFromParcel(parcel) else null
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<MailboxDelivery>(size)
        }
    }
}
