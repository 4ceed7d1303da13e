/*
 * Models a pickup point, with its address, location, opening time, type, features and owner, so it
 * can be passed between Android components in a Parcel and shown as a map cluster item.
 * writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must always change together. Enums travel as their names, the
 * feature list as a count followed by names, and the boolean as 0 or 1. distanceTo turns the
 * spherical distance from a given position into a short, locale-formatted label.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

import android.os.Parcel
import android.os.Parcelable

import app.format.LocaleUtils

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.ClusterItem

data class PickUpPoint (
    val id: String,
    val name: String,
    val address: String,
    val postalCode: String,
    val city: String,
    val description: String?,
    val countryCode: CountryCode,
    val photos: List<String>,
    val location: Location,
    val openTime: OpenTime,
    val type: PickUpPointType,
    val features: List<PickUpPointFeature>,
    val visibleOnMap: Boolean,
    val owner: PickUpPointOwner,
) : Parcelable, ClusterItem {
    companion object {
        val TAG = PickUpPoint::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<PickUpPoint> = Creator()
    }

    class Creator : Parcelable.Creator<PickUpPoint> {
        override fun createFromParcel(parcel: Parcel): PickUpPoint {
            // Reads must follow writeToParcel's order exactly. A null where !! is used throws, so
            // only description may be absent.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val address = parcel.readString()!!
            val postalCode = parcel.readString()!!
            val city = parcel.readString()!!
            val description = parcel.readString()
            val countryCode = CountryCode.valueOf(parcel.readString()!!)
            val photos = parcel.createStringArrayList()!!
            val location = Location.CREATOR.createFromParcel(parcel)
            val openTime = OpenTime.CREATOR.createFromParcel(parcel)
            val type = PickUpPointType.valueOf(parcel.readString()!!)
            // Features arrive as a count followed by that many names, which matches the loop in
            // writeToParcel.
            val featuresLength = parcel.readInt()
            val features = mutableListOf<PickUpPointFeature>()
            for (i in 0 until featuresLength) {
                features.add(PickUpPointFeature.valueOf(parcel.readString()!!))
            }
            // Any non-zero int reads as true, and writeToParcel only ever writes 1 or 0.
            val visibleOnMap = parcel.readInt() != 0
            // valueOf throws IllegalArgumentException for a name that is not a PickUpPointOwner
            // constant.
            val owner = PickUpPointOwner.valueOf(parcel.readString()!!)

            return PickUpPoint(
                id, name, address, postalCode, city, description, countryCode, photos,
                location, openTime, type, features, visibleOnMap, owner
            )
        }

        override fun newArray(size: Int): Array<PickUpPoint?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(description)
        parcel.writeString(countryCode.name)
        parcel.writeStringList(photos)
        location.writeToParcel(parcel, flags)
        openTime.writeToParcel(parcel, flags)
        parcel.writeString(type.name)
        parcel.writeInt(features.size)
        features.forEach { feature ->
            parcel.writeString(feature.name)
        }
        parcel.writeInt(if (visibleOnMap) 1 else 0)
        parcel.writeString(owner.name)
    }

    fun distanceTo(position: LatLng): String {
        // Distance in meters over the sphere, from the given position to this point's location.
        val metersDistance = SphericalUtil.computeDistanceBetween(position, location.asLatLng)
        // For example, 12345 m gives "12 km", 2345 m gives "2.3 km" (the decimal separator follows
        // the current locale), and 850 m gives "850 m".
        return when {
            metersDistance >= 10000.0 ->
                "${String.format(LocaleUtils.INSTANCE.currentLocale, "%.0f", metersDistance / 1000)} km"
            metersDistance >= 1000.0 ->
                "${String.format(LocaleUtils.INSTANCE.currentLocale, "%.1f", metersDistance / 1000)} km"
            else -> "${String.format(LocaleUtils.INSTANCE.currentLocale, "%.0f", metersDistance)} m"
        }
    }

    val fullAddress: String get() = "$address, $postalCode $city"

    override fun getTitle(): String = name
    override fun getSnippet(): String? = description
    override fun getZIndex(): Float? = 0f
    /**
     * The clusterer places this item at the stored location, and its title and snippet come from
     * name and description.
     */
    override fun getPosition(): LatLng = location.asLatLng
    fun hasFeature(feature: PickUpPointFeature) = features.contains(feature)
}
