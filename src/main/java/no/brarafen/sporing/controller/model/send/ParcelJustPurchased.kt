/*
 * Bundles a parcel with its transaction id, form of payment and price so the group can travel
 * inside an Android Parcel. writeToParcel writes the parcel, id, payment and price in that order,
 * and CREATOR must read them back in exactly the same order.
 */
package no.brarafen.sporing.controller.model.send

import android.os.Parcelable
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.payment.IFormOfPayment

class ParcelJustPurchased(
    val parcel: Parcel,
    val transactionId: String,
    val formOfPayment: IFormOfPayment,
    val price: Int
) : Parcelable {
    /**
     * Zero means no special objects, such as file descriptors, are flagged in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // Delegates to the parcel's own writer, so Parcel.CREATOR must consume those bytes before
        // the id is read.
        parcel.writeToParcel(out, flags)
        out.writeString(transactionId)
        out.writeParcelable(formOfPayment, flags)
        out.writeInt(price)
    }

    companion object {
        /** Logging tag. */
        val TAG = ParcelJustPurchased::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelJustPurchased> = object : Parcelable.Creator<ParcelJustPurchased> {
            override fun createFromParcel(`in`: android.os.Parcel): ParcelJustPurchased {
                return ParcelJustPurchased(
                    Parcel.CREATOR.createFromParcel(`in`),
                    `in`.readString()!!,
                    `in`.readParcelable<IFormOfPayment>(ParcelJustPurchased::class.java.classLoader)!!,
                    `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<ParcelJustPurchased?> {
                return arrayOfNulls(size)
            }
        }
    }
}
