/*
 * Holds a coordinate pair, converts it to a Maps LatLng on demand, and parcels it as two doubles.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class Location(val latitude: Double, val longitude: Double) : Parcelable {

  val asLatLng: LatLng
    get() = LatLng(latitude, longitude)

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(latitude)
    parcel.writeDouble(longitude)
  }

  companion object CREATOR : Parcelable.Creator<Location> {
    override fun createFromParcel(parcel: Parcel): Location {
      // Reads latitude before longitude, the same order writeToParcel writes them, so the
      // coordinates are not swapped.
      return Location(parcel.readDouble(), parcel.readDouble())
    }

    override fun newArray(size: Int): Array<Location?> {
      return arrayOfNulls(size)
    }
  }
}
