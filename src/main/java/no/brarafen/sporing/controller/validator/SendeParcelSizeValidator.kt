/*
 * Returns an error message for a parcel's size group and dimensions, or an empty string when they
 * are acceptable. NORMAL parcels must carry no dimensions, and groups other than NORMAL and CUSTOM
 * always pass. CUSTOM parcels need three non-empty, non-zero sides that meet the minimums and stay
 * within the 240 length and 360 circumference limits. The dimension strings are parsed with toInt
 * and sorted ascending, so the checks do not depend on which field holds which side.
 */
package no.brarafen.sporing.controller.validator

import android.content.Context
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.Dimensions
import no.brarafen.sporing.controller.model.send.SizeGroup

class SendeParcelSizeValidator(var context: Context) {

    private var MINIMUM_LENGTH = 23
    private var MINIMUM_WIDTH = 13
    private var MINIMUM_HEIGHT = 1
    private val SPESIALGODS_MAX_LENGTH = 240
    private val SPESIALGODS_MAX_CIRCUMFERENCE = 360

    fun verifyDimensions(sizeGroup: SizeGroup, dimensions: Dimensions?): String {
        if (sizeGroup == SizeGroup.NORMAL) {
            if (dimensions != null) {
                return context.getString(R.string.dimensions_on_standard)
            }

        } else if (sizeGroup == SizeGroup.CUSTOM) {
            // Empty strings are caught by hasNullValues before hasAllSidesSet parses them, and any
            // zero side makes the product 0.
            if (dimensions == null || hasNullValues(dimensions) || !hasAllSidesSet(dimensions)) {
                return context.getString(R.string.fill_out_dimensions)

            } else if (isTooSmall(dimensions)) {
                // The arguments follow the sorted order: the smallest side is checked against
                // height, the middle against width and the largest against length.
                return context.getString(R.string.dimensions_to_small, MINIMUM_HEIGHT.toString(),
                    MINIMUM_WIDTH.toString(), MINIMUM_LENGTH.toString())

            } else if (hasAnySidesLongerThan240cm(dimensions) || hasCircumferenceGreaterThan360cm(dimensions)) {
                return context.getString(R.string.dimensions_to_big)
            }
        }

        return ""
    }

    fun hasNullValues(dimensions: Dimensions): Boolean {
        return dimensions.height == "" || dimensions.width == "" || dimensions.length == ""
    }

    private fun hasAllSidesSet(dimensions: Dimensions): Boolean {
        val length = dimensions.height.toInt() *
                dimensions.width.toInt() *
                dimensions.length.toInt()

        return length != 0
    }

    private fun isTooSmall(dimensions: Dimensions): Boolean {
        val sides = returnSortedLength(dimensions)

        // Example: 25, 12 and 5 sort to [5, 12, 25], and since the middle side is below 13, the
        // parcel is too small.
        return sides[2] < MINIMUM_LENGTH || sides[1] < MINIMUM_WIDTH || sides[0] < MINIMUM_HEIGHT
    }

    fun isCustomPackage(dimensions: Dimensions): Boolean {
        val sides = returnSortedLength(dimensions)

        // Uses its own 120/60/60 thresholds on the sorted sides, separate from the limits checked
        // in verifyDimensions.
        return sides[2] > 120 || sides[1] > 60 || sides[0] > 60
    }

    private fun hasCircumferenceGreaterThan360cm(dimensions: Dimensions): Boolean {
        val sides = returnSortedLength(dimensions)

        // The longest side plus twice each of the other two: 200, 50 and 30 give 200+100+60=360,
        // which passes because only values over 360 fail.
        val circumference = sides[2] + sides[1] * 2 + sides[0] * 2
        return circumference > SPESIALGODS_MAX_CIRCUMFERENCE
    }

    private fun hasAnySidesLongerThan240cm(dimensions: Dimensions): Boolean {
        val sides = returnSortedLength(dimensions)
        return sides[2] > SPESIALGODS_MAX_LENGTH
    }

    private fun returnSortedLength(dimensions: Dimensions): IntArray {
        val sides = intArrayOf(
            dimensions.height.toInt(),
            dimensions.length.toInt(),
            dimensions.width.toInt()
        )
        // Sorting ascending puts the shortest side at index 0 and the longest at index 2.
        sides.sort()
        return sides
    }
}
