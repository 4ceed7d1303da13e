/*
 * Builds the parcel-size page: a themed scaffold with a back action, holding a size form, a button
 * that opens a sheet of received parcels, and a continue button. Page data lives in two
 * MutableStates, the parcel number (starting as null) and the reservation size (starting from the
 * dimensions argument), alongside a remembered coroutine scope and a sheet state. Picking a parcel
 * in the sheet writes both states and hides the sheet, while the form writes only the size state.
 * Continue validates the size and calls onContinue only when the result converts to dimensions
 * that are not too big for the locker.
 */
package app.dorrelin.bottomsheet;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import controller.extensions.ScrollbarModifierExtensionsKt;

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData;
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationSize;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ui.parcellocker.ParcelLockerReservationSizeFormKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import theme.Spacing;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

public abstract class DorreLinSizeKt {
   /**
    * dimensions and parcelLockerData get no null check here, unlike the other three references.
    * onContinue receives the chosen Dimensions and the parcel number, which is still null if no
    * parcel was picked from the sheet.
    */
   public static final void DorreLinSize(final Flow receivedParcels, final Dimensions dimensions, final ParcelLockerGeneralData parcelLockerData, final kotlin.jvm.functions.Function0 onBackPressed, final Function2 onContinue, Composer composer, final int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receivedParcels, "receivedParcels");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onContinue, "onContinue");
      composer = composer.r(-558869015);
      if (o_2.I()) {
         o_2.U(-558869015, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.DorreLinSize (ReturnParcelboxParcelSize.kt:52)");
      }

      // Read on each pass and captured by ContinueAction, which passes it to validate().
      final Context context = composer.o(AndroidCompositionLocals_androidKt.g());
      composer.e(773894976);
      composer.e(-492369756);
      Object scopeHolder = composer.g();
      // The scope holder is built only when the slot still holds Composer.a.a(). Later passes reuse the
      // stored holder, so sheet animations always run in the same scope.
      if (scopeHolder == Composer.a.a()) {
         CoroutineScope createdScope = EffectsKt.j(EmptyCoroutineContext.INSTANCE, composer);
         // The scope is stored inside the canceller object rather than bare, and later passes read
         // it back out of that object.
         CompositionScopedCoroutineScopeCanceller scopeCanceller = new CompositionScopedCoroutineScopeCanceller(createdScope);
         composer.I(scopeCanceller);
         scopeHolder = scopeCanceller;
      }

      composer.N();
      // The cast expects the slot to hold the canceller stored by the branch above.
      final CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller)scopeHolder).a();
      composer.N();
      final FocusManager focusManager = composer.o(CompositionLocalsKt.h());
      // One sheet state, shared by the sheet itself, ContinueClickListener (show) and
      // ParcelSelectionListener (animateHide).
      final BottomSheetState sheetState = BottomSheet.rememberBottomSheetState(false, null, null, composer, 6, 6);
      // InitialSizeProvider supplies the starting state, which holds null until a parcel is
      // picked.
      final MutableState parcelNumberState = (MutableState)RememberSaveableKt.c(new Object[0], null, null, InitialSizeProvider.INSTANCE, composer, 3080, 6);
      Object[] sizeInputs = new Object[0];
      composer.e(-1766873363);
      // Java binds & before ^, so the first test is ((changed & 112) ^ 48) > 32. For changed 32,
      // 32 ^ 48 is 16, so the first test fails, but 32 & 48 is 32, so sizeChanged is true. For
      // changed 0, 0 ^ 48 is 48, so composer.Q(dimensions) decides.
      boolean sizeChanged = (changed & 112 ^ 48) > 32 && composer.Q(dimensions) || (changed & 48) == 32;
      Object sizeFactory = composer.g();
      if (sizeChanged || sizeFactory == Composer.a.a()) {
         // Starts the size state from the dimensions handed in
         final class ReservationSizeFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            ReservationSizeFactory() {
               super(0);
            }

            @Override
            public final MutableState invoke() {
               // Builds the starting size from the dimensions this factory captured when it was
               // created.
               return SnapshotStateKt.h(new ParcelLockerReservationSize(dimensions), null, 2, null);
            }
         }
         sizeFactory = new ReservationSizeFactory();
         composer.I(sizeFactory);
      }

      kotlin.jvm.functions.Function0 sizeInitializer = (kotlin.jvm.functions.Function0)sizeFactory;
      composer.N();
      final MutableState reservationSizeState = (MutableState)RememberSaveableKt.c(sizeInputs, null, null, sizeInitializer, composer, 8, 6);
      // Validates the stored size with the context and writes the result back. It calls onContinue
      // only when the validated size converts to dimensions and is not too big for the locker;
      // otherwise it returns, leaving the validated size in state.
      final class ContinueAction extends Lambda implements kotlin.jvm.functions.Function0 {
         ContinueAction() {
            super(0);
         }

         public final void runContinue() {
            // The write happens before the checks, so the validated object stays in state and
            // reaches the form on the next pass even when the checks stop the call.
            DorreLinSizeKt.setReservationSize(reservationSizeState, DorreLinSizeKt.getReservationSize(reservationSizeState).validate(context));
            Dimensions selectedDimensions = DorreLinSizeKt.getReservationSize(reservationSizeState).toDimensions();
            // Both conditions read the state again after that write. A null from toDimensions
            // short-circuits, so isTooBigForParcelLocker is not called and onContinue is skipped.
            if (selectedDimensions != null && !DorreLinSizeKt.getReservationSize(reservationSizeState).isTooBigForParcelLocker(parcelLockerData)) {
               onContinue.invoke(selectedDimensions, DorreLinSizeKt.getParcelNumber(parcelNumberState));
            }

         }

         @Override
         public Object invoke() {
            this.runContinue();
            return Unit.INSTANCE;
         }
      }
      final kotlin.jvm.functions.Function0 continueAction = new ContinueAction();
      // Scaffold body: places the bottom sheet, then an outer column holding the form column and
      // the continue-button column.
      final class PageContent extends Lambda implements Function2 {
         PageContent() {
            super(2);
         }

         @Override
         public Object invoke(Object content, Object contentChanged) {
            this.invoke((Composer)content, ((Number)contentChanged).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer content, int contentChanged) {
            // Renders unless the bits under mask 11 equal 2 and content.u() is true; then only
            // content.A() is called.
            if ((contentChanged & 11) != 2 || !content.u()) {
               if (o_2.I()) {
                  o_2.U(1470690356, contentChanged, -1, "no.brarafen.sporing.controller.ui.dorreLin.parcelLocker.dorreLinLockerParcelSize.DorreLinSize.<anonymous> (ReturnParcelboxParcelSize.kt:75)");
               }

               // The sheet gets the page's own sheet state, scope and both states, which is how a
               // pick in the sheet changes this page.
               BottomSheet.BottomSheet(sheetState, null, ComposableLambdaKt.b(content, 2110036189, true, new BottomSheetContent(receivedParcels, sheetState, coroutineScope, parcelNumberState, reservationSizeState)), content, 392, 2);
               androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.a_5;
               androidx.compose.ui.Modifier pageModifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifier, 0.0F, 1, null), 0L, 1, null), Spacing.INSTANCE.contentPadding());
               androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
               androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical pageArrangement = arrangement.d();
               androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;

               // Page column
               content.e(-483455358);
               MeasurePolicy measurePolicy = ColumnKt.a(pageArrangement, alignment.k(), content, 6);
               content.e(-1323940314);
               int keyHash = o0.i_2.a(content, 0);
               CompositionLocalMap localMap = content.F();
               ComposeUiNode.Companion node = ComposeUiNode.a0;
               kotlin.jvm.functions.Function0 nodeFactory = node.a();
               kotlin.jvm.functions.Function3 modifierContent = LayoutKt.b(pageModifier);
               if (!(content.v() instanceof androidx.compose.runtime.Applier)) {
                  o0.i_2.c();
               }

               content.t();
               // The same content.n() branch between B(nodeFactory) and H() is repeated for each
               // of the three columns.
               if (content.n()) {
                  content.B(nodeFactory);
               } else {
                  content.H();
               }

               Composer updater = v1_2.a(content);
               v1_2.b(updater, measurePolicy, node.c());
               v1_2.b(updater, localMap, node.e());
               Function2 setKeyHash = node.b();
               // keyHash is written and passed to setKeyHash only when updater.n() is true or the
               // stored value differs, so an unchanged hash is not written again.
               if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), keyHash)) {
                  updater.I(keyHash);
                  updater.z(keyHash, setKeyHash);
               }

               modifierContent.invoke(R0_2.a(R0_2.b(content)), content, 0);
               content.e(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.a;

               // Size form and parcel picker column
               content.e(-483455358);
               measurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), content, 0);
               content.e(-1323940314);
               keyHash = o0.i_2.a(content, 0);
               localMap = content.F();
               nodeFactory = node.a();
               modifierContent = LayoutKt.b(modifier);
               if (!(content.v() instanceof androidx.compose.runtime.Applier)) {
                  o0.i_2.c();
               }

               content.t();
               if (content.n()) {
                  content.B(nodeFactory);
               } else {
                  content.H();
               }

               updater = v1_2.a(content);
               v1_2.b(updater, measurePolicy, node.c());
               v1_2.b(updater, localMap, node.e());
               setKeyHash = node.b();
               if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), keyHash)) {
                  updater.I(keyHash);
                  updater.z(keyHash, setKeyHash);
               }

               modifierContent.invoke(R0_2.a(R0_2.b(content)), content, 0);
               content.e(2058660585);
               // Read during composition, so a write to this state from the form, the sheet or
               // ContinueAction recomposes this part.
               ParcelLockerReservationSize size = DorreLinSizeKt.getReservationSize(reservationSizeState);
               content.e(-697612507);
               // The stored listener is reused for as long as this test is false and the slot is
               // filled.
               boolean stateChanged = content.Q(reservationSizeState);
               Object sizeListener = content.g();
               if (stateChanged || sizeListener == Composer.a.a()) {
                  sizeListener = new SizeSelectionListener(reservationSizeState);
                  content.I(sizeListener);
               }

               kotlin.jvm.functions.Function1 onSizeSelected = (kotlin.jvm.functions.Function1)sizeListener;
               content.N();
               // Each change from the form passes through the listener and replaces the whole size
               // object.
               ParcelLockerReservationSizeFormKt.ParcelLockerReservationSizeForm(size, parcelLockerData, onSizeSelected, content, 64);
               // A fresh ContinueClickListener is built on each pass, bound to the page's focus
               // manager and sheet state.
               SecondaryButtons.secondaryButton(StringResources_androidKt.b(2131821962, content, 6), null, null, new ContinueClickListener(focusManager, sheetState), content, 0, 6);
               // These calls mirror, in reverse, the opening calls made for this column: an N()
               // for each e(...) and an O() for the t() call. Removing or reordering one leaves
               // the sequence unbalanced.
               content.N();
               content.O();
               content.N();
               content.N();

               // Continue button column
               androidx.compose.ui.Modifier buttonModifier = PaddingKt.m(modifier, 0.0F, Dp.p((float)16), 0.0F, Dp.p((float)24), 5, null);
               content.e(-483455358);
               measurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), content, 0);
               content.e(-1323940314);
               keyHash = o0.i_2.a(content, 0);
               localMap = content.F();
               nodeFactory = node.a();
               modifierContent = LayoutKt.b(buttonModifier);
               if (!(content.v() instanceof androidx.compose.runtime.Applier)) {
                  o0.i_2.c();
               }

               content.t();
               if (content.n()) {
                  content.B(nodeFactory);
               } else {
                  content.H();
               }

               updater = v1_2.a(content);
               v1_2.b(updater, measurePolicy, node.c());
               v1_2.b(updater, localMap, node.e());
               setKeyHash = node.b();
               if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), keyHash)) {
                  updater.I(keyHash);
                  updater.z(keyHash, setKeyHash);
               }

               modifierContent.invoke(R0_2.a(R0_2.b(content)), content, 0);
               content.e(2058660585);
               // Runs the single continueAction built for this pass of DorreLinSize.
               PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131820880, content, 6), false, null, null, continueAction, content, 0, 14);
               content.N();
               content.O();
               content.N();
               content.N();
               // After the button column's own closing calls, these close the outer page column in
               // reverse order of its opening calls.
               content.N();
               content.O();
               content.N();
               content.N();
               if (o_2.I()) {
                  o_2.T();
               }

            } else {
               content.A();
            }
         }
      }
      // The title string, onBackPressed and CollapsingMode.DYNAMIC go in through
      // CollapsingOrnament, and PageContent is passed as the scaffold body.
      ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(2131821964, composer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), null, false, false, null, false, null, null, ComposableLambdaKt.b(composer, 1470690356, true, new PageContent()), composer, 100663296, 254);
      if (o_2.I()) {
         o_2.T();
      }

      // When composer.x() returns a scope, Restart is registered with it so DorreLinSize can be
      // run again with the same arguments.
      ScopeUpdateScope restartScope = composer.x();
      if (restartScope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object restartComposer, Object restartChanged) {
               this.invoke((Composer)restartComposer, ((Number)restartChanged).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // changed | 1 keeps every other bit: for changed 48 it passes 49 to F0_2.a.
               DorreLinSizeKt.DorreLinSize(receivedParcels, dimensions, parcelLockerData, onBackPressed, onContinue, restartComposer, F0_2.a(changed | 1));
            }
         }
         restartScope.a(new Restart());
      }

   }

   /**
    * The unchecked cast holds for the writers shown: InitialSizeProvider starts the state at null,
    * and ParcelSelectionListener stores parcel.getParcelNumber().
    */
   private static final String readParcelNumber(MutableState state) {
      return (String)state.getValue();
   }

   private static final void writeParcelNumber(MutableState state, String parcelNumber) {
      state.setValue(parcelNumber);
   }

   /**
    * ReservationSizeFactory and writeReservationSize store only ParcelLockerReservationSize
    * objects, so this cast matches what is written.
    */
   private static final ParcelLockerReservationSize readReservationSize(MutableState state) {
      return (ParcelLockerReservationSize)state.getValue();
   }

   private static final void writeReservationSize(MutableState state, ParcelLockerReservationSize size) {
      state.setValue(size);
   }

   /**
    * These public wrappers let the listener classes in this package reach the private helpers.
    */
   public static final String getParcelNumber(MutableState state) {
      return readParcelNumber(state);
   }

   public static final void setParcelNumber(MutableState state, String parcelNumber) {
      writeParcelNumber(state, parcelNumber);
   }

   public static final ParcelLockerReservationSize getReservationSize(MutableState state) {
      return readReservationSize(state);
   }

   public static final void setReservationSize(MutableState state, ParcelLockerReservationSize size) {
      writeReservationSize(state, size);
   }
}
