/*
 * Holds a reservation length in hours and a list of compartment categories. It picks the smallest
 * category, by volume, whose dimensions each meet or exceed a parcel's. The Parcel form is the
 * hour count, then the category count, then each category written inline. The Creator reads these
 * back in the same order.
 */
package no.brarafen.sporing.controller.model.parcellocker

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import controller.extensions.DimensionsExtensionsKt.getVolume
import controller.extensions.DimensionsExtensionsKt.toDimensionList
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions

class ParcelLockerGeneralData(val reservationInHours: Int, private val compartmentCategories: List<CompartmentCategory>) :
    Parcelable {
    @Composable
    fun getReservationInHoursText(): String{
        // The hour count is passed twice. The first use picks the plural form and the second fills
        // the format argument.
        return pluralStringResource(R.plurals.reservationInHours, reservationInHours, reservationInHours)
    }

    fun getCompartmentCategoriesSortedSmallestFirst(): List<CompartmentCategory>{
        // Returns a new list sorted by getVolume and leaves the stored list unchanged. sortedWith
        // is stable, so categories with equal volume keep their original relative order.
        return compartmentCategories.sortedWith { a, b ->
            getVolume(a.dimensions).compareTo(getVolume(b.dimensions))
        }
    }

    private fun canDimensionsFitInCompartmentCategory(dimensions: List<Int>, compartmentCategory: CompartmentCategory): Boolean{
        val cDimensions = toDimensionList(compartmentCategory.dimensions) as List<Int>
        // Checks position by position with no rotation. For example, a parcel [10, 50, 30] does
        // not fit a compartment [50, 10, 30], because 50 > 10 at the second position.
        return dimensions[0] <= cDimensions[0] && dimensions[1] <= cDimensions[1] && dimensions[2] <= cDimensions[2]
    }

    fun getSmallestPossibleCompartmentCategory(dimensions: Dimensions): CompartmentCategory?{
        val parcelDimens = toDimensionList(dimensions) as List<Int>

        val compartmentCategoriesSorted = getCompartmentCategoriesSortedSmallestFirst()
        compartmentCategoriesSorted.forEach {
            if(canDimensionsFitInCompartmentCategory(parcelDimens, it))
                return  it
        }
        // Reached when no category fits, including when the list is empty.
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reservationInHours)
        // The count precedes the entries so that createFromParcel knows how many categories to
        // read.
        parcel.writeInt(compartmentCategories.size)
        compartmentCategories.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator: Parcelable.Creator<ParcelLockerGeneralData>{
        override fun createFromParcel(parcel: Parcel): ParcelLockerGeneralData {
            val reservationInHours = parcel.readInt()
            val compartmentCategoriesSize = parcel.readInt()
            val compartmentCategories = ArrayList<CompartmentCategory>(compartmentCategoriesSize)
            for(i in 0 until compartmentCategoriesSize)
                compartmentCategories.add(CompartmentCategory.CREATOR.createFromParcel(parcel))
            return ParcelLockerGeneralData(reservationInHours = reservationInHours, compartmentCategories = compartmentCategories)
        }

        override fun newArray(size: Int): Array<ParcelLockerGeneralData?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        val TAG = ParcelLockerGeneralData::class.java.name

        @JvmField
        val CREATOR = Creator()
    }
}
