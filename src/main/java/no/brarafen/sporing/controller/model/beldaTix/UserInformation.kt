package no.brarafen.sporing.controller.model.beldaTix

import android.os.Parcel
import android.os.Parcelable

class UserInformation(
    val senderName: String,
    val consignmentNumber: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * BeldaTix writes this inline with no null marker, so the read order in createFromParcel must
     * match this write order exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(senderName)
        dest.writeString(consignmentNumber)
    }

    companion object CREATOR : Parcelable.Creator<UserInformation> {
        override fun createFromParcel(src: Parcel): UserInformation {
            return UserInformation(
                senderName = src.readString()!!,
                consignmentNumber = src.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserInformation?> = arrayOfNulls(size)
    }

}
