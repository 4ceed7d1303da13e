/*
 * Describes one parcel size option: an id, display text, size group, terms link and three
 * availability flags. It is Parcelable, writing the fields in declaration order and reading them
 * back in that same order.
 */
package no.brarafen.sporing.controller.model.sende

import no.brarafen.sporing.controller.model.send.SizeGroup

import android.os.Parcel
import android.os.Parcelable

data class SendeDimension(
    val id: Int,
    val text: String,
    val sizeGroup: SizeGroup,
    val pickupMailbox: Boolean,
    val termsAndConditionsLink: String,
    val codAvailable: Boolean,
    val parcelBox: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(text)
            // The size group is stored by its enum name, so renaming a SizeGroup constant makes
            // valueOf throw IllegalArgumentException on reading.
            writeString(sizeGroup.name)
            // Booleans are written as 1 or 0 ints and restored with != 0; for example, 1 becomes
            // true and 0 becomes false.
            writeInt(if (pickupMailbox) 1 else 0)
            writeString(termsAndConditionsLink)
            writeInt(if (codAvailable) 1 else 0)
            writeInt(if (parcelBox) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendeDimension> {
            // Field reads must match the write sequence exactly (int, string, string, int, string,
            // int, int). Any mismatch shifts every later value.
            override fun createFromParcel(parcel: Parcel): SendeDimension = parcel.run {
                SendeDimension(
                    id = parcel.readInt(),
                    text = parcel.readString()!!,
                    sizeGroup = SizeGroup.valueOf(parcel.readString()!!),
                    pickupMailbox = parcel.readInt() != 0,
                    termsAndConditionsLink = parcel.readString()!!,
                    codAvailable = parcel.readInt() != 0,
                    parcelBox = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SendeDimension?> {
                return arrayOfNulls(size)
            }
        }
    }
}
