/*
 * Carries a reservation length in hours and a list of compartment categories. It parcels them as
 * two ints followed by each category, and picks the smallest category a parcel's dimensions fit
 * into, using values i_2 derives from each Dimensions.
 */
package no.brarafen.sporing.controller.model.parcelbox

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

import lk.i_2

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcellocker.CompartmentCategory

class ParcelBoxGeneralData(
    val reservationInHours: Int,
    private val compartmentCategories: List<CompartmentCategory>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(reservationInHours)
            // The count written before the categories tells createFromParcel how many to read
            // back, so these writes and the reads below must keep the same order.
            writeInt(compartmentCategories.size)
            compartmentCategories.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Composable
    fun getReservationInHoursText(): String {
        // The count is passed twice: once to pick the plural form and once as the format argument.
        return pluralStringResource(
            R.plurals.sendAndReturnFromParcelbox_reservation_hours,
            reservationInHours,
            reservationInHours
        )
    }

    private fun canDimensionsFitInCompartmentCategory(
        parcelDimensions: List<Int>,
        compartmentCategory: CompartmentCategory
    ): Boolean {
        // The list from i_2.a needs at least three elements, compared by index. For example, [30,
        // 20, 10] fits a category giving [40, 30, 20] but not one giving [40, 15, 20], since 20 >
        // 15.
        val (hei, wid, dep) = i_2.a(compartmentCategory.dimensions)
        return (parcelDimensions[0] <= hei &&
                parcelDimensions[1] <= wid &&
                parcelDimensions[2] <= dep)
    }

    fun getSmallestPossibleCompartmentCategory(
        parcelDimensions: Dimensions
    ): CompartmentCategory? {
        val sizeList = i_2.a(parcelDimensions)
        // Returns the first fitting category in smallest-first order, or null when the list is
        // empty or nothing fits.
        return getCompartmentCategoriesSortedSmallestFirst()
            .firstOrNull { canDimensionsFitInCompartmentCategory(sizeList, it) }
    }

    fun getCompartmentCategoriesSortedSmallestFirst(): List<CompartmentCategory> {
        // Returns a new list and leaves compartmentCategories unchanged; the sort is stable, so
        // ties in i_2.b keep their original order.
        return compartmentCategories.sortedWith { o1, o2 ->
            compareValues(
                i_2.b(o1.dimensions),
                i_2.b(o2.dimensions)
            )
        }
    }

    companion object {
        val TAG: String = ParcelBoxGeneralData::class.java.name

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelBoxGeneralData> = object : Parcelable.Creator<ParcelBoxGeneralData> {
            override fun createFromParcel(parcel: Parcel): ParcelBoxGeneralData {
                val reservationInHours = parcel.readInt()

                val categoryCount = parcel.readInt()
                val categories = ArrayList<CompartmentCategory>(categoryCount)
                repeat(categoryCount) { categories += CompartmentCategory.CREATOR.createFromParcel(parcel) }

                return ParcelBoxGeneralData(
                    reservationInHours,
                    categories
                )
            }

            override fun newArray(size: Int): Array<ParcelBoxGeneralData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
