/*
 * Holds the editable fields of a delivery-instructions form, passes them between Android
 * components through a Parcel, and turns them into a DeliveryInstructions. writeToParcel and
 * createFromParcel must keep the same field order. toDeliveryInstructions keeps only the fields
 * that fit the chosen house type.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import android.os.Parcel
import android.os.Parcelable

import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType

/**
 * The defaults describe an empty form with HOUSE selected and no port type.
 */
data class DeliveryInstructionsForm(
    val houseType: HouseType = HouseType.HOUSE,
    val floor: String = "",
    val lift: Boolean = false,
    val portType: PortType? = null,
    val portDetails: String = "",
    val description: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DeliveryInstructionsForm> {
        override fun createFromParcel(parcel: Parcel): DeliveryInstructionsForm {
            // Reads fields in the order writeToParcel writes them, so any change to one must be
            // made to the other. The !! calls hold because every string written is non-null.
            return DeliveryInstructionsForm(
                houseType = HouseType.valueOf(parcel.readString()!!),
                floor = parcel.readString()!!,
                lift = parcel.readInt() != 0,
                portType = if (parcel.readInt() != 0) PortType.valueOf(parcel.readString()!!) else null,
                portDetails = parcel.readString()!!,
                description = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryInstructionsForm?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, APARTMENT with floor "3" keeps the floor, lift and port fields and sets
     * description to null. HOUSE keeps only description. Any other house type keeps none of them.
     */
    fun toDeliveryInstructions(): DeliveryInstructions {
        return DeliveryInstructions(
            houseType = houseType,
            floor = if (houseType == HouseType.APARTMENT) floor else null,
            lift = if (houseType == HouseType.APARTMENT) lift else null,
            portType = if (houseType == HouseType.APARTMENT) portType else null,
            portDetails = if (houseType == HouseType.APARTMENT) portDetails else null,
            description = if (houseType == HouseType.HOUSE) description else null
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(houseType.name)
            writeString(floor)
            writeInt(if (lift) 1 else 0)
            // let returns Unit, which is non-null, so the elvis branch runs only when portType is
            // null.
            portType?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeString(portDetails)
            writeString(description)
        }
    }
}
