/*
 * Renders a vertical column of return instructions: a headline, two numbered steps, and a 32 dp
 * spacer at the bottom. Step 2's body is a format resource whose argument comes from the parcel
 * locker data's reservation-in-hours text. When the data or that text is null, a dash is used
 * instead. The column's modifier combines a colored vertical scrollbar, size modifiers and 16 dp
 * of horizontal padding. A Restart lambda registered at the end lets the composable run again with
 * the same captured data.
 */
package app.ui.pickuppoint;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;

import controller.extensions.ScrollbarModifierExtensionsKt;

import app.send.elements.ReceiptInfoStep;

import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.TextModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

public abstract class HowToReturnBottomSheetKt {
    /**
     * Accepts a null parcelLockerGeneralData. The only dereference is guarded by a null check, so
     * the sheet still renders and shows a dash in place of the reservation period.
     */
    public static final void HowToReturnBottomSheet(final ParcelLockerGeneralData parcelLockerGeneralData, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.r(-1232974709);
        if (ComposerKt.I()) {
            ComposerKt.U(-1232974709, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.bottomsheet.HowToReturnBottomSheet (HowToReturnBottomSheet.kt:33)");
        }
        Modifier.Companion companion = Modifier.a_5;
        // Starts from the scrollbar extension with its default parameter, then wraps it in two
        // SizeKt modifiers. Padding is added separately on the next lines.
        Modifier modifier = SizeKt.x(SizeKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(companion, 0L, 1, null), 0.0f, 1, null), null, false, 3, null);
        // The same 16 dp value is reused as the fourth argument to the headline's paddingOf below,
        // so changing it moves both.
        float padding = 16;
        Modifier paddedModifier = PaddingKt.k(modifier, Dp.p(padding), 0.0f, 2, null);
        composer.e(-483455358);
        // The column measure policy is built from Arrangement and Alignment values and is set on
        // the node together with the composition locals further down.
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.F();
        ComposeUiNode.Companion node = ComposeUiNode.a0;
        Function0 factory = node.a();
        Function3 materializer = LayoutKt.b(paddedModifier);
        if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        if (composer.n()) {
            composer.B(factory);
        } else {
            composer.H();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, node.c());
        Updater.b(updater, localMap, node.e());
        Function2 setKeyHash = node.b();
        // The key hash is written only when the first check holds or the stored value differs from
        // compositeKeyHash, so an unchanged hash is not written again.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.z(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        HeadlineTextsKt.HeadlineBlackRes(2131821618, TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(padding), 7, null), null, composer, 70, 4);
        // Step 1 uses two plain string resources. Step numbers are passed as literals, so
        // inserting a step means renumbering the later calls.
        ReceiptInfoStep.receiptInfoStepText(1, StringResources_androidKt.b(2131821614, composer, 6), StringResources_androidKt.b(2131821615, composer, 6), composer, 6);
        String secondStepTitle = StringResources_androidKt.b(2131821616, composer, 6);
        composer.e(-657150448);
        // Example: with null data, reservationText is null and the dash below becomes the format
        // argument. A null result from getReservationInHoursText falls back to the dash in the
        // same way.
        String reservationText = parcelLockerGeneralData == null ? null : parcelLockerGeneralData.getReservationInHoursText(composer, 8);
        composer.N();
        String reservationTextOrDash = reservationText == null ? "-" : reservationText;
        ReceiptInfoStep.receiptInfoStepText(2, secondStepTitle, StringResources_androidKt.c(2131821617, new Object[]{reservationTextOrDash}, composer, 70), composer, 6);
        // A trailing 32 dp spacer below the last step.
        SpacerKt.a(SizeKt.i(companion, Dp.p(32)), composer, 6);
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Re-enters with the captured parcelLockerGeneralData and the original changed
                    // value with its low bit set.
                    HowToReturnBottomSheetKt.HowToReturnBottomSheet(parcelLockerGeneralData, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
