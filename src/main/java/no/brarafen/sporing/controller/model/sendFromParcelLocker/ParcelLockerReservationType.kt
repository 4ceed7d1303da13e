/*
 * Names the two reservation kinds, which Gson maps to the JSON strings send and return, and picks
 * the kind a parcel qualifies for from its features.
 */
package no.brarafen.sporing.controller.model.sendFromParcelLocker

import com.google.gson.annotations.SerializedName

import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId

enum class ParcelLockerReservationType {
    @SerializedName("send") SEND,
    @SerializedName("return") RETURN;

    companion object {
        val TAG = ParcelLockerReservationType::class.java.name
        fun getReservationTypeForParcel(parcel: Parcel): ParcelLockerReservationType? = when {
            // SEND is checked first, so a parcel with both features gets SEND, and one with
            // neither gets null.
            parcel.hasFeature(FeatureId.SEND_FROM_PARCEL_BOX) -> SEND
            parcel.hasFeature(FeatureId.RETURN_FROM_PARCEL_BOX) -> RETURN
            else -> null
        }
    }
}
