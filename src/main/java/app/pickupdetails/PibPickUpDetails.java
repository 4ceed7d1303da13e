/*
 * Builds the pick-up section of a parcel screen with Jetpack Compose, for parcels whose delivery
 * is a PibDelivery. PickUpDetails checks availability through PibPickUpAvailability and the
 * delivery type first. It then lays out a padded column holding a QR code view, a plain code view
 * or nothing, followed by VerifiedInfoCard, which is chosen from a PibPermissionState. The QR
 * bitmap is rendered by BarcodeRenderer from the delivery's QR string before any layout, and the
 * pick-up code string is passed down to whichever view is drawn. Each of the four drawing methods
 * ends by giving its ScopeUpdateScope, when there is one, a lambda that calls the same method
 * again with the same arguments; the two public show wrappers forward to the private methods for
 * that re-entry.
 */
package app.pickupdetails;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.format.BarcodeRenderer;

import app.theme.AppThemeKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.layout.PaddingValues;
import lorlevel.MessageCardButton;

import controller.extensions.CapitalizeKt;
import controller.extensions.NumberExtensionsKt;

import lorlevel.InfoMessageCardKt;

import elvitix.DrawableRequest;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.graphics.Bitmap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.PibPermissionState;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery;
import no.brarafen.sporing.controller.model.profile.Profile;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds only static methods and no fields, so it is never instantiated; the abstract modifier only
 * keeps callers from creating an instance.
 */
