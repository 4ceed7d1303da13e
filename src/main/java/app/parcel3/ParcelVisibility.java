/*
 * Decides whether pickup details should be shown for a parcel, through a stateless singleton
 * reached via INSTANCE.
 */
package app.parcel3;

import app.parcel.ui.PrireToData;

import app.pickupdetails.FlexDeliveryRules;
import app.pickupdetails.ParcelLockerRules;
import app.pickupdetails.ParcelMachinePinCheck;
import app.pickupdetails.PibPickUpAvailability;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.profile.Profile;

public final class ParcelVisibility {
   public static final ParcelVisibility INSTANCE;

   static {
      ParcelVisibility instance = new ParcelVisibility();
      INSTANCE = instance;
   }

   private ParcelVisibility() {
   }

   public final boolean isVisible(PrireToData prireToData, Profile profile) {
      Intrinsics.checkNotNullParameter(prireToData, "prireToData");
      Intrinsics.checkNotNullParameter(profile, "profile");
      boolean visible;
      // The result is visible when any one of four rules holds: locker collectable, pickup
      // available for the profile, machine PIN available, or flex delivery eligible. The negated
      // && chain stops at the first rule that is true, so later checks are skipped. Only when all
      // four are false is the result false.
      if (!ParcelLockerRules.INSTANCE.isParcelLockerCollectable(prireToData.getParcelData()) && !PibPickUpAvailability.INSTANCE.isPickUpAvailable(prireToData.getParcelData().getParcel(), profile) && !ParcelMachinePinCheck.INSTANCE.isPinCodeAvailable(prireToData.getParcelData().getParcel()) && !FlexDeliveryRules.INSTANCE.isFlexDeliveryEligible(prireToData)) {
         visible = false;
      } else {
         visible = true;
      }

      return visible;
   }
}
