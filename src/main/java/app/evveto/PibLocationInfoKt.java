/*
 * Shows a pick-up point's details in Jetpack Compose as two nested columns. The inner padded
 * column holds the name, the full address, an opening-hours heading, an optional temporary-closure
 * card and one text line per opening-time string. After it, in the outer column only, come an
 * optional traffic section and an optional directions button. The traffic section depends on a
 * non-null PibTrafficWeek. The button hands the Context read at the start and the point to
 * ContextUtils. A restart callback calls the composable again with the captured arguments and the
 * original defaults mask.
 */
package app.evveto;

import android.content.Context;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.TextModifier;

import buttons.PrimaryButtonsKt;

import controller.extensions.ContextUtils;

import lorlevel.InfoMessageCardKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.PibTrafficWeek;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class PibLocationInfoKt {
    /**
     * Renders a pick-up point's name, address, opening hours, an optional traffic section and an
     * optional directions button in two nested columns. pickUpPoint goes through Intrinsics.checkNotNullParameter with its
     * name before anything else; pibTrafficSection may be null.
     */
    public static final void PibLocationInfo(PickUpPoint pickUpPoint, PibTrafficWeek pibTrafficSection, boolean showDirectionsButton, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(pickUpPoint, "pickUpPoint");
        androidx.compose.runtime.Composer startRestartGroup = composer.r(-608390800);
        // The directions button is shown unless the caller passes the flag explicitly
        if ((defaults & 4) != 0) {
            showDirectionsButton = true;
        }
        if (o_2.I()) {
            o_2.U(-608390800, changed, -1, "no.brarafen.sporing.controller.ui.evveTo.PibLocationInfo (PibLocationInfo.kt:53)");
        }
        // context is read once here and captured by OpenDirectionsAction. The opening-time loop
        // reads the same composition local again for its own use.
        Context context = startRestartGroup.o(AndroidCompositionLocals_androidKt.g());
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.a_5;
        // spacing is used as 16dp for the outer vertical padding, the inner padding, both spacers,
        // part of the heading's padding and the button padding.
        float spacing = 16;
        androidx.compose.ui.Modifier paddingModifier = PaddingKt.m(companion, 0.0F, Dp.p(spacing), 0.0F, Dp.p(spacing), 5, null);
        startRestartGroup.e(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.f();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
        MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        int currentCompositeKeyHash = o0.i_2.a(startRestartGroup, 0);
        CompositionLocalMap currentCompositionContext = startRestartGroup.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
        kotlin.jvm.functions.Function3 materializerOf = LayoutKt.b(paddingModifier);
        if (!(startRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startRestartGroup.t();
        if (startRestartGroup.n()) {
            startRestartGroup.B(constructor);
        } else {
            startRestartGroup.H();
        }
        androidx.compose.runtime.Composer nodeUpdater = v1_2.a(startRestartGroup);
        v1_2.b(nodeUpdater, measurePolicy, composeNodeCompanion.c());
        v1_2.b(nodeUpdater, currentCompositionContext, composeNodeCompanion.e());
        kotlin.jvm.functions.Function2 setHash = composeNodeCompanion.b();
        if (nodeUpdater.n() || !Intrinsics.areEqual(nodeUpdater.g(), currentCompositeKeyHash)) {
            nodeUpdater.I(currentCompositeKeyHash);
            nodeUpdater.z(currentCompositeKeyHash, setHash);
        }
        materializerOf.invoke(R0_2.a(R0_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // This modifier applies spacing to the inner column only, which holds the texts but not
        // the traffic section or the button.
        androidx.compose.ui.Modifier innerPaddingModifier = PaddingKt.i(companion, Dp.p(spacing));
        startRestartGroup.e(-483455358);
        MeasurePolicy measurePolicy2 = ColumnKt.a(arrangement.f(), alignment.k(), startRestartGroup, 0);
        startRestartGroup.e(-1323940314);
        int currentCompositeKeyHash2 = o0.i_2.a(startRestartGroup, 0);
        CompositionLocalMap currentCompositionContext2 = startRestartGroup.F();
        kotlin.jvm.functions.Function0 constructor2 = composeNodeCompanion.a();
        kotlin.jvm.functions.Function3 materializerOf2 = LayoutKt.b(innerPaddingModifier);
        if (!(startRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        startRestartGroup.t();
        if (startRestartGroup.n()) {
            startRestartGroup.B(constructor2);
        } else {
            startRestartGroup.H();
        }
        androidx.compose.runtime.Composer nodeUpdater2 = v1_2.a(startRestartGroup);
        v1_2.b(nodeUpdater2, measurePolicy2, composeNodeCompanion.c());
        v1_2.b(nodeUpdater2, currentCompositionContext2, composeNodeCompanion.e());
        kotlin.jvm.functions.Function2 setHash2 = composeNodeCompanion.b();
        if (nodeUpdater2.n() || !Intrinsics.areEqual(nodeUpdater2.g(), currentCompositeKeyHash2)) {
            nodeUpdater2.I(currentCompositeKeyHash2);
            nodeUpdater2.z(currentCompositeKeyHash2, setHash2);
        }
        materializerOf2.invoke(R0_2.a(R0_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        // Name, address and the opening-hours heading are always drawn, in this order, whatever
        // the opening-time state is.
        HeadlineTextsKt.HeadlineBlackText(pickUpPoint.getName(), null, null, startRestartGroup, 0, 6);
        BodyTexts.BodyBlackText(pickUpPoint.getFullAddress(), null, null, startRestartGroup, 0, 6);
        HeadlineSmallTextsKt.HeadlineSmallBlackText(StringResources_androidKt.b(R.string.evveTo_openTimeHeading, startRestartGroup, 6), TextModifier.paddingOf$default(new TextModifier(), 0.0F, Dp.p(spacing), 0.0F, Dp.p(8), 5, null), null, startRestartGroup, 64, 4);
        // The group keyed -1354091225 wraps the temporary check, so it is opened and closed
        // whether or not the card appears.
        startRestartGroup.e(-1354091225);
        // When isTemporary is true, an info card with the temporary-closed text and a 16dp spacer
        // come before the hours. Otherwise the hours follow the heading directly.
        if (pickUpPoint.getOpenTime().isTemporary()) {
            InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.b(R.string.evveTo_temporaryClosedText, startRestartGroup, 6), null, null, null, null, startRestartGroup, 0, 61);
            SpacerKt.a(SizeKt.i(companion, Dp.p(spacing)), startRestartGroup, 6);
        }
        startRestartGroup.N();
        startRestartGroup.e(-381044311);
        // getOpenTimeStrings receives the Context, and each returned string becomes its own body
        // text. An empty result draws nothing under the heading.
        for (String str : pickUpPoint.getOpenTime().getOpenTimeStrings(startRestartGroup.o(AndroidCompositionLocals_androidKt.g()))) {
            // A null entry makes this check throw before BodyBlackText is reached.
            Intrinsics.checkNotNull(str);
            BodyTexts.BodyBlackText(str, null, null, startRestartGroup, 0, 6);
        }
        startRestartGroup.N();
        // These four calls close the inner padded column, so the traffic section and the button
        // below sit in the outer column.
        startRestartGroup.N();
        startRestartGroup.O();
        startRestartGroup.N();
        startRestartGroup.N();
        startRestartGroup.e(-381044218);
        // A null pibTrafficSection skips both the spacer and the traffic section. With the button
        // off as well, the hours end the block.
        if (pibTrafficSection != null) {
            SpacerKt.a(SizeKt.i(androidx.compose.ui.Modifier.a_5, Dp.p(spacing)), startRestartGroup, 6);
            TrafficAtPickUpPointKt.TrafficAtPickupPoint(pickUpPoint, pibTrafficSection, startRestartGroup, 72);
        }
        startRestartGroup.N();
        startRestartGroup.e(1759777893);
        // This flag is true whenever defaults has bit 4 set, even if the caller passed false.
        if (showDirectionsButton) {
            final class OpenDirectionsAction extends Lambda implements kotlin.jvm.functions.Function0 {
                OpenDirectionsAction() {
                    super(0);
                }

                public final void openDirections() {
                    // Each click passes the Context captured above and pickUpPoint to
                    // ContextUtils.openDirections.
                    ContextUtils.openDirections(context, pickUpPoint);
                }

                @Override
                public Object invoke() {
                    openDirections();
                    return Unit.INSTANCE;
                }
            }
            // A new OpenDirectionsAction is created on each pass. 384 and 10 are fixed flag and
            // mask values for this call.
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(R.string.evveTo_buttonTitle, startRestartGroup, 6), false, PaddingKt.a(Dp.p(spacing)), null, new OpenDirectionsAction(), startRestartGroup, 384, 10);
        }
        startRestartGroup.N();
        // These four calls close the outer column's groups in reverse order of their opening.
        startRestartGroup.N();
        startRestartGroup.O();
        startRestartGroup.N();
        startRestartGroup.N();
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            // showButton holds the flag after the default was applied. The restart also passes the
            // original defaults mask, so a set bit 4 forces true again.
            boolean showButton = showDirectionsButton;
            final class RestartAction extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int restartChanged) {
                    PibLocationInfoKt.PibLocationInfo(pickUpPoint, pibTrafficSection, showButton, restartComposer, F0_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new RestartAction());
        }
    }
}