public abstract class PibPickUpDetails {
   /**
    * Draws the pick-up details, or nothing when pick-up is unavailable or the delivery is not a
    * PibDelivery. The three reference parameters are checked for null straight away, so a null
    * parcel, profile or callback fails before anything is drawn. $changed is a bit set that
    * describes the arguments; it is forwarded to child calls in masked form and reused, with its
    * lowest bit set, when the method is called again.
    */
   public static final void PickUpDetails(Parcel parcel, Profile profile, Function0 onQrCodeClicked, Composer composer, int $changed) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Intrinsics.checkNotNullParameter(profile, "profile");
      Intrinsics.checkNotNullParameter(onQrCodeClicked, "onQrCodeClicked");
      Composer $composer = composer.r(-1602160780);
      if (ComposerKt.I()) {
         ComposerKt.U(-1602160780, $changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.PibPickUpDetails (PibPickUpDetails.kt:82)");
      }

      // First early exit. An unavailable pick-up draws nothing at all, not even the verification
      // card, but it still sets up the re-entry lambda below so that a later call can show the
      // section once availability changes.
      if (!PibPickUpAvailability.INSTANCE.isPickUpAvailable(parcel, profile)) {
         if (ComposerKt.I()) {
            ComposerKt.T();
         }

         ScopeUpdateScope var36 = $composer.x();
         if (var36 != null) {
            // Calls PickUpDetails again with the captured parcel, profile and callback, and with
            // $changed | 1. For example, 0 becomes 1 and 6 becomes 7, while higher bits are kept.
            var36.a((Function2)(new Function2() {
               public Object invoke(Object o, Object o2) {
                  invoke((Composer)o, ((Number)o2).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer $composer, int $chx) {
                  PibPickUpDetails.PickUpDetails(parcel, profile, onQrCodeClicked, $composer, RecomposeScopeImplKt.a($changed | 1));
               }
            }));
         }

      } else {
         Delivery var10000 = parcel.getDelivery();
         PibDelivery var37;
         // instanceof is false for null, so a missing delivery and a delivery of another type both
         // take the second early exit below.
         if (var10000 instanceof PibDelivery) {
            var37 = (PibDelivery)var10000;
         } else {
            var37 = null;
         }

         // Second early exit. It has the same shape as the first: nothing is drawn and only the
         // re-entry lambda is set up.
         if (var37 == null) {
            if (ComposerKt.I()) {
               ComposerKt.T();
            }

            ScopeUpdateScope var38 = $composer.x();
            if (var38 != null) {
               var38.a((Function2)(new Function2() {
                  public Object invoke(Object o, Object o2) {
                     invoke((Composer)o, ((Number)o2).intValue());
                     return Unit.INSTANCE;
                  }

                  public final void invoke(Composer $composer, int $chx) {
                     PibPickUpDetails.PickUpDetails(parcel, profile, onQrCodeClicked, $composer, RecomposeScopeImplKt.a($changed | 1));
                  }
               }));
            }

         } else {
            PibDelivery delivery = var37;
            // Either string may be null. The branch at the column body decides what to show from
            // which of the two values are present.
            String pickUpCode = delivery.getPickUpCode();
            String pickUpQrCode = delivery.getPickUpQrCode();
            $composer.e(-11796470);
            Bitmap pickUpQrCodeBitmap;
            // The QR bitmap is built only when a QR string exists. It is built again each time
            // this branch runs, with a side of 20 mm converted to pixels by mmToPx.
            if (pickUpQrCode != null) {
               BarcodeRenderer var39 = BarcodeRenderer.INSTANCE;
               pickUpQrCodeBitmap = var39.qrCode(pickUpQrCode, NumberExtensionsKt.mmToPx(20, $composer, 6));
            } else {
               pickUpQrCodeBitmap = null;
            }

            $composer.N();
            // Worked out from parcel and profile independently of the availability check.
            // VerifiedInfoCard uses it to pick one of two messages or none.
            PibPermissionState permissionState = PibPermissionState.Companion.getState(parcel, profile);
            Modifier.Companion var17 = Modifier.Companion;
            // The value 16 is used twice: once through Dp.p for the column's modifier, and once
            // for the vertical arrangement that places the QR or code view and the verification
            // card.
            float var41 = 16;
            Modifier modifier = PaddingKt.i((Modifier)var17, Dp.p(var41));
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.a.m(Dp.p(var41));
            Alignment.Horizontal var27 = Alignment.a.k();
            $composer.e(-483455358);
            MeasurePolicy var18 = ColumnKt.a(verticalArrangement, var27, $composer, 6);
            $composer.e(-1323940314);
            int compoundKeyHash1$iv = ComposablesKt.a($composer, 0);
            CompositionLocalMap currentCompositeKeyHash$iv = $composer.F();
            ComposeUiNode.Companion var44 = ComposeUiNode.Companion;
            Function3 var45 = LayoutKt.b(modifier);
            if (!($composer.v() instanceof Applier)) {
               ComposablesKt.c();
            }

            $composer.t();
            if ($composer.n()) {
               $composer.B(var44.a());
            } else {
               $composer.H();
            }

            Composer $this$Column_u24lambda_u2d7$ = Updater.a($composer);
            Updater.b($this$Column_u24lambda_u2d7$, var18, var44.c());
            Updater.b($this$Column_u24lambda_u2d7$, currentCompositeKeyHash$iv, var44.e());
            Function2 var30 = var44.b();
            // The compound key hash is written to the node again only when n() is true or the
            // stored value differs from compoundKeyHash1$iv.
            if ($this$Column_u24lambda_u2d7$.n() || !Intrinsics.areEqual($this$Column_u24lambda_u2d7$.g(), compoundKeyHash1$iv)) {
               $this$Column_u24lambda_u2d7$.I(compoundKeyHash1$iv);
               $this$Column_u24lambda_u2d7$.z(compoundKeyHash1$iv, var30);
            }

            SkippableUpdater var43 = SkippableUpdater.a(SkippableUpdater.b($composer));
            var45.invoke(var43, $composer, 0);
            $composer.e(2058660585);
            ColumnScopeInstance var46 = ColumnScopeInstance.a;
            // QR case. It needs a collectable parcel and a rendered bitmap; the code may still be
            // null, and PickUpQrCodeView then omits its caption.
            if (parcel.isCollectableInUserDirection() && pickUpQrCodeBitmap != null) {
               $composer.e(-626093810);
               // Operator precedence makes this 8 | ($changed & 896). The mask 896 keeps bits 7 to
               // 9 (128, 256 and 512) of $changed, which is the group that follows the bits of the
               // third parameter, onQrCodeClicked, in both methods. For example, $changed = 384
               // gives 8 | 384 = 392.
               PickUpQrCodeView(pickUpQrCodeBitmap, pickUpCode, onQrCodeClicked, $composer, 8 | $changed & 896);
               $composer.N();
            } else if (parcel.isCollectableInUserDirection() && pickUpCode != null) {
               $composer.e(-626093628);
               PickUpCodeView(pickUpCode, $composer, 0);
               $composer.N();
            } else {
               $composer.e(-626093579);
               $composer.N();
            }

            // Always called once the section is shown. It sits after the code view in the same
            // column, so the 16 spacing applies between them, and it may draw nothing for other
            // permission states.
            VerifiedInfoCard(permissionState, $composer, 0);
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (ComposerKt.I()) {
               ComposerKt.T();
            }

            ScopeUpdateScope var34 = $composer.x();
            if (var34 != null) {
               var34.a((Function2)(new Function2() {
                  public Object invoke(Object o, Object o2) {
                     invoke((Composer)o, ((Number)o2).intValue());
                     return Unit.INSTANCE;
                  }

                  public final void invoke(Composer $composer, int $chx) {
                     PibPickUpDetails.PickUpDetails(parcel, profile, onQrCodeClicked, $composer, RecomposeScopeImplKt.a($changed | 1));
                  }
               }));
            }

         }
      }
   }

   /**
    * Shows a caption string resource above the pick-up code in a column that takes the full width.
    * pickUpCode must not be null; PickUpDetails only calls this after checking for that.
    */
   public static final void PickUpCodeView(String pickUpCode, Composer composer, int $changed) {
      Intrinsics.checkNotNullParameter(pickUpCode, "pickUpCode");
      Composer $composer = composer.r(1581722214);
      int $dirty = $changed;
      // When bits 1 to 3 of $changed are all clear (the mask 14), $dirty gains 4 or 2 depending on
      // $composer.Q(pickUpCode).
      if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.Q(pickUpCode) ? 4 : 2);
      }

