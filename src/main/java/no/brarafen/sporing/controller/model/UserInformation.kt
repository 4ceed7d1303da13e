/*
 * Pairs a sender name with a consignment number and makes the pair parcelable by writing both
 * strings in order.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

class UserInformation(
        val senderName: String,
        val consignmentNumber: String
) : BaseJson(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(senderName)
        dest.writeString(consignmentNumber)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UserInformation> {
            // Reads the strings in the order writeToParcel wrote them: sender name, then
            // consignment number. Swapping either side would silently exchange the two values.
            override fun createFromParcel(source: Parcel): UserInformation {
                return UserInformation(
                        source.readString()!!,
                        source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out UserInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
