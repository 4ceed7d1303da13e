/*
 * Builds Compose Modifiers that paint a scrollbar thumb and a top strip whose height depends on an
 * overscroll flag. horizontalScrollBar and verticalScrollBarWithColor use composed(...) to wrap a
 * plain ScrollState; verticalScrollBarForList works directly on a LazyListState. Each thumb is a
 * draw lambda passed to DrawModifierKt.d. It uses the theme colour from E() and an alpha animated
 * by the state's b() flag, and it is kept in the composer and rebuilt only when the state, colour
 * or alpha it captured changes. Every composer.e(...) is matched by a composer.N() before each
 * return.
 */
package controller.extensions;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.State;

public abstract class ScrollbarModifierExtensionsKt {
   /**
    * Public entry to the thumb alpha for a ScrollState; it delegates unchanged to animateAlpha.
    */
   public static final float scrollbarAlpha(ScrollState scrollState, androidx.compose.runtime.Composer composer, int changed) {
      return animateAlpha(scrollState, composer, changed);
   }

   /**
    * Delegates to overScrollColorOfScroll, so the strip height follows scrollState.c() at the
    * moment of this call.
    */
   public static final androidx.compose.ui.Modifier overScrollColor(androidx.compose.ui.Modifier modifier, ScrollState scrollState, long color, androidx.compose.runtime.Composer composer, int changed) {
      return overScrollColorOfScroll(modifier, scrollState, color, composer, changed);
   }

   /**
    * Unboxes an animated State value; a value that is not a Number throws ClassCastException.
    */
   public static final float alphaValue(State state) {
      return readFloat(state);
   }

   /**
    * Animates toward 1 while scrollState.b() is true and toward 0 otherwise, so the thumb fades in
    * and out with that flag.
    */
   private static final float animateAlpha(ScrollState scrollState, androidx.compose.runtime.Composer composer, int changed) {
      composer.e(-1967205835);
      if (o0.o_2.I()) {
         o0.o_2.U(-1967205835, changed, -1, "no.brarafen.sporing.controller.extensions.getAlpha (ModifierExtensionsScrollbar.kt:111)");
      }

      // Fading in uses a 150 ms tween with no delay. Fading out uses 1000 ms after a 250 ms delay,
      // so the thumb lingers briefly before fading.
      float alpha = ((Number)AnimateAsStateKt.animateFloatAsState(scrollState.b() ? 1.0F : 0.0F, AnimationSpecKt.tween$default(scrollState.b() ? 150 : 1000, scrollState.b() ? 0 : 250, null, 4, null), 0.0F, "getAlpha", null, composer, 3072, 20).getValue()).floatValue();
      if (o0.o_2.I()) {
         o0.o_2.T();
      }

      composer.N();
      return alpha;
   }

   /**
    * Bit 0 of mask marks scrollState as omitted and makes it null, which makes the composed block
    * create its own state.
    */
   public static androidx.compose.ui.Modifier horizontalScrollBar$default(androidx.compose.ui.Modifier modifier, ScrollState scrollState, int mask, Object unused) {
      if ((mask & 1) != 0) {
         scrollState = null;
      }

      return horizontalScrollBar(modifier, scrollState);
   }

