/*
 * Measures the one child with the incoming constraints and reports a square layout. Both sides of
 * the square take the larger of the child's two measured values, and placement goes to
 * IconHolderCirclePlacement.
 */
package app.ui.holders;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lays the measured child out in a square with the side of its larger dimension.
 */
final class IconHolderCircleMeasure extends Lambda implements Function3 {

   /**
    * A single shared instance with no state, given to the layout modifier in IconHolderCircle.
    */
   public static final IconHolderCircleMeasure INSTANCE = new IconHolderCircleMeasure();

   IconHolderCircleMeasure() {
      super(3);
   }

   @Override
   public Object invoke(Object o, Object o2, Object o3) {
      // Unboxes the Constraints argument through t() and delegates to measure.
      return this.measure((MeasureScope) o, (Measurable) o2, ((Constraints) o3).t());
   }


   public final MeasureResult measure(MeasureScope $this$layout, Measurable measurable, long size) {
      Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
      Intrinsics.checkNotNullParameter(measurable, "measurable");
      Placeable placeable = measurable.G(size);
      // For measured values 40 and 24 the square is 40 by 40. The placement lambda then receives
      // the placeable as measured.
      int max = Math.max(placeable.C0(), placeable.q0());
      return MeasureScope.layout$default($this$layout, max, max, null, new IconHolderCirclePlacement(placeable), 4, null);
   }
}
