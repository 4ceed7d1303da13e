/*
 * Compose function that renders a parcel's pickup sections when ParcelVisibility allows it and
 * otherwise emits nothing. When visible, it calls the locker, pickup, parcel-machine and
 * outside-door detail composables in that order, giving each one only the callbacks it needs from
 * the event handler. Both branches end the same way: they close tracing when o_2.I() is true, then
 * register a restart lambda on the ScopeUpdateScope so the runtime can call PickupDetails again
 * with the same arguments.
 */
package app.parcel3;

import app.parcel.ui.PrireToData;
import app.parcel.ui.PrireToEventHandler;

import app.pickupdetails.DeliveryOutsideDoorDetails;
import app.pickupdetails.ParcelLockerPickUpDetailsKt;
import app.pickupdetails.ParcelMachinePickUpDetailsKt;
import app.pickupdetails.PibPickUpDetails;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.profile.Profile;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import o0.o_2;

import kotlin.Unit;

public abstract class PickupDetailsKt {
   public static final void PickupDetails(PrireToData prireToData, PrireToEventHandler eventHandler, Composer parentComposer, int $changed) {
      Intrinsics.checkNotNullParameter(prireToData, "prireToData");
      Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
      Composer $composer = parentComposer.r(-784586094);
      if (o_2.I()) {
         o_2.U(-784586094, $changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.PrimaryInfoPickupDetails (PrimaryInfoPickupDetails.kt:47)");
      }

      // The visibility check uses the profile held inside prireToData, not a separate argument.
      if (!ParcelVisibility.INSTANCE.isVisible(prireToData, prireToData.getProfile())) {
         if (o_2.I()) {
            o_2.T();
         }

         // A null scope means nothing is registered. Otherwise the lambda re-enters this function
         // with the original data and handler, passing $changed with its lowest bit set through
         // F0_2.a.
         ScopeUpdateScope scope = $composer.x();
         if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
               public Object invoke(Object composer, Object force) {
                  invoke((Composer)composer, ((Number)force).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer $composer, int $force) {
                  PickupDetailsKt.PickupDetails(prireToData, eventHandler, $composer, F0_2.a($changed | 1));
               }
            });
         }

      } else {
         Parcel parcel = prireToData.getParcelData().getParcel();
         Profile profile = prireToData.getProfile();
         // The parcel data and profile are read once above and shared by the children. The
         // trailing ints are fixed flag values handed to each child composable.
         ParcelLockerPickUpDetailsKt.ParcelLockerPickUpDetails(prireToData.getParcelData(), profile, eventHandler.getOnNfcActivateClicked(), eventHandler.getOnNfcActionClicked(), $composer, 72);
         PibPickUpDetails.PickUpDetails(parcel, profile, eventHandler.getOnMapButtonClicked(), $composer, 72);
         ParcelMachinePickUpDetailsKt.ParcelMachinePickUpDetails(parcel, $composer, 8);
         DeliveryOutsideDoorDetails.DeliveryOutsideDoorDetails(prireToData, eventHandler.getOnOmnipointOutsideClicked(), $composer, 8);
         if (o_2.I()) {
            o_2.T();
         }

         // This is the same restart registration as the hidden branch, so recomposition re-runs
         // the visibility check from the start.
         ScopeUpdateScope scope = $composer.x();
         if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
               public Object invoke(Object composer, Object force) {
                  invoke((Composer)composer, ((Number)force).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer $composer, int $force) {
                  PickupDetailsKt.PickupDetails(prireToData, eventHandler, $composer, F0_2.a($changed | 1));
               }
            });
         }

      }
   }
}
