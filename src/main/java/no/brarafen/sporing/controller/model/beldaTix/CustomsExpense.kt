/*
 * Holds one priced customs line and parcels its three fields; createFromParcel reads them in the
 * order writeToParcel writes them, and the float amount is exposed outside only as cents.
 */
package no.brarafen.sporing.controller.model.beldaTix

import android.os.Parcel
import android.os.Parcelable

class CustomsExpense(
    val itemCode: String,
    val itemDescription: String,
    private val totalLineAmount: Float
) : Parcelable {

    /**
     * Multiplies by 100 and truncates toward zero, so 3.75 becomes 375.
     */
    val totalLineAmountInCent: Int
        get() = (totalLineAmount * 100).toInt()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemCode)
        dest.writeString(itemDescription)
        dest.writeFloat(totalLineAmount)
    }

    companion object CREATOR : Parcelable.Creator<CustomsExpense> {
        override fun createFromParcel(src: Parcel): CustomsExpense {
            return CustomsExpense(
                itemCode = src.readString()!!,
                itemDescription = src.readString()!!,
                totalLineAmount = src.readFloat()
            )
        }

        override fun newArray(size: Int): Array<CustomsExpense?> = arrayOfNulls(size)
    }

}
