/*
 * Decides whether a parcel's screen can show a map and, if so, which geographic bounds that map
 * should frame. isMapEligible checks the parcel's direction, status, location and sender delivery.
 * computeBounds gathers coordinates from live delivery info, or else from a locker or pick-up
 * point, and folds them into a LatLngBounds. The two methods read the same ParcelData but never
 * call each other, so a parcel can be eligible and still yield null bounds. State is static: one
 * shared instance and a fixed peek height.
 */
package app.map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerSenderDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.PickUpPointDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.SenderDelivery;
import no.brarafen.sporing.controller.model.pickUpPoints.Location;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ReservationState;

import androidx.compose.ui.unit.Dp;

public final class ParcelMapUtils {
   /**
    * Shared instance; the constructor is private, so callers reach the methods through this field.
    */
   public static final ParcelMapUtils instance = new ParcelMapUtils();
   /**
    * Computed once when the class loads, from 258, and returned unchanged by getPeekHeight.
    */
   private static final float peekHeight = Dp.p(258);

   private ParcelMapUtils() {
   }

   /**
    * Returns true for a received parcel that is collectable or underway and has a known location.
    * For a sent parcel, it returns true when the parcel awaits return collection with a known
    * location, or when it holds a valid reservation at a parcel locker that names a pick-up point.
    * Example: a SENT, RETURN_COLLECTABLE parcel with a null location still passes if its
    * reservation is valid and its locker delivery has a pick-up point.
    */
   public final boolean isMapEligible(ParcelData parcelData) {
      Intrinsics.checkNotNullParameter(parcelData, "parcelData");
      switch (parcelData.getParcel().getDirection()) {
         case RECEIVE:
            if (parcelData.getParcel().getStatus().isAnyOf(new ParcelStatus[]{ParcelStatus.COLLECTABLE, ParcelStatus.UNDERWAY}) && parcelData.getParcelLocation() != null) {
               return true;
            }

            return false;
         case SENT:
            if (parcelData.getParcel().getStatus() == ParcelStatus.RETURN_COLLECTABLE && parcelData.getParcelLocation() != null) {
               return true;
            } else {
               // Reached only by sent parcels that fail the return check; only a ValidReservation
               // state goes on to inspect the sender delivery.
               ReservationState state = ReservationState.Companion.getState(parcelData.getParcel());
               if (state instanceof ReservationState.ValidReservation) {
                  SenderDelivery senderDelivery = parcelData.getParcel().getSenderDelivery();
                  ParcelLockerSenderDelivery delivery;
                  // Any sender delivery that is not a parcel locker delivery is treated as having
                  // no pick-up point.
                  if (senderDelivery instanceof ParcelLockerSenderDelivery) {
                     delivery = (ParcelLockerSenderDelivery)senderDelivery;
                  } else {
                     delivery = null;
                  }

                  if ((delivery != null ? delivery.getPickUpPoint() : null) != null) {
                     return true;
                  }
               }

               return false;
            }
         default:
            // Any direction other than RECEIVE and SENT ends here with an exception instead of a
            // result.
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Returns bounds covering every point collected below, or null when none was found. When live
    * delivery info is present it is the only source: the locker and pick-up point branches are
    * skipped, even if its locations are all null. The parcel location checked by isMapEligible is
    * never used here.
    */
   public final LatLngBounds computeBounds(ParcelData parcelData) {
      Intrinsics.checkNotNullParameter(parcelData, "parcelData");
      List latLngs = CollectionsKt.createListBuilder();
      GlowDeliveryInfo glowDeliveryInfo = parcelData.getGlowDeliveryInfo();
      LatLngBounds bounds = null;
      if (glowDeliveryInfo != null) {
         LatLng deliveryLat = parcelData.getGlowDeliveryInfo().getDeliveryLocation();
         if (deliveryLat != null) {
            latLngs.add(deliveryLat);
         }

         // With a courier location, a third point computed by reflectLatLng from the delivery and
         // courier locations is also added, so up to three points feed the bounds. Without a
         // delivery location only the courier point is kept.
         LatLng courierLocation = parcelData.getGlowDeliveryInfo().getCourierLocation();
         if (courierLocation != null) {
            latLngs.add(courierLocation);

            LatLng deliveryLocation = parcelData.getGlowDeliveryInfo().getDeliveryLocation();
            if (deliveryLocation != null) {
               latLngs.add(PrimaryInfoMapKt.reflectLatLng(deliveryLocation, courierLocation));
            }
         }
      } else {
         SenderDelivery senderDelivery = parcelData.getParcel().getSenderDelivery();
         ParcelLockerSenderDelivery lockerDelivery;
         if (senderDelivery instanceof ParcelLockerSenderDelivery) {
            lockerDelivery = (ParcelLockerSenderDelivery)senderDelivery;
         } else {
            lockerDelivery = null;
         }

         if ((lockerDelivery != null ? lockerDelivery.getPickUpPoint() : null) != null) {
            // The cast holds because the check just above found a ParcelLockerSenderDelivery with
            // a pick-up point.
            PickUpPoint lockerPoint = ((ParcelLockerSenderDelivery)parcelData.getParcel().getSenderDelivery()).getPickUpPoint();
            if (lockerPoint != null) {
               Location lockerLocation = lockerPoint.getLocation();
               if (lockerLocation != null) {
                  latLngs.add(lockerLocation.getAsLatLng());
               }
            }
         } else {
            // Fallback when there is no locker pick-up point: only a PickUpPointDelivery with a
            // located pick-up point adds a point; any other delivery type leaves the list empty.
            Delivery delivery = parcelData.getParcel().getDelivery();
            PickUpPointDelivery pickUpPointDelivery;
            if (delivery instanceof PickUpPointDelivery) {
               pickUpPointDelivery = (PickUpPointDelivery)delivery;
            } else {
               pickUpPointDelivery = null;
            }

            if (pickUpPointDelivery != null) {
               PickUpPoint pickUpPoint = pickUpPointDelivery.getPickUpPoint();
               if (pickUpPoint != null) {
                  Location location = pickUpPoint.getLocation();
                  if (location != null) {
                     latLngs.add(location.getAsLatLng());
                  }
               }
            }
         }
      }

      latLngs = CollectionsKt.build(latLngs);
      // LatLngBounds.Builder cannot build from zero points, so an empty list returns null instead.
      // A single point gives bounds whose corners both sit on that point.
      if (!latLngs.isEmpty()) {
         LatLngBounds.Builder builder = new LatLngBounds.Builder();
         Iterator iterator = latLngs.iterator();

         while(iterator.hasNext()) {
            LatLng latLng = (LatLng)iterator.next();
            builder.include(latLng);
         }

         bounds = builder.build();
      }

      return bounds;
   }

   public final float getPeekHeight() {
      return peekHeight;
   }
}
