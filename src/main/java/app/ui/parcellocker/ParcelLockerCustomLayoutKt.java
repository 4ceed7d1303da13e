/*
 * Measures three caller-supplied slots in a fixed order and places two of them. measureContent is
 * measured with the incoming constraints only to find its widest placeable. widest.q0() then sets
 * the constraints for textAndButtons, and Constraints.m(constraints) minus widest.q0() sets those
 * for lottieAnimation. The measure lambda is kept in the composer and rebuilt when a slot changes
 * or none is stored. ParcelLockerLayoutPlacer then places the first textAndButtons placeable and
 * the first lottieAnimation placeable.
 */
package app.ui.parcellocker;

import kotlin.Unit;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import T0.g0_2;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import o0.o_2;

import androidx.compose.ui.unit.Constraints;

public abstract class ParcelLockerCustomLayoutKt {

   /**
    * changed holds three bits per slot: mask 14 for measureContent, 112 for lottieAnimation and
    * 896 for textAndButtons. A field left at 0 by the caller is filled here from l(), with 4, 32
    * or 256 when it returns true and 2, 16 or 128 when it returns false.
    */
   public static final void ParcelLockerCustomLayout(final Function2 measureContent, final Function2 lottieAnimation, final Function2 textAndButtons, Composer composer, final int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measureContent, "measureContent");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lottieAnimation, "lottieAnimation");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textAndButtons, "textAndButtons");
      Composer composerStartRestartGroup = composer.r(494110978);
      int $dirty = changed;
      if ((changed & 14) == 0) {
         $dirty = (composerStartRestartGroup.l(measureContent) ? 4 : 2) | changed;
      }
      if ((changed & 112) == 0) {
         $dirty |= composerStartRestartGroup.l(lottieAnimation) ? 32 : 16;
      }
      if ((changed & 896) == 0) {
         $dirty |= composerStartRestartGroup.l(textAndButtons) ? 256 : 128;
      }
      // Skipping needs bits 1, 4 and 7 set, bits 0, 3, 6 and 9 clear, and u() returning true.
      // Example: measureContent in state 4 with the others at 16 and 128 gives 148, and 148 & 731
      // is 144, not 146, so the body runs.
      if (($dirty & 731) != 146 || !composerStartRestartGroup.u()) {
         if (o_2.I()) {
            o_2.U(494110978, $dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.parcelLocker.ParcelLockerCustomLayout (ParcelLockerCustomLayout.kt:15)");
         }
         composerStartRestartGroup.e(1541099424);
         // The policy is rebuilt when any lambda is in its 4/32/256 state or g() returns
         // Composer.a.a(). Otherwise the instance stored by I() is reused, so its captured lambdas must
         // match the current parameters.
         boolean invalid = (($dirty & 14) == 4) | (($dirty & 896) == 256) | (($dirty & 112) == 32);
         Object measurePolicy = composerStartRestartGroup.g();
         if (invalid || measurePolicy == Composer.a.a()) {

            // Measure lambda passed to g0_2.a; it reads the three slot parameters of the call that
            // built it.
            final class ParcelLockerMeasure extends Lambda implements Function2 {
               ParcelLockerMeasure() {
                  super(2);
               }

               // The widest measured content sets the height of the text and buttons;
               // the animation gets the remaining height.
               public final MeasureResult measureAndLayout(SubcomposeMeasureScope $this$SubcomposeLayout, long constraints) {
                  kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");
                  // measureContent goes first, under key1, because both later passes read widest
                  // from it; each of its measurables gets the incoming constraints unchanged.
                  Iterable contentMeasurables = (Iterable) $this$SubcomposeLayout.H0("key1", measureContent);
                  ArrayList contentPlaceables = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentMeasurables, 10));
                  for (Measurable measurable : (Iterable<Measurable>) contentMeasurables) {
                     contentPlaceables.add(measurable.G(constraints));
                  }
                  // Keeps the placeable with the largest r0(); the strict < leaves the earlier one
                  // in place on ties, so r0() values of 300, 500 and 500 pick the second element.
                  Iterator it = contentPlaceables.iterator();
                  Object widestObject;
                  if (!it.hasNext()) {
                     widestObject = null;
                  } else {
                     widestObject = it.next();
                     if (it.hasNext()) {
                        int maxWidth = ((Placeable) widestObject).r0();
                        do {
                           Object next = it.next();
                           int nextWidth = ((Placeable) next).r0();
                           if (maxWidth < nextWidth) {
                              widestObject = next;
                              maxWidth = nextWidth;
                           }
                        } while (it.hasNext());
                     }
                  }
                  Placeable widest = (Placeable) widestObject;
                  // An empty measureContent stops measuring here, before key2 or key3 is used.
                  if (widest == null) {
                     throw new IllegalStateException("No elements to measure.".toString());
                  }
                  Iterable textAndButtonMeasurables = (Iterable) $this$SubcomposeLayout.H0("key2", textAndButtons);
                  ArrayList textAndButtonPlaceables = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(textAndButtonMeasurables, 10));
                  for (Measurable measurable : (Iterable<Measurable>) textAndButtonMeasurables) {
                     // widest.q0() fills both value slots of Constraints.e, so height and the
                     // argument before it are always equal.
                     int height = widest.q0();
                     textAndButtonPlaceables.add(measurable.G(Constraints.e(constraints, 0, 0, widest.q0(), height, 3, null)));
                  }
                  // Only the first placeable is kept: get(0) throws IndexOutOfBoundsException when
                  // textAndButtons yields no measurable, and any further ones are measured but
                  // never placed.
                  Placeable textAndButtonsPlaceable = (Placeable) textAndButtonPlaceables.get(0);
                  Iterable lottieMeasurables = (Iterable) $this$SubcomposeLayout.H0("key3", lottieAnimation);
                  ArrayList lottiePlaceables = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lottieMeasurables, 10));
                  for (Measurable measurable : (Iterable<Measurable>) lottieMeasurables) {
                     // Example: Constraints.m(constraints) of 1000 and widest.q0() of 400 leave 600 for
                     // the animation, the same offset the placer gives the text.
                     int remainingHeight = Constraints.m(constraints) - widest.q0();
                     lottiePlaceables.add(measurable.G(Constraints.e(constraints, 0, 0, Constraints.m(constraints) - widest.q0(), remainingHeight, 3, null)));
                  }
                  // The same get(0) rule holds for lottieAnimation. The placer gets constraints
                  // and widest rather than a finished offset, and recomputes
                  // Constraints.m(constraints) - widest.q0() itself.
                  Placeable lottiePlaceable = (Placeable) lottiePlaceables.get(0);
                  // The layout takes Constraints.n and Constraints.m of the incoming constraints, whatever the
                  // children measured.
                  return MeasureScope.r1($this$SubcomposeLayout, Constraints.n(constraints), Constraints.m(constraints), null,
                          new ParcelLockerLayoutPlacer(lottiePlaceable, textAndButtonsPlaceable, constraints, widest), 4, null);
               }

               @Override
               public Object invoke(Object o, Object o2) {
                  return measureAndLayout((SubcomposeMeasureScope) o, ((androidx.compose.ui.unit.Constraints) o2).t());
               }
            }

            // Stored with I() only when built here; otherwise the instance returned by g() is used
            // as is.
            measurePolicy = new ParcelLockerMeasure();
            composerStartRestartGroup.I(measurePolicy);
         }
         Function2 function2 = (Function2) measurePolicy;
         composerStartRestartGroup.N();
         g0_2.a(null, function2, composerStartRestartGroup, 0, 1);
         if (o_2.I()) {
            o_2.T();
         }
      } else {
         composerStartRestartGroup.A();
      }
      // When x() returns a scope, it is given a restart lambda. That lambda calls
      // ParcelLockerCustomLayout with the three slots captured from this call and with changed | 1
      // passed through F0_2.a, not $dirty.
      ScopeUpdateScope updateScope = composerStartRestartGroup.x();
      if (updateScope != null) {

         final class ParcelLockerRecompose extends Lambda implements Function2 {
            ParcelLockerRecompose() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               invoke((Composer) o, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int force) {
               ParcelLockerCustomLayoutKt.ParcelLockerCustomLayout(measureContent, lottieAnimation, textAndButtons, scopeComposer, F0_2.a(changed | 1));
            }
         }

         updateScope.a(new ParcelLockerRecompose());
      }
   }
}
