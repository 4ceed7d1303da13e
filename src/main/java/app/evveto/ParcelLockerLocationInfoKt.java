/*
 * Renders a pick-up point's details in a padded column: the name, an optional description, an
 * opening-hours header with one line per opening-time string, photos, optional parcel-locker
 * guidance and an optional directions button. showLocationInfo first resolves its defaulted
 * arguments from the bitmask i. It then emits children top to bottom, passing photos to
 * PickUpPointPhotos and the retrieval steps to showStepByStepInfo. Conditional and looped content
 * each sit in their own replaceable group, so adding or removing them does not shift the positions
 * of later content.
 */
package app.evveto;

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

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import buttons.PrimaryButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint;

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

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.LeadTextsKt;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import controller.extensions.CharSequenceExtensionsKt;
import controller.extensions.ContextUtils;

public abstract class ParcelLockerLocationInfoKt {
    /**
     * No skip check is made, so the body runs on every call. pickUpPoint must be non-null, and
     * $changed is only passed on to tracing, to PickUpPointPhotos and to the restart.
     */
    public static final void showLocationInfo(final PickUpPoint pickUpPoint, final Function1 function1, final ParcelLockerStepByStepInfo parcelLockerStepByStepInfo, final boolean z, Composer $composer, final int $changed, final int i) {
        Intrinsics.checkNotNullParameter(pickUpPoint, "pickUpPoint");
        Composer $composer2 = $composer.startRestartGroup(-1486702247);
        // Bits of i mark arguments left at their defaults: 2 makes function1 null, 4 makes the
        // step info null, and 8 makes z true. For example, i = 12 keeps function1, drops the step
        // info and shows the directions button.
        final Function1 function12 = (i & 2) != 0 ? null : function1;
        final ParcelLockerStepByStepInfo parcelLockerStepByStepInfo2 = (i & 4) != 0 ? null : parcelLockerStepByStepInfo;
        final boolean z2 = (i & 8) != 0 ? true : z;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1486702247, $changed, -1, "no.brarafen.sporing.controller.ui.evveTo.ParcelLockerLocationInfo (ParcelLockerLocationInfo.kt:56)");
        }
        // The context is captured by the directions callback further down.
        final Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier modifierPadding = PaddingKt.i(Modifier.Companion, Dp.p(16));
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy colMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), Alignment.Companion.k(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap compositionContextCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 function0Constructor = composeNodeCompanion.a();
        Function3 modifierMaterializerOf = LayoutKt.b(modifierPadding);
        if (!($composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer2.startNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(function0Constructor);
        } else {
            $composer2.useNode();
        }
        Composer composerA = Updater.a($composer2);
        Updater.b(composerA, colMeasurePolicy, composeNodeCompanion.c());
        Updater.b(composerA, compositionContextCurrentCompositionLocalMap, composeNodeCompanion.e());
        Function2 functionB = composeNodeCompanion.b();
        if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            composerA.updateRememberedValue(Integer.valueOf(compoundKeyHash));
            composerA.apply(Integer.valueOf(compoundKeyHash), functionB);
        }
        modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        HeadlineTextsKt.HeadlineBlackText(pickUpPoint.getName(), null, null, $composer2, 0, 6);
        $composer2.startReplaceableGroup(632782030);
        String description = pickUpPoint.getDescription();
        // The description is shown only when it is non-null and not blank, so an empty or
        // whitespace-only description emits nothing.
        if (description != null && CharSequenceExtensionsKt.isNotNullOrBlank(description)) {
            LeadTextsKt.LeadBlackText(pickUpPoint.getDescription(), null, null, $composer2, 0, 6);
        }
        $composer2.endReplaceableGroup();
        TitleTexts.TitleBlackRes(R.string.openings_header, TextModifier.paddingOf$default(new TextModifier(), 0.0f, Dp.p(8), 0.0f, 0.0f, 13, null), null, $composer2, 70, 4);
        $composer2.startReplaceableGroup(632782359);
        // LocalContext is read again here to format the opening times. Each returned string must
        // be non-null because checkNotNull throws on a null entry, and an empty result emits no
        // lines.
        for (String str : pickUpPoint.getOpenTime().getOpenTimeStrings($composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()))) {
            Intrinsics.checkNotNull(str);
            BodyTexts.BodyBlackText(str, null, null, $composer2, 0, 6);
        }
        $composer2.endReplaceableGroup();
        SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(16)), $composer2, 6);
        // function1 is in slot 1 both here and in PickUpPointPhotos, so its bits (mask 112) are
        // passed through without shifting.
        PickUpPointPhotosKt.PickUpPointPhotos(pickUpPoint.getPhotos(), function12, $composer2, ($changed & 112) | 8, 0);
        $composer2.startReplaceableGroup(632782546);
        // The guidance block, with its spacers, info card and steps, is emitted only when step
        // info is present.
        if (parcelLockerStepByStepInfo2 != null) {
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(8)), $composer2, 6);
            InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.stringResource(R.string.how_to_retrieve_something_from_n, $composer2, 6), null, null, null, null, $composer2, 0, 61);
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(16)), $composer2, 6);
            ParcelBoxStepByStepInfoKt.showStepByStepInfo(parcelLockerStepByStepInfo2, $composer2, 0);
        }
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(-343053892);
        // A new OpenDirections instance is created on every composition that shows the button; it
        // opens directions to this pick-up point using the captured context.
        if (z2) {
            final class OpenDirections extends Lambda implements Function0 {
                OpenDirections() {
                    super(0);
                }

                public final void invokeAction() {
                    ContextUtils.openDirections(context, pickUpPoint);
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }
            }
            Function0 function0 = new OpenDirections();
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(R.string.find_route_on_map, $composer2, 6), false, PaddingKt.c(0.0f, Dp.p(16), 1, null), null, function0, $composer2, 384, 10);
        }
        $composer2.endReplaceableGroup();
        // Closes the column's content group, its node and its two outer groups, innermost first.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            final class RecomposeLocationInfo extends Lambda implements Function2 {
                RecomposeLocationInfo() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // The restart passes the already-resolved values along with the original i.
                    // Reapplying the mask yields the same values, because defaulted arguments
                    // already hold their defaults, for example a null function12.
                    showLocationInfo(pickUpPoint, function12, parcelLockerStepByStepInfo2, z2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
                }
            }
            scopeEndRestartGroup.updateScope(new RecomposeLocationInfo());
        }
    }
}
