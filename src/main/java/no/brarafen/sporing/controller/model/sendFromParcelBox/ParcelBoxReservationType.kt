/*
 * Lists the two reservation kinds with the names Gson uses to serialize them, and picks a kind
 * from a parcel's features.
 */
package no.brarafen.sporing.controller.model.sendFromParcelBox

import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId

import com.google.gson.annotations.SerializedName

enum class ParcelBoxReservationType {
    @SerializedName(value = "send")
    SEND,

    @SerializedName(value = "return")
    RETURN;


    companion object {
        val TAG = ParcelBoxReservationType::class.java.name

        /**
         * SEND is returned when a parcel has both features. Null is returned when it has neither.
         */
        fun getReservationTypeForParcel(parcel: Parcel) = when {
            parcel.hasFeature(FeatureId.SEND_FROM_PARCEL_BOX) -> SEND
            parcel.hasFeature(FeatureId.RETURN_FROM_PARCEL_BOX) -> RETURN
            else -> null
        }
    }
}
