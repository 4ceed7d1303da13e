/*
 * Bundles a parcel with an optional GlowDeliveryInfo and an optional search string that defaults
 * to null.
 */
package no.brarafen.sporing.controller.model.parcel

import no.brarafen.sporing.controller.model.GlowDeliveryInfo

data class ParcelListItem(
        val parcel: ParcelItem,
        val glowDeliveryInfo: GlowDeliveryInfo?,
        val fromSearchTerm: String? = null
)
