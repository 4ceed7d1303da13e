/*
 * Shows the pin code for a parcel-machine pick-up. ParcelMachinePickUpDetails first asks
 * ParcelMachinePinCheck whether a pin is available, then takes the ParcelMachineDelivery and its
 * pin from the parcel again, and draws nothing if any of these steps fails. Otherwise it lays out
 * a padded column with a fixed label above the pin in headline text. The headline's modifier
 * carries a semantics block that sets a screen-reader content description; that block is cached
 * through the Composer and rebuilt only when the pin changes. On every exit, the function hands
 * the scope from x() a lambda that calls it again with the same parcel.
 */
package app.pickupdetails;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.LayoutKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

import controller.extensions.CapitalizeKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelMachineDelivery;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ParcelMachinePickUpDetailsKt {
    /**
     * Requires a non-null parcel, since checkNotNullParameter throws otherwise. The function has
     * three early exits, and none of them emits any layout.
     */
    public static final void ParcelMachinePickUpDetails(final Parcel parcel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Composer restartComposer = composer.r(-1619966179);
        if (o_2.I()) {
            o_2.U(-1619966179, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.ParcelMachinePickUpDetails (ParcelMachinePickUpDetails.kt:22)");
        }
        // The pin check covers collectability, delivery type and a non-null pin together. The cast
        // and null test that follow read the delivery and pin from the parcel again, giving the
        // typed delivery and the pinCode local that the semantics lambda captures.
        if (!ParcelMachinePinCheck.INSTANCE.isPinCodeAvailable(parcel)) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope scope = restartComposer.x();
            if (scope != null) {
                scope.a(new kotlin.jvm.functions.Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        ParcelMachinePickUpDetailsKt.ParcelMachinePickUpDetails(parcel, (Composer) obj, F0_2.a(changed | 1));
                        return Unit.INSTANCE;
                    }
                });
            }
            return;
        }
        Delivery delivery = parcel.getDelivery();
        ParcelMachineDelivery parcelMachineDelivery = delivery instanceof ParcelMachineDelivery ? (ParcelMachineDelivery) delivery : null;
        if (parcelMachineDelivery == null) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope scope = restartComposer.x();
            if (scope != null) {
                scope.a(new kotlin.jvm.functions.Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        ParcelMachinePickUpDetailsKt.ParcelMachinePickUpDetails(parcel, (Composer) obj, F0_2.a(changed | 1));
                        return Unit.INSTANCE;
                    }
                });
            }
            return;
        }
        final String pinCode = parcelMachineDelivery.getPinCode();
        // A null pin returns here without drawing. Past this point pinCode is non-null, and both
        // the headline text and the screen-reader lambda rely on that.
        if (pinCode == null) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope scope = restartComposer.x();
            if (scope != null) {
                scope.a(new kotlin.jvm.functions.Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        ParcelMachinePickUpDetailsKt.ParcelMachinePickUpDetails(parcel, (Composer) obj, F0_2.a(changed | 1));
                        return Unit.INSTANCE;
                    }
                });
            }
            return;
        }
        Modifier paddedModifier = PaddingKt.i(Modifier.a_5, Dp.p(16));
        restartComposer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), androidx.compose.ui.Alignment.a.k(), restartComposer, 0);
        restartComposer.e(-1323940314);
        int compositeKeyHash = o0.i_2.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 skippableContent = LayoutKt.b(paddedModifier);
        if (!(restartComposer.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        restartComposer.t();
        if (restartComposer.n()) {
            restartComposer.B(nodeFactory);
        } else {
            restartComposer.H();
        }
        Composer updater = v1_2.a(restartComposer);
        v1_2.b(updater, measurePolicy, nodeCompanion.c());
        v1_2.b(updater, localMap, nodeCompanion.e());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // The label comes from a fixed resource id and is drawn above the pin code.
        BodyTexts.BodyDisabledTextRes(2131821538, null, null, restartComposer, 6, 6);
        // A fresh TextModifier is built on every run; only the semantics lambda handed to it is
        // cached.
        TextModifier textModifier = new TextModifier();
        restartComposer.e(736415310);
        // The semantics block is remembered and only rebuilt when the pin code changes.
        boolean pinCodeChanged = restartComposer.Q(pinCode);
        Object cached = restartComposer.g();
        // The stored lambda from g() is reused unless Q(pinCode) returns true or the slot holds
        // the value of Composer.a.a(). In either of those cases, a new lambda is built and stored.
        if (pinCodeChanged || cached == Composer.a.a()) {
            cached = new kotlin.jvm.functions.Function1() {
                @Override
                public final Object invoke(Object obj) {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // The description is CapitalizeKt.forScreenReader(pinCode), so what a screen
                    // reader announces can differ from the raw pin shown on screen.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, CapitalizeKt.forScreenReader(pinCode));
                    return Unit.INSTANCE;
                }
            };
            restartComposer.I(cached);
        }
        kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) cached;
        restartComposer.N();
        // The same pinCode feeds both the visible text and, through the cached block, its
        // description, so a new pin updates both together.
        HeadlineSmallTextsKt.HeadlineSmallBlackText(pinCode, textModifier.applyPropertiesInspectable(semanticsBlock), null, restartComposer, 64, 4);
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (o_2.I()) {
            o_2.T();
        }
        // This self-call matches the one on the early exits, so a later call with the same parcel
        // runs all three guards again.
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ParcelMachinePickUpDetailsKt.ParcelMachinePickUpDetails(parcel, (Composer) obj, F0_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
