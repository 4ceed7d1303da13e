/*
 * Holds one consignment's payment record as a parcelable list item with nested user information,
 * detail lines and price lines. Writing and CREATOR reading must keep one field order, since a
 * parcel stores no names. Nested objects write themselves, and their own creators read them back
 * in place.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

class BeldaTix(
        @Transient override val viewHolderType: Int,
        val consignmentNumber: String,
        val statusCode: String,
        val totalAmount: Float,
        val userInformation: UserInformation,
        val consignmentDetailsList: List<ConsignmentDetail>,
        val consignmentPriceList: List<ConsignmentPrice>,
        val dueDate: String
) : BaseListItem(viewHolderType), Parcelable {

    /**
     * Exact, case-sensitive match: "paid" gives false.
     */
    val isPaid: Boolean
        get() = statusCode == "PAID"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(viewHolderType)
            writeString(consignmentNumber)
            writeString(statusCode)
            writeFloat(totalAmount)
            userInformation.writeToParcel(this,flags)

            // The size goes first so the reader knows how many items follow; an empty list writes
            // just 0.
            writeInt(consignmentDetailsList.size)
            consignmentDetailsList.forEach { it.writeToParcel(this, flags) }

            writeInt(consignmentPriceList.size)
            consignmentPriceList.forEach { it.writeToParcel(this, flags) }

            writeString(dueDate)
        }
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<BeldaTix> = object : Parcelable.Creator<BeldaTix> {

            override fun createFromParcel(source: Parcel): BeldaTix = BeldaTix(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readFloat(),
                    UserInformation.CREATOR.createFromParcel(source),
                    (1..source.readInt()).map { ConsignmentDetail.CREATOR.createFromParcel(source) },
                    (1..source.readInt()).map { ConsignmentPrice.CREATOR.createFromParcel(source) },
                    source.readString()!!

            )

            override fun newArray(size: Int): Array<BeldaTix?> = arrayOfNulls(size)

        }
    }
}
