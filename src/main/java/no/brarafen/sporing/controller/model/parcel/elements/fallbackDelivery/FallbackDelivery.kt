package no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery

import android.os.Parcelable

/** Where a parcel goes when it can't be delivered as ordered; GsonConfig picks the subtype from [type]. */
interface FallbackDelivery : Parcelable {
    val type: FallbackDeliveryType
}
