/*
 * Builds Event objects for mock data, each dated the current time minus a number of days and
 * placed in Oslo. The shared factory field is the entry point. createDefault replaces the
 * arguments flagged in its mask, then delegates to create.
 */
package app.mock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.parcel.elements.Event;
import no.brarafen.sporing.controller.model.parcel.elements.EventCause;
import no.brarafen.sporing.controller.model.parcel.elements.EventType;

public final class MockEvents {
   public static final MockEvents.EventFactory factory = new MockEvents.EventFactory((DefaultConstructorMarker)null);

   public static final class EventFactory {
      private EventFactory() {
      }

      public EventFactory(DefaultConstructorMarker marker) {
         this();
      }

      public final Event create(EventType type, EventCause cause, long daysAgo, String description) {
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(description, "description");
         // The clock is read on every call, so two events made with the same daysAgo differ
         // slightly in time. A negative daysAgo puts the event in the future.
         ZonedDateTime time = ZonedDateTime.now().minusDays(daysAgo);
         Intrinsics.checkNotNullExpressionValue(time, "minusDays(...)");
         return new Event(time, "Oslo", description, type, cause);
      }

      // Fills in default values for the arguments whose bits are set in the mask.
      public static Event createDefault(MockEvents.EventFactory eventFactory, EventType type, EventCause cause, long daysAgo, String description, int mask, Object unused) {
         // The value-1 bit is never checked, so type always comes from the caller. Example: mask
         // 14 yields a null cause, a time one day ago and the text "Event description".
         if ((mask & 2) != 0) {
            cause = null;
         }

         if ((mask & 4) != 0) {
            daysAgo = 1L;
         }

         if ((mask & 8) != 0) {
            description = "Event description";
         }

         return eventFactory.create(type, cause, daysAgo, description);
      }
   }
}
