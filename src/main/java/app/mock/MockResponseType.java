/*
 * Names the kinds of mock response as a closed set of singleton subtypes, each carrying a fixed
 * name string passed up through the constructor. The base constructor is private, so outside code
 * cannot add subtypes; both nested types reach it through the marker overload. Each subtype
 * defines equality by type, a constant hash and a label that differs from its name.
 */
package app.mock;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MockResponseType {
   private final String name;

   private MockResponseType(String name) {
      this.name = name;
   }

   public MockResponseType(String name, DefaultConstructorMarker $constructor_marker) {
      this(name);
   }

   /**
    * Returns the string supplied by the subtype, for example "test_mock_parcels_response", which
    * is not what toString prints.
    */
   public final String getName() {
      return name;
   }

   public static final class ParcelResponseType extends MockResponseType {
      public static final MockResponseType.ParcelResponseType instance = new MockResponseType.ParcelResponseType();

      private ParcelResponseType() {
         super("test_mock_parcels_response", (DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Equality depends on type alone: any ParcelResponseType equals any other, which keeps
            // the constant hash below consistent.
            return !(other instanceof MockResponseType.ParcelResponseType) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -259401851;
      }

      @Override
      public String toString() {
         // Fixed label, independent of getName.
         return "PARCEL_RESPONSE";
      }
   }

   public static final class PickUpPointsResponseType extends MockResponseType {
      public static final MockResponseType.PickUpPointsResponseType instance = new MockResponseType.PickUpPointsResponseType();

      private PickUpPointsResponseType() {
         super("test_mock_pick_up_points", (DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Same type-only equality as ParcelResponseType, paired with its own constant hash.
            return !(other instanceof MockResponseType.PickUpPointsResponseType) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return 1358552795;
      }

      @Override
      public String toString() {
         return "PICK_UP_POINTS";
      }
   }
}
