package app.prireto.elements

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.glow.FuelCategory
import no.brarafen.sporing.controller.model.glow.FuelType
import no.brarafen.sporing.controller.model.parcel.ParcelData

/**
 * The text FossilFreeTransportView shows for a parcel's Glow delivery: the vehicle type for zero
 * emissions, a fixed text for fossil free, and none (no view) otherwise or without Glow info.
 */
object FossilFreeTransportTextResolver {

    fun getTextResId(parcelData: ParcelData): Int? {
        val glowDeliveryInfo = parcelData.glowDeliveryInfo ?: return null
        return when (glowDeliveryInfo.fuelCategory) {
            FuelCategory.ZERO_EMISSIONS -> when (glowDeliveryInfo.fuelType) {
                FuelType.ELECTRIC -> R.string.electric
                FuelType.HYDROGEN -> R.string.hydrogen
                FuelType.BICYCLE -> R.string.bicycle
                else -> null
            }
            FuelCategory.FOSSIL_FREE -> R.string.is_fossil_free
            else -> null
        }
    }
}
