package no.brarafen.sporing.controller.model.homePage

import no.brarafen.sporing.controller.model.parcel.Parcel

/**
 * Represents a selected parcel and how it was selected.
 */
data class SelectedParcel(
    val parcel: Parcel,
    val selectedType: SelectedParcelType
)
