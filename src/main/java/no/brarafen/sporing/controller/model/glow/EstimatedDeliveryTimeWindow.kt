/*
 * Holds an estimated delivery window between an earliest and a latest time. Both travel through
 * Android Parcels as serialized ZonedDateTime objects.
 */
package no.brarafen.sporing.controller.model.glow

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class EstimatedDeliveryTimeWindow(
        val earliest: ZonedDateTime,
        val latest: ZonedDateTime) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Earliest is written before latest, and createFromParcel casts them back in that order.
        // Changing the order on one side only would swap the bounds.
        dest.writeSerializable(earliest)
        dest.writeSerializable(latest)
    }

    class Creator : Parcelable.Creator<EstimatedDeliveryTimeWindow> {
        override fun createFromParcel(source: Parcel) = EstimatedDeliveryTimeWindow(
                source.readSerializable() as ZonedDateTime,
                source.readSerializable() as ZonedDateTime)

        override fun newArray(size: Int): Array<EstimatedDeliveryTimeWindow?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedDeliveryTimeWindow> = Creator()
    }
}
