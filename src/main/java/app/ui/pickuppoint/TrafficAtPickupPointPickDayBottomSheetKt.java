/*
 * A composable that shows a bottom sheet listing the seven weekday names and reports the tapped
 * day to a DayPickerCallbacks. Inside the app theme it formats each DayOfWeek as a day name and
 * hands the list to bottomSheetListContent together with a remembered index callback. The callback
 * maps the index back through the same DayOfWeekValues entries, so list position and day stay
 * aligned. Restart-group flags let Compose skip the body when the handler is unchanged, and the
 * registered scope reruns it with the same handler.
 */
package app.ui.pickuppoint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.bottomsheet.BottomSheetContentKt;
import app.daypicker.DayPickerCallbacks;
import app.format.DateFormatter;
import app.theme.AppThemeKt;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TrafficAtPickupPointPickDayBottomSheetKt {
   public static final void TrafficAtPickupPointPickDayBottomSheet(final DayPickerCallbacks trafficAtPickupPointEventHandler, Composer $composer, final int $changed) {
      Intrinsics.checkNotNullParameter(trafficAtPickupPointEventHandler, "trafficAtPickupPointEventHandler");
      Composer composer = $composer.startRestartGroup(1022476902);
      int $dirty = $changed;
      // Bits 14 (0b1110) of $changed hold the handler's change state; when they are unset, the
      // composer is asked and 4 (changed) or 2 (same) is stored.
      if (($changed & 14) == 0) {
         $dirty = (composer.changed(trafficAtPickupPointEventHandler) ? 4 : 2) | $changed;
      }

      int changedFlags = $dirty & 11;
      // Masking with 11 keeps the state bits; a value of 2 means the handler is known to be
      // unchanged, so when skipping is allowed the whole body is skipped.
      if (changedFlags == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1022476902, $dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.TrafficAtPickUpPointPickDayBottomSheet (TrafficAtPickupPointPickDayBottomSheet.kt:13)");
         }

         final class PickDayContent extends Lambda implements Function2 {
            PickDayContent() {
               super(2);
            }

            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 11) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(884061104, $changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.TrafficAtPickUpPointPickDayBottomSheet.<anonymous> (TrafficAtPickupPointPickDayBottomSheet.kt:15)");
                  }

                  String title = StringResources_androidKt.stringResource(2131821306, $composer, 6);
                  Iterable dows = DayOfWeekValues.entries;
                  // The list is presized to the entry count; 10 is only the fallback for iterables
                  // without a size.
                  Collection dayNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(dows, 10));
                  Iterator iterator = dows.iterator();

                  while(iterator.hasNext()) {
                     DayOfWeek dow = (DayOfWeek)iterator.next();
                     DateFormatter formatter = DateFormatter.INSTANCE;
                     // with(dow) moves today to that day within the current Monday-to-Sunday week;
                     // only the formatted day name is kept, so the exact date does not matter.
                     LocalDate date = LocalDate.now().with(dow);
                     Intrinsics.checkNotNullExpressionValue(date, "with(...)");
                     dayNames.add(formatter.formatDate(date, DateFormatter.DateFormatPattern.DAY_OF_WEEK));
                  }

                  List days = (List)dayNames;
                  $composer.startReplaceableGroup(1067905331);
                  // A changed handler invalidates the remembered callback, so a new one that
                  // captures the current handler is created; otherwise the stored lambda is reused
                  // across recompositions.
                  boolean invalid = $composer.changed(trafficAtPickupPointEventHandler);
                  final DayPickerCallbacks handler = trafficAtPickupPointEventHandler;
                  Object remembered = $composer.rememberedValue();
                  // The Empty sentinel means nothing has been remembered yet at this slot, which
                  // happens on the first composition.
                  if (!invalid && remembered != Composer.Companion.getEmpty()) {
                     remembered = (Function1)remembered;
                  } else {
                     final class DayPickedCallback extends Lambda implements Function1 {
                        DayPickedCallback() {
                           super(1);
                        }

                        public final void invoke(int it) {
                           // Entries follow DayOfWeek declaration order, the same order used to
                           // build the names, so index 0 maps to MONDAY and 6 to SUNDAY.
                           DayOfWeek selectedDow = DayOfWeekValues.entries.get(it);
                           handler.getOnDaySelected().invoke(selectedDow);
                        }

                        @Override
                        public Object invoke(Object index) {
                           this.invoke(((Number)index).intValue());
                           return Unit.INSTANCE;
                        }
                     }

                     Function1 callback = new DayPickedCallback();
                     $composer.updateRememberedValue(callback);
                     remembered = callback;
                  }

                  // The replaceable group has to close before the list content is emitted, pairing
                  // with the start above.
                  $composer.endReplaceableGroup();
                  BottomSheetContentKt.bottomSheetListContent(title, days, (Function1)remembered, $composer, 64);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }

            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // The themed content lambda is keyed with 884061104, the same key its trace uses, so the
         // composer can track it across recompositions.
         AppThemeKt.AppTheme(0, ComposableLambdaKt.composableLambda(composer, 884061104, true, new PickDayContent()), composer, 48, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null scope means nothing in this composable needs restarting; otherwise a lambda is
      // registered that reruns it.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RecomposeBottomSheet extends Lambda implements Function2 {
            RecomposeBottomSheet() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               // Setting the low bit of $changed asks Compose to recompose instead of skipping,
               // with the same handler captured from the first call.
               TrafficAtPickupPointPickDayBottomSheetKt.TrafficAtPickupPointPickDayBottomSheet(trafficAtPickupPointEventHandler, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }

         scope.updateScope(new RecomposeBottomSheet());
      }

   }

   // All days of the week; a picked list index maps back to its day through these entries.
   private static final class DayOfWeekValues {
      /**
       * Built from DayOfWeek.values(), so entries run MONDAY to SUNDAY.
       */
      public static final EnumEntries<DayOfWeek> entries = EnumEntriesKt.enumEntries(DayOfWeek.values());
   }
}
