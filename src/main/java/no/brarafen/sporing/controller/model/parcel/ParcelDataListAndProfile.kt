/*
 * Holds parcels with one profile; firstOrNull pairs the first parcel with it, or gives null when
 * the list is empty.
 */
package no.brarafen.sporing.controller.model.parcel

import no.brarafen.sporing.controller.model.profile.Profile

class ParcelDataListAndProfile(
    val parcels: List<ParcelData>,
    val profile: Profile
) {
    fun firstOrNull() =
        parcels.firstOrNull()?.let { ParcelDataAndProfile(it, profile) }
}
