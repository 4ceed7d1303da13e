/*
 * Holds an optional flex id with optional message and text, using a presence marker in the parcel
 * so a null id survives the round trip.
 */
package no.brarafen.sporing.controller.model.glow

import android.os.Parcel
import android.os.Parcelable

data class Flex(
        val id: Int?,
        val messageText: String?,
        val text: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a single 0 marker; otherwise 1 followed by the value
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(messageText)
        dest.writeString(text)
    }

    class Creator : Parcelable.Creator<Flex> {
        /**
         * A first int of 0 yields a null id without reading a second int. Any other value means
         * the next int is the id, so id 7 arrives as 1 then 7.
         */
        override fun createFromParcel(source: Parcel) = Flex(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString())

        override fun newArray(size: Int): Array<Flex?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flex> = Creator()
    }
}
