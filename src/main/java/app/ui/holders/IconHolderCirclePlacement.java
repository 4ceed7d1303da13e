/*
 * Placement step paired with IconHolderCircleMeasure. It keeps the Placeable measured there and,
 * when run, passes it to PlacementScope.j with offsets 0 and 0 and 0.0F.
 */
package app.ui.holders;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IconHolderCirclePlacement extends Lambda implements Function1 {
   /**
    * Set once in the constructor, by the measure pass that produced this placeable.
    */
   final Placeable $placeable;

   IconHolderCirclePlacement(Placeable placeable) {
      super(1);
      this.$placeable = placeable;
   }

   @Override
   public Object invoke(Object o) {
      // Returns Unit because Function1 must yield an object.
      this.place((Placeable.PlacementScope) o);
      return Unit.INSTANCE;
   }

   public final void place(Placeable.PlacementScope $this$layout) {
      Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
      Placeable.PlacementScope.j($this$layout, this.$placeable, 0, 0, 0.0F, 4, null);
   }
}
