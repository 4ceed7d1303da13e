package no.brarafen.sporing.controller.model.send

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Address details for a pickup order.
 */
@Parcelize
data class PickupOrderRequest(
    /**
     * Street address.
     */
    val address: String,

    /**
     * Postal code of the address.
     */
    val postalCode: String,

    /**
     * City of the address.
     */
    val city: String,

    /**
     * Optional location id.
     */
    val locationId: String? = null
): Parcelable
