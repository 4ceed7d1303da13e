/*
 * Shows pick-up controls for a parcel delivered to a locker. ParcelLockerPickUpDetails is the
 * entry point. It returns without drawing when ParcelLockerRules rejects the parcel data or when
 * the delivery is not a ParcelLockerDelivery; otherwise it lays out a padded column whose content
 * depends on the locker permission. For the BankID-gated permission, the profile's
 * getBankIdAuthenticated() picks BankIdAuthenticatedView (hatch button plus info card) or
 * BankIdNotAuthenticatedView (verify button plus text), while CAN_OPEN shows OpenHatchButton
 * directly. The two callbacks are only passed down to button click handlers, and nothing is shared
 * between calls beyond the Composer each one receives. Each of the four composing functions hands
 * the scope from x() a lambda that calls the function again with the same arguments, going through
 * the public show wrappers for the private ones.
 */
package app.pickupdetails;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import app.ui.texts.BodyTexts;

import buttons.PrimaryButtonsKt;

import lorlevel.InfoMessageCardKt;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerPermission;
import no.brarafen.sporing.controller.model.profile.Profile;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public abstract class ParcelLockerPickUpDetailsKt {
    /**
     * Used from the BankID-gated branch when the profile is authenticated. Unlike
     * BankIdNotAuthenticatedView, it has no skip test on changed, so its body runs on every call.
     * OpenHatchButton may emit nothing, for example when the parcel is not collectable, but the
     * InfoMessageCardSimple below it is emitted regardless, so this column always holds at least
     * the card.
     */
    private static final void BankIdAuthenticatedView(final Parcel parcel, final kotlin.jvm.functions.Function0 onOpenHatchClicked, Composer composer, final int changed) {
        Composer restartComposer = composer.r(155257911);
        if (o_2.I()) {
            o_2.U(155257911, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.BankIdAuthenticatedView (ParcelLockerPickUpDetails.kt:102)");
        }
        // Children of this column are spaced with Dp.p(16), while the column in
        // BankIdNotAuthenticatedView uses 8.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = androidx.compose.foundation.layout.Arrangement.a.m(Dp.p(16));
        restartComposer.e(-483455358);
        Modifier.Companion modifierCompanion = Modifier.a_5;
        MeasurePolicy measurePolicy = ColumnKt.a(spacing, androidx.compose.ui.Alignment.a.k(), restartComposer, 6);
        restartComposer.e(-1323940314);
        int compositeKeyHash = o0.i_2.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
        Function3 skippableContent = LayoutKt.b(modifierCompanion);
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
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written through I() and z() only when n() is true or when the value from
        // g() differs from compositeKeyHash; an equal stored value is left as it is. The same
        // block appears in every layout in these files.
        if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // (changed & 112) | 8 keeps bits 4 to 6 of changed where they are, clears all other bits
        // and sets bit 3, so changed = 80 becomes 88.
        OpenHatchButton(parcel, onOpenHatchClicked, restartComposer, (changed & 112) | 8);
        // The card's text and icon come from fixed resource ids and do not depend on the parcel.
        InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.b(2131821543, restartComposer, 6), DrawableRequest.Companion.icon(2131165419), null, null, null, restartComposer, 0, 57);
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ParcelLockerPickUpDetailsKt.showBankIdAuthenticatedView(parcel, onOpenHatchClicked, (Composer) obj, F0_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Used from the BankID-gated branch when the profile is not authenticated: a button whose
     * click runs onVerifyBankIDClicked, then a BodyDisabledTextRes line under it. It takes no
     * parcel, so it draws the same content for every parcel.
     */
    private static final void BankIdNotAuthenticatedView(final kotlin.jvm.functions.Function0 onVerifyBankIDClicked, Composer composer, final int changed) {
        Composer restartComposer = composer.r(1917952959);
        // When bits 1 to 3 of changed (mask 14) are all zero, the result of
        // l(onVerifyBankIDClicked) fills them in, ORing 4 into changed if it returns true or 2 if
        // it returns false; otherwise changed is used unchanged. For example, changed = 0 with l
        // true gives dirty = 4.
        int dirty = (changed & 14) == 0 ? (restartComposer.l(onVerifyBankIDClicked) ? 4 : 2) | changed : changed;
        // The body is skipped only when dirty & 11 equals 2 and u() returns true. With changed = 0
        // and l false, dirty = 2 passes the first test; any changed with bit 0 set, such as 1,
        // gives dirty 3 or 5, and since 3 & 11 = 3 and 5 & 11 = 1, the body runs.
        if ((dirty & 11) != 2 || !restartComposer.u()) {
            if (o_2.I()) {
                o_2.U(1917952959, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.BankIdNotAuthenticatedView (ParcelLockerPickUpDetails.kt:113)");
            }
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = androidx.compose.foundation.layout.Arrangement.a.m(Dp.p(8));
            restartComposer.e(-483455358);
            Modifier.Companion modifierCompanion = Modifier.a_5;
            MeasurePolicy measurePolicy = ColumnKt.a(spacing, androidx.compose.ui.Alignment.a.k(), restartComposer, 6);
            restartComposer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            Function3 skippableContent = LayoutKt.b(modifierCompanion);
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
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // (dirty << 12) & 57344 moves bits 1 to 3 of dirty up to bits 13 to 15 and drops the
            // rest: dirty = 4 gives 16384, and dirty = 2 gives 8192.
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131820984, restartComposer, 6), false, null, null, onVerifyBankIDClicked, restartComposer, (dirty << 12) & 57344, 14);
            BodyTexts.BodyDisabledTextRes(2131821508, null, TextAlign.h(TextAlign.b.a()), restartComposer, 6, 2);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            // Inputs are unchanged, so the previous content is kept.
            restartComposer.A();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The self-call passes the captured changed rather than dirty, so l() is
                    // consulted again on the next call whenever bits 1 to 3 are still zero.
                    ParcelLockerPickUpDetailsKt.showBankIdNotAuthenticatedView(onVerifyBankIDClicked, (Composer) obj, F0_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Emits the open-hatch button only when the delivery is a ParcelLockerDelivery with a non-null
     * getParcelLockerInfo() and isCollectableInUserDirection() is true. In any other case it emits
     * nothing but still hands its self-call to the scope. It reads the delivery from the Parcel
     * itself, so it does not depend on checks made by its callers.
     */
    private static final void OpenHatchButton(final Parcel parcel, final kotlin.jvm.functions.Function0 onOpenHatchClicked, Composer composer, final int changed) {
        Composer restartComposer = composer.r(1926081324);
        if (o_2.I()) {
            o_2.U(1926081324, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.OpenHatchButton (ParcelLockerPickUpDetails.kt:92)");
        }
        Delivery delivery = parcel.getDelivery();
        ParcelLockerDelivery parcelLockerDelivery = delivery instanceof ParcelLockerDelivery ? (ParcelLockerDelivery) delivery : null;
        // The info test comes first and short-circuits: a non-locker delivery yields null, and the
        // button is skipped without isCollectableInUserDirection() being called.
        if ((parcelLockerDelivery != null ? parcelLockerDelivery.getParcelLockerInfo() : null) != null && parcel.isCollectableInUserDirection()) {
            // (changed << 9) & 57344 moves bits 4 to 6 of changed to bits 13 to 15; the bit 3 that
            // callers set with | 8 lands on 4096 and is masked away, so 120 gives 57344.
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131821533, restartComposer, 6), false, null, null, onOpenHatchClicked, restartComposer, (changed << 9) & 57344, 14);
        }
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ParcelLockerPickUpDetailsKt.showOpenHatchButton(parcel, onOpenHatchClicked, (Composer) obj, F0_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * All four arguments must be non-null, because checkNotNullParameter throws for a null one
     * before any composing starts. Both callbacks are only forwarded to buttons and are never
     * invoked here.
     */
    public static final void ParcelLockerPickUpDetails(final ParcelData parcelData, final Profile profile, final kotlin.jvm.functions.Function0 onOpenHatchClicked, final kotlin.jvm.functions.Function0 onVerifyBankIDClicked, Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOpenHatchClicked, "onOpenHatchClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onVerifyBankIDClicked, "onVerifyBankIDClicked");
        Composer restartComposer = composer.r(636780002);
        if (o_2.I()) {
            o_2.U(636780002, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.ParcelLockerPickUpDetails (ParcelLockerPickUpDetails.kt:68)");
        }
        // The first guard passes the whole ParcelData to ParcelLockerRules. When the guard rejects
        // it, nothing is drawn, but the self-call is still handed to the scope from x() before
        // returning, as on every exit path of this function.
        if (!ParcelLockerRules.INSTANCE.isParcelLockerCollectable(parcelData)) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope scope = restartComposer.x();
            if (scope != null) {
                scope.a(new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        ParcelLockerPickUpDetailsKt.ParcelLockerPickUpDetails(parcelData, profile, onOpenHatchClicked, onVerifyBankIDClicked, (Composer) obj, F0_2.a(changed | 1));
                        return Unit.INSTANCE;
                    }
                });
            }
            return;
        }
        // The delivery type is checked separately from the rules call; a non-locker delivery
        // returns the same way as the guard above, without drawing.
        Delivery delivery = parcelData.getParcel().getDelivery();
        ParcelLockerDelivery parcelLockerDelivery = delivery instanceof ParcelLockerDelivery ? (ParcelLockerDelivery) delivery : null;
        if (parcelLockerDelivery == null) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope scope = restartComposer.x();
            if (scope != null) {
                scope.a(new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        ParcelLockerPickUpDetailsKt.ParcelLockerPickUpDetails(parcelData, profile, onOpenHatchClicked, onVerifyBankIDClicked, (Composer) obj, F0_2.a(changed | 1));
                        return Unit.INSTANCE;
                    }
                });
            }
            return;
        }
        // The outer column is built from paddedModifier with Dp.p(16), while the column in each
        // BankID view uses the bare Modifier.a_5.
        Modifier paddedModifier = PaddingKt.i(Modifier.a_5, Dp.p(16));
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.a.g();
        restartComposer.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), horizontalAlignment, restartComposer, 48);
        restartComposer.e(-1323940314);
        int compositeKeyHash = o0.i_2.a(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
        Function3 skippableContent = LayoutKt.b(paddedModifier);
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
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableContent.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // The locker permission decides whether the hatch can be opened directly or needs BankID first.
        ParcelLockerPermission permission = parcelLockerDelivery.getPermission();
        // Each branch, including the empty default, opens with its own e() key and closes with a
        // matching N(). Any permission other than the two named cases leaves the padded column
        // empty.
        switch (permission) {
            case CAN_OPEN_WHEN_BANKID_AUTHENTICATED:
                restartComposer.e(1982487559);
                if (profile.getBankIdAuthenticated()) {
                    restartComposer.e(1982487610);
                    // ((changed >> 3) & 112) | 8 moves bits 7 to 9 of changed down to bits 4 to 6
                    // and sets bit 3; changed = 896, with bits 7 to 9 set, gives 120.
                    BankIdAuthenticatedView(parcelData.getParcel(), onOpenHatchClicked, restartComposer, ((changed >> 3) & 112) | 8);
                    restartComposer.N();
                } else {
                    restartComposer.e(1982487748);
                    // (changed >> 9) & 14 moves bits 10 to 12 of changed down to bits 1 to 3. For
                    // example, changed = 7168 gives 14, which is non-zero under mask 14, so
                    // BankIdNotAuthenticatedView uses it as dirty without calling l().
                    BankIdNotAuthenticatedView(onVerifyBankIDClicked, restartComposer, (changed >> 9) & 14);
                    restartComposer.N();
                }
                restartComposer.N();
                break;
            case CAN_OPEN:
                restartComposer.e(1982487924);
                // CAN_OPEN does not look at the profile at all; OpenHatchButton still applies its
                // own locker-info and collectable tests before drawing the button.
                OpenHatchButton(parcelData.getParcel(), onOpenHatchClicked, restartComposer, ((changed >> 3) & 112) | 8);
                restartComposer.N();
                break;
            default:
                restartComposer.e(1982488062);
                restartComposer.N();
                break;
        }
        restartComposer.N();
        restartComposer.O();
        restartComposer.N();
        restartComposer.N();
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ParcelLockerPickUpDetailsKt.ParcelLockerPickUpDetails(parcelData, profile, onOpenHatchClicked, onVerifyBankIDClicked, (Composer) obj, F0_2.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Public pass-through called by the self-call lambda of BankIdAuthenticatedView; all
     * arguments, changed included, go through unchanged.
     */
    public static final void showBankIdAuthenticatedView(Parcel parcel, kotlin.jvm.functions.Function0 onOpenHatchClicked, Composer composer, int changed) {
        BankIdAuthenticatedView(parcel, onOpenHatchClicked, composer, changed);
    }

    /**
     * Public pass-through called by the self-call lambda of BankIdNotAuthenticatedView; arguments
     * go through unchanged.
     */
    public static final void showBankIdNotAuthenticatedView(kotlin.jvm.functions.Function0 onVerifyBankIDClicked, Composer composer, int changed) {
        BankIdNotAuthenticatedView(onVerifyBankIDClicked, composer, changed);
    }

    /**
     * Public pass-through called by the self-call lambda of OpenHatchButton; arguments go through
     * unchanged.
     */
    public static final void showOpenHatchButton(Parcel parcel, kotlin.jvm.functions.Function0 onOpenHatchClicked, Composer composer, int changed) {
        OpenHatchButton(parcel, onOpenHatchClicked, composer, changed);
    }
}
