package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcelable

/** How a parcel reaches its recipient; GsonConfig picks the subtype from [type]. */
interface Delivery : Parcelable {
    val type: DeliveryType
    val progressPercentageBasedOnEvents: Int

    /** Expected delivery date and window, where the delivery kind has one. */
    val deliveryTime: DeliveryTime?
        get() = null
}
