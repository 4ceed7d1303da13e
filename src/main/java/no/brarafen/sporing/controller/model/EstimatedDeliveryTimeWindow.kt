/*
 * Holds the earliest and latest instants of an estimated delivery window and parcels both through
 * Java serialization, earliest first.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class EstimatedDeliveryTimeWindow(
    val earliest: Instant,
    val latest: Instant
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<EstimatedDeliveryTimeWindow> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Each value comes back as a plain Serializable, so the reads must follow the
                // write order and be cast to Instant.
                EstimatedDeliveryTimeWindow(
                    earliest = readSerializable() as Instant,
                    latest = readSerializable() as Instant
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<EstimatedDeliveryTimeWindow>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeSerializable(earliest)
        writeSerializable(latest)
    }
}
