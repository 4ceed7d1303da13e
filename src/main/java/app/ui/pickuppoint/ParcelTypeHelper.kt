package app.ui.pickuppoint

import no.brarafen.sporing.controller.model.parcel.Parcel

/** Tells how a parcel being sent is handed in. */
object ParcelTypeHelper {

    /** A parcel whose sender hands it in with a printed label (rather than a QR code) has a label address. */
    fun hasLabelCode(parcel: Parcel): Boolean = !parcel.senderDelivery?.labelUri.isNullOrBlank()
}
