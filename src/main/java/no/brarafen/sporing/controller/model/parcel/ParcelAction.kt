/*
 * Describes one action offered on a parcel, with an optional link, importance flag, priority and
 * date, and carries it across Android Parcels. CREATOR reads the fields positionally, in the order
 * writeToParcel writes them.
 */
package no.brarafen.sporing.controller.model.parcel

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class ParcelAction(
    val url: String? = null,
    val type: ParcelActionType,
    val important: Boolean = false,
    val priority: Int = 0,
    val date: LocalDate? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        // The type is stored by constant name and restored with valueOf, which throws on a name it
        // does not know.
        out.writeString(type.name)
        out.writeInt(if (important) 1 else 0)
        out.writeInt(priority)
        // LocalDate goes through Java serialization, and a null date is written and read back as
        // null.
        out.writeSerializable(date)
    }

    companion object CREATOR : Parcelable.Creator<ParcelAction> {
        override fun createFromParcel(parcel: Parcel): ParcelAction {
            return ParcelAction(
                parcel.readString(),
                ParcelActionType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as LocalDate?
            )
        }

        override fun newArray(size: Int): Array<ParcelAction?> {
            return arrayOfNulls(size)
        }
    }

}
