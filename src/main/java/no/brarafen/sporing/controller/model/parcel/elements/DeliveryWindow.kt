/*
 * Carries a delivery time window across Android components through a Parcel. writeToParcel stores
 * start and then end as serialized ZonedDateTime values, and CREATOR reads them back in that order
 * to rebuild the window.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

/**
 * Represent an expected time window for a parcel delivery
 */
data class DeliveryWindow(
  val start: ZonedDateTime,
  val end: ZonedDateTime
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // createFromParcel reads in this same order, so reordering either side would swap start and
    // end.
    parcel.writeSerializable(start)
    parcel.writeSerializable(end)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DeliveryWindow> {
      override fun createFromParcel(source: Parcel): DeliveryWindow {
        return DeliveryWindow(
          start = source.readSerializable() as ZonedDateTime,
          end = source.readSerializable() as ZonedDateTime
        )
      }

      override fun newArray(size: Int): Array<DeliveryWindow?> {
        return arrayOfNulls(size)
      }
    }
  }
}
