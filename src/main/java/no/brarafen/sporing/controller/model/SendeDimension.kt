/*
 * Makes a size option with mailbox-pickup and cash-on-delivery flags passable through Android
 * Parcels; writeToParcel and CREATOR must write and read the fields in the same order.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.send.SizeGroup
import android.os.Parcel
import android.os.Parcelable

data class SendeDimension(val id: Int,
                          val text: String,
                          val sizeGroup: SizeGroup,
                          val pickupMailbox: Boolean,
                          val codAvailable: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        // Stored by constant name and rebuilt with valueOf, so a name with no matching SizeGroup
        // constant throws IllegalArgumentException on read.
        dest.writeString(sizeGroup.name)
        // Booleans travel as ints, 1 for true and 0 for false; reading treats any nonzero int as
        // true.
        dest.writeInt(if (pickupMailbox) 1 else 0)
        dest.writeInt(if (codAvailable) 1 else 0)
    }

    companion object {
            @JvmField val CREATOR: Parcelable.Creator<SendeDimension> = object : Parcelable.Creator<SendeDimension> {
            override fun createFromParcel(source: Parcel): SendeDimension = SendeDimension(
                    source.readInt(),
                    source.readString()!!,
                    SizeGroup.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    source.readInt() != 0
            )

            override fun newArray(size: Int): Array<SendeDimension?> = arrayOfNulls(size)
        }
    }
}