   /**
    * The work runs inside composed(...), so the null fallback, the theme colour and the alpha are
    * resolved per element during composition, not at the call site.
    */
   public static final androidx.compose.ui.Modifier horizontalScrollBar(androidx.compose.ui.Modifier modifier, final ScrollState scrollState) {
      final class HorizontalScrollBar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
         HorizontalScrollBar() {
            super(3);
         }

         /**
          * Paints the horizontal thumb along the bottom edge. Its colour always comes from the
          * theme via E(), since this path takes no colour argument.
          */
         private static androidx.compose.ui.Modifier drawScrollbar(androidx.compose.ui.Modifier target, ScrollState state, androidx.compose.runtime.Composer composer, int changed) {
            composer.e(-1387413743);
            if (o0.o_2.I()) {
               o0.o_2.U(-1387413743, changed, -1, "no.brarafen.sporing.controller.extensions.horizontalScrollBar.<anonymous>.horizontalScrollbar (ModifierExtensionsScrollbar.kt:43)");
            }

            long thumbColor = MaterialTheme.a.a(composer, MaterialTheme.b).E();
            float thumbAlpha = scrollbarAlpha(state, composer, 0);
            composer.e(-343236130);
            // The non-short-circuit | makes all three compare calls run every time, so each input
            // is checked on every pass; any difference rebuilds the lambda.
            boolean invalid = composer.Q(state) | composer.j(thumbColor) | composer.h(thumbAlpha);
            Object cached = composer.g();
            if (invalid || cached == androidx.compose.runtime.Composer.a.a()) {
               final class HorizontalThumb extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                  HorizontalThumb() {
                     super(1);
                  }

                  public final void draw(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
                     scope.x1();
                     // The position fraction is m() over l(). When both are zero, 0/0 gives NaN,
                     // which is reset to 0 so the thumb starts at the left.
                     float fraction = (float)state.m() / state.l();
                     if (Float.isNaN(fraction)) {
                        fraction = 0.0F;
                     }

                     // The track is the width minus l(), and thumbWidth works out to track²/width.
                     // Example: width 1000 and l() 400 give track 600 and thumbWidth 600 /
                     // (1000/600) = 360.
                     float track = Size.i(scope.a()) - state.l();
                     float thumbWidth = track / (Size.i(scope.a()) / track);
                     // coerceAtMost keeps the smaller of width and width − thumbWidth, which is
                     // the free travel for a positive thumb; the fraction scales it. Example:
                     // width 1000, thumb 360, fraction 0.5 → x = 320.
                     float thumbX = kotlin.ranges.RangesKt.coerceAtMost(Size.i(scope.a()), Size.i(scope.a()) - thumbWidth) * fraction;
                     float height = Size.g(scope.a());
                     ScrollbarSpacing spacing = ScrollbarSpacing.INSTANCE;
                     // The thumb is getLargeSpacing thick, converted with scope.N0, and sits flush
                     // with the bottom. It has a getSmallSpacing corner radius and the animated
                     // alpha.
                     androidx.compose.ui.graphics.drawscope.DrawScope.T0(scope, thumbColor, OffsetKt.Offset(thumbX, height - scope.N0(spacing.getLargeSpacing())), androidx.compose.ui.geometry.SizeKt.Size(thumbWidth, scope.N0(spacing.getLargeSpacing())), CornerRadiusKt.CornerRadius$default(scope.N0(spacing.getSmallSpacing()), 0.0F, 2, null), null, thumbAlpha, null, 0, 208, null);
                  }

                  @Override
                  public Object invoke(Object scope) {
                     draw((androidx.compose.ui.graphics.drawscope.ContentDrawScope)scope);
                     return Unit.INSTANCE;
                  }
               }
               // The new lambda is stored with composer.I, so later passes with unchanged inputs
               // reuse it through composer.g().
               cached = new HorizontalThumb();
               composer.I(cached);
            }

            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1)cached;
            composer.N();
            androidx.compose.ui.Modifier result = DrawModifierKt.d(target, onDraw);
            if (o0.o_2.I()) {
               o0.o_2.T();
            }

