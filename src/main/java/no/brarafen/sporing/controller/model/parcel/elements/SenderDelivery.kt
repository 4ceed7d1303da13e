package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcelable
import java.time.ZonedDateTime

/** How the sender hands in a parcel; GsonConfig picks the subtype from [type]. */
interface SenderDelivery : Parcelable {
    val type: SenderDeliveryType
    val productExpirationDisplayDate: ZonedDateTime?
    val qrCode: String?
    val labelUri: String?
}
