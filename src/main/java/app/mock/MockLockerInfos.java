/*
 * Supplies a fixed ParcelLockerInfo for mock data through the shared factory field.
 */
package app.mock;

import kotlin.jvm.internal.DefaultConstructorMarker;

import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo;

public final class MockLockerInfos {
   public static final MockLockerInfos.LockerInfoFactory factory = new MockLockerInfos.LockerInfoFactory((DefaultConstructorMarker)null);

   public static final class LockerInfoFactory {
      private LockerInfoFactory() {
      }

      /**
       * Every call builds a new ParcelLockerInfo from the same four constant arguments, so all
       * results carry identical values.
       */
      public final ParcelLockerInfo create() {
         return new ParcelLockerInfo("Mock Locker", "00000000-4521-4E45-0044-40060000002C", 4, "https://animations.example/lockers/locker-11/locker-11-12.json");
      }

      public LockerInfoFactory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
