/*
 * A feature that carries a title and a description. In a Parcel it is stored as the id's enum
 * constant name, followed by the two strings in that order.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable

data class TextFeature(
    override val id: FeatureId,
    val title: String,
    val description: String,
) : Parcelable, Feature(id) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id.name)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    /**
     * FeatureId.valueOf throws if the stored name matches no constant. Every string must be
     * non-null, or !! throws.
     */
    constructor(parcel: Parcel) : this(
        // id
        FeatureId.valueOf(parcel.readString()!!),
        // title
        parcel.readString()!!,
        // description
        parcel.readString()!!,
    )

    companion object CREATOR : Parcelable.Creator<TextFeature> {
        override fun createFromParcel(parcel: Parcel): TextFeature {
            return TextFeature(parcel)
        }

        override fun newArray(size: Int): Array<TextFeature?> {
            return arrayOfNulls(size)
        }
    }
}