      // The mask 11 keeps bits 0, 1 and 3. For example, $changed = 0 with Q false gives $dirty =
      // 2, and 2 & 11 = 2, so the body is skipped when u() is true. With Q true, $dirty = 4 and 4
      // & 11 = 0, so the body runs.
      if (($dirty & 11) == 2 && $composer.u()) {
         $composer.A();
      } else {
         if (ComposerKt.I()) {
            ComposerKt.U(1581722214, $dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.PickUpCodeView (PibPickUpDetails.kt:137)");
         }

         Modifier.Companion var16 = Modifier.Companion;
         Modifier var18 = SizeKt.h((Modifier)var16, 0.0F, 1, (Object)null);
         Alignment.Horizontal var11 = Alignment.a.k();
         $composer.e(-483455358);
         MeasurePolicy var19 = ColumnKt.a(Arrangement.a.f(), var11, $composer, 0);
         $composer.e(-1323940314);
         int compoundKeyHash1$iv = ComposablesKt.a($composer, 0);
         CompositionLocalMap currentCompositeKeyHash$iv = $composer.F();
         ComposeUiNode.Companion var13 = ComposeUiNode.Companion;
         Function3 var14 = LayoutKt.b(var18);
         if (!($composer.v() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer.t();
         if ($composer.n()) {
            $composer.B(var13.a());
         } else {
            $composer.H();
         }

         Composer var17 = Updater.a($composer);
         Updater.b(var17, var19, (Function2)var13.c());
         Updater.b(var17, currentCompositeKeyHash$iv, (Function2)var13.e());
         Function2 var10$iv = (Function2)var13.b();
         if (var17.n() || !Intrinsics.areEqual(var17.g(), compoundKeyHash1$iv)) {
            var17.I(compoundKeyHash1$iv);
            var17.z(compoundKeyHash1$iv, var10$iv);
         }

         SkippableUpdater var20 = SkippableUpdater.a(SkippableUpdater.b($composer));
         var14.invoke(var20, $composer, 0);
         $composer.e(2058660585);
         ColumnScopeInstance var15 = ColumnScopeInstance.a;
         BodyTexts.BodyDisabledTextRes(R.string.pickupCodeTag, (TextModifier)null, (TextAlign)null, $composer, 6, 6);
         // $dirty & 14 passes on only the bits that describe pickUpCode, because the code string
         // is the first argument here too.
         HeadlineSmallTextsKt.HeadlineSmallBlackText(pickUpCode, (TextModifier)null, (TextAlign)null, $composer, $dirty & 14, 6);
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      // This runs on both the skip path and the drawing path, so re-entry is set up either way.
      ScopeUpdateScope var9 = $composer.x();
      if (var9 != null) {
         var9.a((Function2)(new Function2() {
            public Object invoke(Object o, Object o2) {
               invoke((Composer)o, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $chx) {
               PibPickUpDetails.PickUpCodeView(pickUpCode, $composer, RecomposeScopeImplKt.a($changed | 1));
            }
         }));
      }

   }

   /**
    * Shows the QR bitmap in a clickable image that calls onQrCodeClicked, with an optional caption
    * under it. No $dirty value is worked out, so the body is never skipped from here. pickUpCode
    * may be null, unlike in PickUpCodeView.
    */
   private static final void PickUpQrCodeView(Bitmap pickUpQrCodeBitmap, String pickUpCode, Function0 onQrCodeClicked, Composer composer, int $changed) {
      Composer $composer = composer.r(425826932);
      if (ComposerKt.I()) {
         ComposerKt.U(425826932, $changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.PickUpQrCodeView (PibPickUpDetails.kt:102)");
      }

      Modifier.Companion var14 = Modifier.Companion;
      Modifier var15 = SizeKt.h((Modifier)var14, 0.0F, 1, (Object)null);
      Alignment.Horizontal var9 = Alignment.a.g();
      $composer.e(-483455358);
      MeasurePolicy var16 = ColumnKt.a(Arrangement.a.f(), var9, $composer, 48);
      $composer.e(-1323940314);
      int compoundKeyHash1$iv = ComposablesKt.a($composer, 0);
      CompositionLocalMap currentCompositeKeyHash$iv = $composer.F();
      ComposeUiNode.Companion var11 = ComposeUiNode.Companion;
      Function3 var12 = LayoutKt.b(var15);
      if (!($composer.v() instanceof Applier)) {
         ComposablesKt.c();
      }

      $composer.t();
      if ($composer.n()) {
         $composer.B(var11.a());
      } else {
         $composer.H();
      }

      Composer var13 = Updater.a($composer);
      Updater.b(var13, var16, (Function2)var11.c());
      Updater.b(var13, currentCompositeKeyHash$iv, (Function2)var11.e());
      Function2 var8$iv = (Function2)var11.b();
      if (var13.n() || !Intrinsics.areEqual(var13.g(), compoundKeyHash1$iv)) {
         var13.I(compoundKeyHash1$iv);
         var13.z(compoundKeyHash1$iv, var8$iv);
      }

      SkippableUpdater var17 = SkippableUpdater.a(SkippableUpdater.b($composer));
      var12.invoke(var17, $composer, 0);
      $composer.e(2058660585);
      ColumnScopeInstance var23 = ColumnScopeInstance.a;
      // The QR block is built inside the lambda given to ForceLightTheme. Theme values read inside
      // it, such as the background colour on the modifier below, therefore come from whatever
      // theme that call provides.
      AppThemeKt.ForceLightTheme(ComposableLambdaKt.b($composer, 789906333, true, new Function2() {
         public Object invoke(Object o, Object o2) {
            invoke((Composer)o, ((Number)o2).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer $composer, int $chx) {
            // Same skip test as in the outer methods, applied to $chx. A value of 2 after masking
            // with 11 lets the lambda skip when u() is true.
            if (($chx & 11) == 2 && $composer.u()) {
               $composer.A();
            } else {
               if (ComposerKt.I()) {
                  ComposerKt.U(789906333, $chx, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.PickUpQrCodeView.<anonymous>.<anonymous> (PibPickUpDetails.kt:105)");
               }

               Modifier.Companion var5 = Modifier.Companion;
               float var10 = 8;
               // The order of the modifiers sets the look. The first 8 dp padding comes before the
               // background and leaves an unpainted margin. The second 8 dp comes after it, so the
               // background shows as a frame around the Surface.
               Modifier var11 = PaddingKt.i((Modifier)var5, Dp.p(var10));
               Modifier var12 = BackgroundKt.d(var11, MaterialTheme.a.a($composer, MaterialTheme.b).K(), null, 2, (Object)null);
               float var13 = 8;
               Modifier var6 = SizeKt.z(PaddingKt.i(var12, Dp.p(var13)), (Alignment)null, false, 3, (Object)null);
               SurfaceKt.a(var6, null, 0L, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.b($composer, -115841566, true, new Function2() {
                  public Object invoke(Object o, Object o2) {
                     invoke((Composer)o, ((Number)o2).intValue());
                     return Unit.INSTANCE;
                  }

                  public final void invoke(Composer $composer, int $chx) {
                     if (($chx & 11) == 2 && $composer.u()) {
                        $composer.A();
                     } else {
                        if (ComposerKt.I()) {
                           ComposerKt.U(-115841566, $chx, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.PickUpQrCodeView.<anonymous>.<anonymous>.<anonymous> (PibPickUpDetails.kt:112)");
                        }

                        // The same string resource is looked up twice: once here as the image's
                        // content description, and once inline in the click modifier's arguments.
                        String localizedContentDescription = StringResources_androidKt.b(R.string.accessibility_QrCode_enlarge, $composer, 6);
                        Bitmap var3 = pickUpQrCodeBitmap;
                        // onQrCodeClicked is wired only to this image, so taps on the caption text
                        // below do not call it.
                        Modifier var4 = ClickableKt.e((Modifier)Modifier.Companion, true, StringResources_androidKt.b(R.string.accessibility_QrCode_enlarge, $composer, 6), null, onQrCodeClicked, 4, (Object)null);
                        ImageKt.b(AndroidImageBitmap_androidKt.c(var3), localizedContentDescription, var4, null, null, 0.0F, null, 0, $composer, 8, 248);
                        if (ComposerKt.I()) {
                           ComposerKt.T();
                        }

                     }
                  }
               }), $composer, 12582912, 126);
               if (ComposerKt.I()) {
                  ComposerKt.T();
               }

            }
         }
      }), $composer, 6);
      // This group is opened even when pickUpCode is null, and it is closed after the if block in
      // both cases, so the open and close calls stay matched.
      $composer.e(-1910686045);
      if (pickUpCode != null) {
         // The visible caption is the formatted resource string with pickUpCode as its single
         // format argument. The semantics lambda below gives accessibility the capitalized raw
         // code instead.
         String pickUpCodeText = StringResources_androidKt.c(R.string.pickup_profile_pickupcode_show, new Object[]{pickUpCode}, $composer, 70);
         // Only the second padding argument, 8, is supplied. The default mask 13 (binary 1101)
         // marks the first, third and fourth as defaulted.
         TextModifier var21 = TextModifier.padding$default(new TextModifier(), 0.0F, Dp.p(8), 0.0F, 0.0F, 13, (Object)null);
         $composer.e(1821780565);
         // the remembered semantics block is rebuilt only when pickUpCode changed
         boolean var22 = (($changed & 112 ^ 48) > 32 && $composer.Q(pickUpCode)) || ($changed & 48) == 32;
         Object it$iv = $composer.g();
         // A new lambda is also built when the value returned by $composer.g() equals
         // Composer.a.a(). It is then stored with $composer.I, and later runs reuse the stored
         // one.
         if (var22 || it$iv == Composer.a.a()) {
            class CapitalizedSemantics extends Lambda implements Function1 {
               public Object invoke(Object o) {
                  invoke((SemanticsPropertyReceiver)o);
                  return Unit.INSTANCE;
               }

               public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                  Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                  // CapitalizeKt.capitalize is applied to pickUpCode, which was captured when this
                  // lambda was created. That is why a new lambda is built when the code changes.
                  SemanticsPropertiesKt.setContentDescription($this$semantics, CapitalizeKt.capitalize(pickUpCode));
               }

               CapitalizedSemantics() {
                  super(1);
               }
            }

            it$iv = new CapitalizedSemantics();
            $composer.I(it$iv);
         }

         Function1 capitalizedSemantics = (Function1)it$iv;
         $composer.N();
         BodyTexts.BodyDisabledText(pickUpCodeText, var21.applyPropertiesInspectable(capitalizedSemantics), (TextAlign)null, $composer, 64, 4);
      }

      $composer.N();
      $composer.N();
      $composer.O();
      $composer.N();
      $composer.N();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      // Re-entry goes through the public wrapper showPickUpQrCodeView, which forwards every
      // argument unchanged.
      ScopeUpdateScope var20 = $composer.x();
      if (var20 != null) {
         var20.a((Function2)(new Function2() {
            public Object invoke(Object o, Object o2) {
               invoke((Composer)o, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $chx) {
               PibPickUpDetails.showPickUpQrCodeView(pickUpQrCodeBitmap, pickUpCode, onQrCodeClicked, $composer, RecomposeScopeImplKt.a($changed | 1));
            }
         }));
      }

   }

   /**
    * Shows an info card with a check icon for the two verified permission states and nothing for
    * any other state. The $dirty and skip logic matches PickUpCodeView, keyed on permissionState.
    */
   private static final void VerifiedInfoCard(PibPermissionState permissionState, Composer composer, int $changed) {
      Composer $composer = composer.r(-1100050026);
      int $dirty = $changed;
      if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.Q(permissionState) ? 4 : 2);
      }

      if (($dirty & 11) == 2 && $composer.u()) {
         $composer.A();
      } else {
         if (ComposerKt.I()) {
            ComposerKt.U(-1100050026, $dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.VerifiedInfoCard (PibPickUpDetails.kt:145)");
         }

         String var6;
         DrawableRequest var7;
         switch (permissionState) {
            // The two verified cases differ only in the text resource. They use the same icon and
            // pass the same trailing arguments, 0 and 57.
            case USER_IS_VERIFIED:
               $composer.e(-567706657);
               var6 = StringResources_androidKt.b(R.string.pickup_profile_approvedbyuser_info, $composer, 6);
               var7 = DrawableRequest.Companion.icon(R.drawable.ic_check_large_24_green);
               InfoMessageCardKt.InfoMessageCardSimple((String)null, var6, var7, (MessageCardButton)null, (PaddingValues)null, (Function0)null, $composer, 0, 57);
               $composer.N();
               break;
            case RECIPIENT_IS_VERIFIED:
               $composer.e(-567706374);
               var6 = StringResources_androidKt.b(R.string.pickup_profile_approvedbysender_info, $composer, 6);
               var7 = DrawableRequest.Companion.icon(R.drawable.ic_check_large_24_green);
               InfoMessageCardKt.InfoMessageCardSimple((String)null, var6, var7, (MessageCardButton)null, (PaddingValues)null, (Function0)null, $composer, 0, 57);
               $composer.N();
               break;
            // Any other state, including states added later, shows nothing. It sets up its own
            // re-entry lambda and returns early.
            default:
               $composer.e(-567706115);
               $composer.N();
               if (ComposerKt.I()) {
                  ComposerKt.T();
               }

               ScopeUpdateScope var10 = $composer.x();
               if (var10 != null) {
                  var10.a((Function2)(new Function2() {
                     public Object invoke(Object o, Object o2) {
                        invoke((Composer)o, ((Number)o2).intValue());
                        return Unit.INSTANCE;
                     }

                     public final void invoke(Composer $composer, int $chx) {
                        PibPickUpDetails.showVerifiedInfoCard(permissionState, $composer, RecomposeScopeImplKt.a($changed | 1));
                     }
                  }));
               }

               // Returning here stops the shared re-entry code at the end of the method from
               // running as well, so only one lambda is given for this call.
               return;
         }

         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      ScopeUpdateScope var9 = $composer.x();
      if (var9 != null) {
         var9.a((Function2)(new Function2() {
            public Object invoke(Object o, Object o2) {
               invoke((Composer)o, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $chx) {
               PibPickUpDetails.showVerifiedInfoCard(permissionState, $composer, RecomposeScopeImplKt.a($changed | 1));
            }
         }));
      }

   }

   /**
    * Public entry that forwards to PickUpQrCodeView unchanged. The re-entry lambda of
    * PickUpQrCodeView calls it.
    */
   public static final void showPickUpQrCodeView(Bitmap pickUpQrCode, String pickUpCode, Function0 onQrCodeClicked, Composer composer, int $changed) {
      PickUpQrCodeView(pickUpQrCode, pickUpCode, onQrCodeClicked, composer, $changed);
   }

   /**
    * Public entry that forwards to VerifiedInfoCard unchanged. Both re-entry lambdas of
    * VerifiedInfoCard call it.
    */
   public static final void showVerifiedInfoCard(PibPermissionState permissionState, Composer composer, int $changed) {
      VerifiedInfoCard(permissionState, composer, $changed);
   }
}
