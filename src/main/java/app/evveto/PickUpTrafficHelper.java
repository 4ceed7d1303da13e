/*
 * Derives hourly crowd figures for a pickup point from weekly traffic data. It scales each open
 * hour's activity against the week's highest traffic into whole percentages, maps a percentage to
 * one of three crowd-level strings, and tells whether an hour is open on the selected day. The
 * shared instance keeps no state between calls.
 */
package app.evveto;

import android.content.Context;

import controller.extensions.DateTimeExtensionsKt;

import java.time.DayOfWeek;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import no.brarafen.sporing.controller.model.PibTrafficDay;
import no.brarafen.sporing.controller.model.PibTrafficWeek;
import no.brarafen.sporing.controller.model.pickUpPoints.OpenDay;
import no.brarafen.sporing.controller.model.pickUpPoints.OpenTime;

public final class PickUpTrafficHelper {
   public static final PickUpTrafficHelper INSTANCE = new PickUpTrafficHelper();

   private PickUpTrafficHelper() {
   }

   /**
    * Keys are openDay's open hours in their listed order. Each value is the selected day's
    * activity at that hour index, or 0.0 when the list has no entry there, divided by the week's
    * highest traffic, times 100, truncated to an int. For example, activity 30.0 against highest
    * 40.0 gives 75.
    */
   public final Map<Integer, Integer> trafficPercentByHour(PibTrafficWeek pibTraffic, OpenDay openDay, PibTrafficDay trafficOnSelectedDay) {
      Intrinsics.checkNotNullParameter(pibTraffic, "pibTraffic");
      Intrinsics.checkNotNullParameter(openDay, "openDay");
      Intrinsics.checkNotNullParameter(trafficOnSelectedDay, "trafficOnSelectedDay");
      double highestTraffic = pibTraffic.getHighestTraffic();
      Iterable openHours = (Iterable)openDay.getAllOpenHoursAsList();
      Map trafficByHour = (Map)(new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(openHours, 10)), 16)));
      Iterator hourIterator = openHours.iterator();

      while(hourIterator.hasNext()) {
         Object hourKey = hourIterator.next();
         int hour = ((Number)hourKey).intValue();
         Double traffic = CollectionsKt.getOrNull(trafficOnSelectedDay.getActivityByTheHour(), hour);
         double value;
         if (traffic != null) {
            value = traffic;
         } else {
            value = 0.0;
         }

         // A repeated hour overwrites its earlier entry, so each hour appears once.
         trafficByHour.put(hourKey, value);
      }

      Map percentByHour = (Map)(new LinkedHashMap(MapsKt.mapCapacity(trafficByHour.size())));
      Iterator entryIterator = trafficByHour.entrySet().iterator();

      while(entryIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         Object hourKey = entry.getKey();
         // The cast truncates toward zero, so 33.9 becomes 33; with a highest traffic of 0.0, the
         // division gives NaN (cast to 0) or infinity (cast to Integer.MAX_VALUE).
         percentByHour.put(hourKey, (int)(((Number)entry.getValue()).doubleValue() / highestTraffic * 100));
      }

      return percentByHour;
   }

   public final String crowdLevelText(Context context, int percent) {
      Intrinsics.checkNotNullParameter(context, "context");
      String text;
      // 35 and below picks the low string, 75 and above the high one, and anything between, such
      // as 50, the middle one.
      if (percent <= 35) {
         text = context.getString(2131821312);
      } else if (percent >= 75) {
         text = context.getString(2131821308);
      } else {
         text = context.getString(2131821310);
      }

      Intrinsics.checkNotNull(text);
      return text;
   }

   public final boolean isOpenAt(int hour, DayOfWeek selectedDay, OpenTime openTime) {
      Intrinsics.checkNotNullParameter(selectedDay, "selectedDay");
      Intrinsics.checkNotNullParameter(openTime, "openTime");
      // Only the day that the extension reports as the current day of the week can be open; any
      // other selected day returns false whatever its hours.
      if (!DateTimeExtensionsKt.isCurrentDayOfWeek(selectedDay)) {
         return false;
      } else {
         Iterator dayIterator = ((Iterable)openTime.getOpenDays()).iterator();

         OpenDay day;
         while(true) {
            // The first OpenDay matching selectedDay is used; later entries for the same day are
            // never checked.
            if (dayIterator.hasNext()) {
               day = (OpenDay)dayIterator.next();
               if (day.getDayOfWeek() != selectedDay) {
                  continue;
               }
            } else {
               day = null;
            }

            if (day != null && day.getAllOpenHoursAsList().contains(hour)) {
               return true;
            }

            return false;
         }
      }
   }
}