            composer.N();
            return result;
         }

         @Override
         public Object invoke(Object receiver, Object composer, Object changed) {
            return invoke((androidx.compose.ui.Modifier)receiver, (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
         }

         /**
          * Uses the caller's scrollState or, when that is null, one created here by
          * ScrollKt.c(...) during composition.
          */
         public final androidx.compose.ui.Modifier invoke(androidx.compose.ui.Modifier receiver, androidx.compose.runtime.Composer composer, int changed) {
            composer.e(2059964403);
            if (o0.o_2.I()) {
               o0.o_2.U(2059964403, changed, -1, "no.brarafen.sporing.controller.extensions.horizontalScrollBar.<anonymous> (ModifierExtensionsScrollbar.kt:40)");
            }

            ScrollState state = scrollState;
            composer.e(-1521676960);
            if (state == null) {
               state = ScrollKt.c(0, composer, 0, 1);
            }

            composer.N();
            // Order matters: SizeKt.h on the receiver, then ScrollKt.b with the same state the
            // thumb reads, then the thumb draw, then PaddingKt.m with getLargeSpacing as its only
            // non-zero value.
            androidx.compose.ui.Modifier result = PaddingKt.m(drawScrollbar(ScrollKt.b(SizeKt.h(receiver, 0.0F, 1, null), state, false, null, false, 14, null), state, composer, 0), 0.0F, 0.0F, 0.0F, ScrollbarSpacing.INSTANCE.getLargeSpacing(), 7, null);
            if (o0.o_2.I()) {
               o0.o_2.T();
            }

            composer.N();
            return result;
         }
      }
      // Each call makes a new lambda that captures scrollState, so the resulting modifier is tied
      // to that state or to null.
      return androidx.compose.ui.ModifierKt.composed(modifier, null, new HorizontalScrollBar());
   }

   /**
    * Reads scrollState.c() once and hands the flag to drawOverScrollIndicator; the LazyListState
    * overload below does the same with state.c().
    */
   private static final androidx.compose.ui.Modifier overScrollColorOfScroll(androidx.compose.ui.Modifier modifier, ScrollState scrollState, long color, androidx.compose.runtime.Composer composer, int changed) {
      composer.e(1269927268);
      if (o0.o_2.I()) {
         o0.o_2.U(1269927268, changed, -1, "no.brarafen.sporing.controller.extensions.overScrollColor (ModifierExtensionsScrollbar.kt:180)");
      }

      androidx.compose.ui.Modifier result = drawOverScrollIndicator(modifier, scrollState.c(), color);
      if (o0.o_2.I()) {
         o0.o_2.T();
      }

      composer.N();
      return result;
   }

   /**
    * List counterpart, used only by verticalScrollBarForList.
    */
   private static final androidx.compose.ui.Modifier overScrollColorOfState(androidx.compose.ui.Modifier modifier, LazyListState state, long color, androidx.compose.runtime.Composer composer, int changed) {
      composer.e(-106819959);
      if (o0.o_2.I()) {
         o0.o_2.U(-106819959, changed, -1, "no.brarafen.sporing.controller.extensions.overScrollColor (ModifierExtensionsScrollbar.kt:172)");
      }

      androidx.compose.ui.Modifier result = drawOverScrollIndicator(modifier, state.c(), color);
      if (o0.o_2.I()) {
         o0.o_2.T();
      }

      composer.N();
      return result;
   }

   /**
    * The flag and colour are captured as plain values, so the strip only changes when this
    * modifier is rebuilt with new ones.
    */
   private static final androidx.compose.ui.Modifier drawOverScrollIndicator(androidx.compose.ui.Modifier modifier, final boolean isOverScrolling, final long overScrollColor) {
      final class OverScrollIndicator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         OverScrollIndicator() {
            super(1);
         }

         public final void draw(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
            scope.x1();
            // A true flag gives height Dp.p(0) and a false one Dp.p(4); the strip spans the full
            // width at offset 0L.
            float indicatorHeight = Dp.p(isOverScrolling ? 0 : 4);
            androidx.compose.ui.graphics.drawscope.DrawScope.T0(scope, overScrollColor, 0L, androidx.compose.ui.geometry.SizeKt.Size(Size.i(scope.a()), scope.N0(indicatorHeight)), 0L, null, 0.0F, null, 0, 250, null);
         }

         @Override
         public Object invoke(Object scope) {
            draw((androidx.compose.ui.graphics.drawscope.ContentDrawScope)scope);
            return Unit.INSTANCE;
         }
      }
      return DrawModifierKt.d(modifier, new OverScrollIndicator());
   }

   /**
    * Bit 0 of mask marks the colour as omitted and substitutes Color.b.d().
    */
   public static androidx.compose.ui.Modifier verticalScrollBarWithColor$default(androidx.compose.ui.Modifier modifier, long color, int mask, Object unused) {
      if ((mask & 1) != 0) {
         color = Color.b.d();
      }

      return verticalScrollBarWithColor(modifier, color);
   }

   /**
    * Unlike horizontalScrollBar, it always creates its own ScrollState with ScrollKt.c(...), so no
    * outside state can be passed in. The color argument reaches only the top strip; the thumb uses
    * the theme colour.
    */
   public static final androidx.compose.ui.Modifier verticalScrollBarWithColor(androidx.compose.ui.Modifier modifier, final long color) {
      final class VerticalScrollBar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
         VerticalScrollBar() {
            super(3);
         }

         /**
          * Vertical counterpart of the horizontal thumb: same caching and alpha, but the thumb
          * runs along the right edge.
          */
         private static androidx.compose.ui.Modifier drawScrollbar(androidx.compose.ui.Modifier target, ScrollState state, androidx.compose.runtime.Composer composer, int changed) {
            composer.e(-387652938);
            if (o0.o_2.I()) {
               o0.o_2.U(-387652938, changed, -1, "no.brarafen.sporing.controller.extensions.verticalScrollBar.<anonymous>.verticalScrollbar (ModifierExtensionsScrollbar.kt:79)");
            }

            long thumbColor = MaterialTheme.a.a(composer, MaterialTheme.b).E();
            float thumbAlpha = scrollbarAlpha(state, composer, 0);
            composer.e(656288589);
            boolean invalid = composer.Q(state) | composer.j(thumbColor) | composer.h(thumbAlpha);
            Object cached = composer.g();
            if (invalid || cached == androidx.compose.runtime.Composer.a.a()) {
               final class VerticalThumb extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                  VerticalThumb() {
                     super(1);
                  }

                  public final void draw(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
                     scope.x1();
                     // As in the horizontal case, 0/0 yields NaN, which is reset to 0 so the thumb
                     // starts at the top.
                     float fraction = (float)state.m() / state.l();
                     if (Float.isNaN(fraction)) {
                        fraction = 0.0F;
                     }

                     // thumbHeight works out to track²/height. Example: height 800 and l() 200
                     // give track 600 and thumbHeight 600 / (800/600) = 450.
                     float track = Size.g(scope.a()) - state.l();
                     float thumbHeight = track / (Size.g(scope.a()) / track);
                     float width = Size.i(scope.a());
                     ScrollbarSpacing spacing = ScrollbarSpacing.INSTANCE;
                     // X keeps the thumb getLargeSpacing in from the right edge; Y is the free
                     // travel times the fraction. Example: height 800, thumb 450, fraction 0.4 → y
                     // = 140.
                     androidx.compose.ui.graphics.drawscope.DrawScope.T0(scope, thumbColor, OffsetKt.Offset(width - scope.N0(spacing.getLargeSpacing()), kotlin.ranges.RangesKt.coerceAtMost(Size.g(scope.a()), Size.g(scope.a()) - thumbHeight) * fraction), androidx.compose.ui.geometry.SizeKt.Size(scope.N0(spacing.getLargeSpacing()), thumbHeight), CornerRadiusKt.CornerRadius$default(scope.N0(spacing.getSmallSpacing()), 0.0F, 2, null), null, thumbAlpha, null, 0, 208, null);
                  }

                  @Override
                  public Object invoke(Object scope) {
                     draw((androidx.compose.ui.graphics.drawscope.ContentDrawScope)scope);
                     return Unit.INSTANCE;
                  }
               }
               cached = new VerticalThumb();
               composer.I(cached);
            }

            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1)cached;
            composer.N();
            androidx.compose.ui.Modifier result = DrawModifierKt.d(target, onDraw);
            if (o0.o_2.I()) {
               o0.o_2.T();
            }

            composer.N();
            return result;
         }

         @Override
         public Object invoke(Object receiver, Object composer, Object changed) {
            return invoke((androidx.compose.ui.Modifier)receiver, (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
         }

         public final androidx.compose.ui.Modifier invoke(androidx.compose.ui.Modifier receiver, androidx.compose.runtime.Composer composer, int changed) {
            composer.e(-130724346);
            if (o0.o_2.I()) {
               o0.o_2.U(-130724346, changed, -1, "no.brarafen.sporing.controller.extensions.verticalScrollBar.<anonymous> (ModifierExtensionsScrollbar.kt:76)");
            }

            // This state is created here on every path and never supplied by the caller, so the
            // strip, the scroll modifier and the thumb below all share it.
            ScrollState state = ScrollKt.c(0, composer, 0, 1);
            // The strip is applied to the receiver first, then ScrollKt.f with the same state,
            // then the thumb.
            androidx.compose.ui.Modifier result = drawScrollbar(ScrollKt.f(overScrollColor(receiver, state, color, composer, changed & 14), state, false, null, false, 14, null), state, composer, 0);
            if (o0.o_2.I()) {
               o0.o_2.T();
            }

            composer.N();
            return result;
         }
      }
      return androidx.compose.ui.ModifierKt.composed(modifier, null, new VerticalScrollBar());
   }

   /**
    * Needs no composed wrapper because the caller passes the Composer directly. Bit 1 of defaults
    * swaps in Color.b.d() before color is read.
    */
   public static final androidx.compose.ui.Modifier verticalScrollBarForList(androidx.compose.ui.Modifier modifier, LazyListState state, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      composer.e(605000443);
      if ((defaults & 2) != 0) {
         color = Color.b.d();
      }

      if (o0.o_2.I()) {
         o0.o_2.U(605000443, changed, -1, "no.brarafen.sporing.controller.extensions.verticalScrollBar (ModifierExtensionsScrollbar.kt:127)");
      }

      // Visible while state.b() is true. It fades in over 150 ms and out over 500 ms, both with no
      // delay, unlike the 1000 ms fade after 250 ms in animateAlpha.
      float targetAlpha = state.b() ? 1.0F : 0.0F;
      int duration;
      if (state.b()) {
         duration = 150;
      } else {
         duration = 500;
      }

      long thumbColor = MaterialTheme.a.a(composer, MaterialTheme.b).E();
      State alpha = AnimateAsStateKt.animateFloatAsState(targetAlpha, AnimationSpecKt.tween$default(duration, 0, null, 6, null), 0.0F, "alpha", null, composer, 3072, 20);
      // The state's bits of changed (mask 112) are passed on so drawVerticalScrollThumb can skip
      // comparing the list state when they already settle it.
      int stateChanged = changed & 112;
      // The strip modifier wraps the caller's modifier first, then the thumb draw is added on top
      // of it.
      modifier = drawVerticalScrollThumb(overScrollColorOfState(modifier, state, color, composer, changed & 14 | stateChanged | changed & 896), alpha, thumbColor, state, composer, stateChanged);
      if (o0.o_2.I()) {
         o0.o_2.T();
      }

      composer.N();
      return modifier;
   }

   private static final float readFloat(State state) {
      return ((Number)state.getValue()).floatValue();
   }

   /**
    * Draws the list thumb from item index and offset rather than a pixel scroll value; the lambda
    * is cached like the ScrollState thumbs.
    */
   private static final androidx.compose.ui.Modifier drawVerticalScrollThumb(androidx.compose.ui.Modifier modifier, final State alpha, final long color, final LazyListState state, androidx.compose.runtime.Composer composer, int changed) {
      composer.e(-917784242);
      if (o0.o_2.I()) {
         o0.o_2.U(-917784242, changed, -1, "no.brarafen.sporing.controller.extensions.verticalScrollBar.verticalScrollBar (ModifierExtensionsScrollbar.kt:140)");
      }

      composer.e(-549198220);
      // The list state is only compared when the caller's change flags do not already decide it
      boolean invalid = ((changed & 112 ^ 48) > 32 && composer.Q(state) || (changed & 48) == 32) | composer.Q(alpha) | composer.j(color);
      Object cached = composer.g();
      if (invalid || cached == androidx.compose.runtime.Composer.a.a()) {
         final class ListThumb extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            ListThumb() {
               super(1);
            }

            public final void draw(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
               scope.x1();
               // Drawing is skipped once b() is false and the alpha has faded to 0, or when no
               // items are visible.
               if ((state.b() || alphaValue(alpha) > 0.0F) && !state.u().e().isEmpty()) {
                  // The first visible item's a() stands for the size of every item when converting
                  // the partial offset into a step fraction.
                  float itemSize = kotlin.collections.CollectionsKt.first(state.u().e()).a();
                  // Viewport height divided by u().b(). Example: height 800 and u().b() 40 give
                  // slotHeight 20.
                  float slotHeight = Size.g(scope.a()) / state.u().b();
                  // The thumb is never shorter than 100 px. Example: slotHeight 20 gives
                  // thumbHeight 100, which makes the enlarged-thumb step below apply.
                  float thumbHeight = Math.max(slotHeight, 100.0F);
                  // A step is one slot, or, when the thumb is enlarged, the height left beside the
                  // thumb divided by u().b(), so the thumb stays inside the drawn area.
                  float step = thumbHeight > slotHeight ? kotlin.ranges.RangesKt.coerceAtLeast((Size.g(scope.a()) - thumbHeight) / state.u().b(), 0.0F) : slotHeight;
                  // Position is p() whole steps plus the fraction q()/itemSize of one step.
                  // Example: step 50, p() 3, q() 20, itemSize 100 → 150 + 10 = 160 px.
                  float thumbY = state.p() * step + step * (state.q() / itemSize);
                  float width = Size.i(scope.a());
                  ScrollbarSpacing spacing = ScrollbarSpacing.INSTANCE;
                  // Drawn getLargeSpacing wide at the right edge with rounded corners, using the
                  // current alpha, so it keeps painting while fading out.
                  androidx.compose.ui.graphics.drawscope.DrawScope.T0(scope, color, OffsetKt.Offset(width - scope.N0(spacing.getLargeSpacing()), thumbY), androidx.compose.ui.geometry.SizeKt.Size(scope.N0(spacing.getLargeSpacing()), thumbHeight), CornerRadiusKt.CornerRadius$default(scope.N0(spacing.getSmallSpacing()), 0.0F, 2, null), null, alphaValue(alpha), null, 0, 208, null);
               }
            }

            @Override
            public Object invoke(Object scope) {
               draw((androidx.compose.ui.graphics.drawscope.ContentDrawScope)scope);
               return Unit.INSTANCE;
            }
         }
         // Stored with composer.I so later passes with unchanged inputs reuse this lambda.
         cached = new ListThumb();
         composer.I(cached);
      }

      kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1)cached;
      composer.N();
      modifier = DrawModifierKt.d(modifier, onDraw);
      if (o0.o_2.I()) {
         o0.o_2.T();
      }

      composer.N();
      return modifier;
   }
}
