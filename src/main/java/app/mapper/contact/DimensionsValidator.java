/*
 * Checks three parcel sides against fixed size limits and turns the result into a warning string.
 * Each check first sorts the sides ascending through sortedDimensions, so every limit applies to
 * the shortest, middle and longest side, whichever field held them. getDimensionsWarning runs the
 * checks only when all three sides are non-zero. It tests the minimum first, then length and
 * girth. isTooLarge is a separate public check with its own bounds.
 */
package app.mapper.contact;

import android.content.Context;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.send.Dimensions;

public final class DimensionsValidator {
   public static final DimensionsValidator instance = new DimensionsValidator();

   private DimensionsValidator() {
   }

   private final boolean isOverLength(Dimensions dimensions) {
      // Index 2 is the longest side after sorting: sides 100, 250 and 30 sort to 30, 100, 250, and
      // 250 > 240 counts as over length.
      return this.sortedDimensions(dimensions)[2] > 240;
   }

   // Longest side plus twice each of the two shorter sides.
   private final boolean isOverGirth(Dimensions dimensions) {
      int[] dims = this.sortedDimensions(dimensions);
      // Example: sorted 40, 50, 100 gives 100 + 50*2 + 40*2 = 280, which is within 360.
      return dims[2] + dims[1] * 2 + dims[0] * 2 > 360;
   }

   private final boolean isBelowMinimum(Dimensions dimensions) {
      int[] dims = this.sortedDimensions(dimensions);
      // Each ranked side has its own floor: 23 x 13 x 1 passes, but a longest side of 22 fails.
      if (dims[2] >= 23 && dims[1] >= 13 && dims[0] >= 1) {
         return false;
      } else {
         return true;
      }
   }

   // Height, length and width in ascending order; a missing value counts as 0.
   private final int[] sortedDimensions(Dimensions dimensions) {
      Integer heightCm = dimensions.getHeightCm();
      int height = heightCm != null ? heightCm.intValue() : 0;
      Integer lengthCm = dimensions.getLengthCm();
      int length = lengthCm != null ? lengthCm.intValue() : 0;
      Integer widthCm = dimensions.getWidthCm();
      int[] dims = new int[]{height, length, widthCm != null ? widthCm.intValue() : 0};
      // The sort is in place, so callers can read sides by rank rather than by field.
      ArraysKt.sort(dims);
      return dims;
   }

   public final boolean hasAllDimensions(Dimensions dimensions) {
      Intrinsics.checkNotNullParameter(dimensions, "dimensions");
      Integer heightCm = dimensions.getHeightCm();
      int height = heightCm != null ? heightCm.intValue() : 0;
      Integer widthCm = dimensions.getWidthCm();
      int area = height * (widthCm != null ? widthCm.intValue() : 0);
      Integer lengthCm = dimensions.getLengthCm();
      // The product is non-zero only if every side is non-zero, so one missing or zero side makes
      // this false.
      return area * (lengthCm != null ? lengthCm.intValue() : 0) != 0;
   }

   public final boolean isTooLarge(Dimensions dimensions) {
      Intrinsics.checkNotNullParameter(dimensions, "dimensions");
      int[] dims = this.sortedDimensions(dimensions);
      // Bounds apply to the sorted sides, so 130 x 50 x 50 is too large in any orientation.
      if (dims[2] <= 120 && dims[1] <= 60 && dims[0] <= 60) {
         return false;
      } else {
         return true;
      }
   }

   public final String getDimensionsWarning(Context context, Dimensions dimensions) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (dimensions != null && this.hasAllDimensions(dimensions)) {
         // The minimum is checked first, so an undersized parcel never gets the oversize warning.
         if (this.isBelowMinimum(dimensions)) {
            // The floors go in as strings, in the order shortest, middle, longest.
            return context.getString(2131822049, "1", "13", "23");
         } else if (this.isOverLength(dimensions) || this.isOverGirth(dimensions)) {
            // The nested string resource is inserted as the format argument of the warning.
            return context.getString(2131822048, context.getString(2131820829));
         } else {
            return null;
         }
      } else {
         return null;
      }
   }
}
