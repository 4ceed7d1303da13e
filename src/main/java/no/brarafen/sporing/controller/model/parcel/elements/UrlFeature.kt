/*
 * A feature that carries one URL. It is written to a Parcel as the id's enum constant name, then
 * the URL.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable

data class UrlFeature(
    override val id: FeatureId,
    val url: String,
) : Parcelable, Feature(id) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id.name)
        parcel.writeString(url)
    }

    /**
     * Reads the values back in write order. A null string, or an id name that is not one of
     * FeatureId's constants, throws.
     */
    constructor(parcel: Parcel) : this(
        // id
        FeatureId.valueOf(parcel.readString()!!),
        // url
        parcel.readString()!!,
    )

    companion object CREATOR : Parcelable.Creator<UrlFeature> {
        override fun createFromParcel(parcel: Parcel): UrlFeature {
            return UrlFeature(parcel)
        }

        override fun newArray(size: Int): Array<UrlFeature?> {
            return arrayOfNulls(size)
        }
    }
}
