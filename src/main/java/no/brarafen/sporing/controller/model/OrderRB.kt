/*
 * Carries an order result through Android parcels. writeToParcel writes the seven fields in
 * declaration order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so adding or moving a field means changing both sides together.
 */
package no.brarafen.sporing.controller.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class OrderRB(val orderId: String?, val title: String, val body: String, val transactionId: String, val warning: String?, val innaforOrderId: Int, val innaforOrderLocks: List<Int>?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderRB> {
        override fun createFromParcel(parcel: Parcel): OrderRB {
            return OrderRB(parcel)
        }

        override fun newArray(size: Int): Array<OrderRB?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Strings that must be non-null are asserted with !!, so a parcel holding null for title, body
     * or transactionId throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        // a 0 flag marks a null list, otherwise the size and the ids follow
        parcel.run { if (readInt()==0) null else ArrayList<Int>().apply { repeat (readInt()) {add(readInt())} } }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(transactionId)
        parcel.writeString(warning)
        parcel.writeInt(innaforOrderId)
        // A null list writes only the flag 0; a list of ids 4 and 7 writes 1, 2, 4, 7.
        if (innaforOrderLocks == null) parcel.writeInt(0)
        else {
           parcel.writeInt(1)
           parcel.writeInt(innaforOrderLocks.size)
           innaforOrderLocks.forEach {parcel.writeInt(it)}
        }
    }
}
