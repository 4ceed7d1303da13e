/*
 * Bundles a pick-up point with its parcel data so the pair can be passed through an Android
 * Parcel. createFromParcel reads in exactly the order writeToParcel writes: the pick-up point,
 * then a count, then that many ParcelData entries.
 */
package no.brarafen.sporing.controller.model.seldaVexParcelsQrPager

import android.os.Parcel
import android.os.Parcelable
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint

class SeldaVexParcels(
    val pickUpPoint: PickUpPoint,
    val parcelDataList: List<ParcelData>,
) : Parcelable {

    companion object {
        val TAG: String = SeldaVexParcels::class.java.name

        @JvmField
        val CREATOR = object : Parcelable.Creator<SeldaVexParcels> {
            override fun createFromParcel(parcel: Parcel) = SeldaVexParcels(
                PickUpPoint.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) {
                    ParcelData.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<SeldaVexParcels>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pickUpPoint.writeToParcel(parcel, flags)
        parcelDataList.let {
            // The size goes first so the reader knows how many entries follow; an empty list
            // writes just 0.
            parcel.writeInt(it.size)
            it.forEach { parcelData ->
                parcelData.writeToParcel(parcel, flags)
            }
        }
    }
}
