/*
 * A parcelable feature identified solely by its FeatureId. Feature's own equals and hashCode use
 * only the id. newInstance chooses a subclass from whichever optional values are supplied.
 * Feature's writeToParcel stores only the id name, and CREATOR rebuilds a plain Feature from it.
 */
package no.brarafen.sporing.controller.model.parcel.elements

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

open class Feature(
        open val id: FeatureId,
) : Parcelable {

    /**
     * The as? cast yields null for a non-Feature, so the comparison with id is false rather than
     * throwing.
     */
    override fun equals(other: Any?): Boolean {
        return id == (other as? Feature)?.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Feature> {
            override fun createFromParcel(parcel: Parcel): Feature {
                return Feature(FeatureId.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Feature?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Checks run in this priority: title and body together, then url, then time. A title
         * without a body is ignored, so a title plus a url gives a UrlFeature.
         */
        fun newInstance(
                id: FeatureId,
                url: String? = null,
                title: String? = null,
                body: String? = null,
                time: ZonedDateTime? = null
        ): Feature = when {
            title != null && body != null -> {
                TextFeature(id, title, body)
            }
            url != null -> {
                UrlFeature(id, url)
            }
            time != null -> {
                DateFeature(id, time)
            }
            else -> {
                Feature(id)
            }
        }

    }

}
