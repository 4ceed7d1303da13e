/*
 * Carries optional flex data, a nullable id and two nullable texts, parceled so that a missing id
 * survives the round trip.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

data class Flex(
    val id: Int?,
    val messageText: String?,
    val text: String?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Flex> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Flex(
                    // A leading 0 marks a missing id, otherwise the id follows
                    id = if (readInt() == 0) null else readInt(),
                    messageText = readString(),
                    text = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Flex>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A Parcel int cannot be null, so a 1 or 0 flag comes first: id 7 writes 1 then 7, a null
        // id writes only 0, and the reader takes one or two ints to match.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        // writeString accepts null, so the two texts need no flag, unlike the id.
        writeString(messageText)
        writeString(text)
    }
}
