/*
 * Carries the result of a completed parcel purchase (the parcel, transaction id, payment form and
 * integer price) between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: parcel, transactionId,
 * formOfPayment, price.
 */
package no.brarafen.sporing.controller.model.sende

import android.os.Parcelable
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.payment.IFormOfPayment

class ParcelJustPurchased(
    val parcel: Parcel,
    val transactionId: String,
    val formOfPayment: IFormOfPayment,
    val price: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // The model parcel writes its own fields inline, so the reader must consume them first
        // through Parcel.CREATOR before reading transactionId.
        parcel.writeToParcel(dest, flags)
        dest.writeString(transactionId)
        // formOfPayment is written with its class name, so any implementation can be restored;
        // reading it uses this class's class loader.
        dest.writeParcelable(formOfPayment, flags)
        dest.writeInt(price)
    }

    companion object {
        val TAG: String = ParcelJustPurchased::class.java.name
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelJustPurchased> {
            override fun createFromParcel(parcel: android.os.Parcel): ParcelJustPurchased {
                return ParcelJustPurchased(
                    parcel = Parcel.CREATOR.createFromParcel(parcel),
                    transactionId = parcel.readString()!!,
                    formOfPayment = parcel.readParcelable<IFormOfPayment>(ParcelJustPurchased::class.java.classLoader)!!,
                    price = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ParcelJustPurchased?> {
                return arrayOfNulls(size)
            }
        }
    }


}
