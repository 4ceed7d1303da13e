/*
 * Pairs a parcel with optional delivery info, picks a map position from them, and writes both to
 * an Android Parcel in the order CREATOR reads them back.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointDelivery

data class ParcelData(val parcel: Parcel, val glowDeliveryInfo: GlowDeliveryInfo?) : Parcelable {
    /**
     * Takes the first non-null of delivery location, courier location and pick-up point location;
     * if either coordinate is exactly 0.0, as in (59.9, 0.0), it returns null.
     */
    fun getParcelLocation(): LatLng? {
        (glowDeliveryInfo?.deliveryLocation ?: glowDeliveryInfo?.courierLocation
        ?: (parcel.delivery as? PickUpPointDelivery)?.pickUpPoint?.location?.asLatLng)?.let { latLng ->
            return if (latLng.latitude != 0.0 && latLng.longitude != 0.0) latLng else null
        }
        return null
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        parcel.writeToParcel(out, flags)
        // The 0/1 flag written before the optional info tells createFromParcel whether to read it,
        // so the two orders must match.
        if (glowDeliveryInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            glowDeliveryInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        val TAG = ParcelData::class.java.name

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelData> {
            override fun createFromParcel(parcel: android.os.Parcel) =
                ParcelData(
                    Parcel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else GlowDeliveryInfo.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<ParcelData>(size)
        }
    }
}
