/*
 * Holds one shared instance with two spacing values built in the static initializer from Dp.p(4)
 * and Dp.p(2). The scrollbar code uses the larger for thumb thickness and edge inset and the
 * smaller for corner radius.
 */
package controller.extensions;

final class ScrollbarSpacing {
   public static final ScrollbarSpacing INSTANCE;
   private static final float largeSpacing;
   private static final float smallSpacing;

   static {
      INSTANCE = new ScrollbarSpacing();
      largeSpacing = androidx.compose.ui.unit.Dp.p(4);
      smallSpacing = androidx.compose.ui.unit.Dp.p(2);
   }

   private ScrollbarSpacing() {
   }

   public final float getSmallSpacing() {
      return smallSpacing;
   }

   public final float getLargeSpacing() {
      return largeSpacing;
   }
}
