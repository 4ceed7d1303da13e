/*
 * Holds a news teaser's four strings and makes it Parcelable by writing them in a fixed order and
 * reading them back through the CREATOR field.
 */
package no.brarafen.sporing.controller.model.homePage

import android.os.Parcel
import android.os.Parcelable

/**
 * A news teaser is a short summary of a news article.
 */
class NewsTeaser(
   val title: String,
   val preamble: String,
   val articleUrl: String,
   val imageUrl: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title);
        dest.writeString(preamble);
        dest.writeString(articleUrl);
        dest.writeString(imageUrl);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsTeaser> = NewsTeaser.Creator()

        val TAG: String = NewsTeaser::class.java.name
    }

    class Creator : Parcelable.Creator<NewsTeaser> {
        override fun createFromParcel(parcel: Parcel): NewsTeaser {
            // Reads the strings in the same order writeToParcel wrote them; a null string from the
            // parcel throws through !! instead of building a teaser.
            return NewsTeaser(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NewsTeaser?> {
            return arrayOfNulls(size)
        }
    }

}
