package app.prireto.extrainfo

import no.brarafen.sporing.controller.model.parcel.Parcel

/** The extra info lists the other parcels of the same consignment, so it shows only when there are any. */
object ExtraInfoVisibility {
    fun isVisible(parcel: Parcel): Boolean = otherParcelNumbers(parcel).isNotEmpty()

    internal fun otherParcelNumbers(parcel: Parcel): List<String> =
        parcel.parcelNumbersInConsignment.filter { it != parcel.parcelNumber }
}
