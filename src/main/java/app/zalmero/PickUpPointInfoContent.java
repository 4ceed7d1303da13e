/*
 * Composable body of a pick-up point info window, written as a two-argument lambda that captures a
 * point type and a validity flag. It emits one Column node whose measure policy is built from a 16
 * dp arrangement and a horizontal alignment. Inside that column it places a single
 * SelectedMapMarker, drawn with the type's icon resource and the flag. The group, node and trace
 * calls around it follow the Compose runtime's protocol, so each start call is closed by its
 * matching end call in reverse order.
 */
package app.zalmero;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType;

final class PickUpPointInfoContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Supplies the icon resource for the marker.
     */
    final PickUpPointType $type;
    /**
     * Forwarded to SelectedMapMarker, where it chooses between two colour-scheme colours for the
     * marker fill.
     */
    final boolean $valid;

    PickUpPointInfoContent(PickUpPointType pickUpPointType, boolean z9) {
        // Arity 2 matches the Composer and changed-flags arguments of Function2.
        super(2);
        this.$type = pickUpPointType;
        this.$valid = z9;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Boxed bridge for Function2: it unboxes the flags and delegates to the primitive
        // overload.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i9) {
        // When the flags report no changes and the composer allows skipping, the whole body is
        // skipped and the earlier output is kept.
        if ((i9 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1108975687, i9, -1, "no.brarafen.sporing.controller.ui.pickUpPoints.map.PickUpPointsInfoViewAdapter.PickUpPointInfoWindow.<anonymous> (PickUpPointsInfoViewAdapter.kt:49)");
            }
            Arrangement.HorizontalOrVertical centerAligned = Arrangement.INSTANCE.m(Dp.p(16));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.g();
            PickUpPointType pickUpPointType = this.$type;
            boolean z9 = this.$valid;
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(centerAligned, centerHorizontally, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is stored on
            // the node below.
            int current = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap buildContext = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeNodeCompanion.getConstructor();
            Function3 materializeModifier = LayoutKt.materializerOf(modifierCompanion);
            // Runtime guard: a node can only be emitted when the composer has an applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerSetter = Updater.a(composer);
            Updater.b(composerSetter, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            Updater.b(composerSetter, buildContext, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids redundant updates on every recomposition.
            if (composerSetter.getInserting() || !Intrinsics.areEqual(composerSetter.rememberedValue(), Integer.valueOf(current))) {
                composerSetter.updateRememberedValue(Integer.valueOf(current));
                composerSetter.apply(Integer.valueOf(current), setCompositeKeyHash);
            }
            materializeModifier.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // This is the column's only child; the trailing 0, 0 pass no changed flags and an
            // empty default mask, so both arguments count as given.
            SelectedMapMarkerKt.SelectedMapMarker(pickUpPointType.getIconRes(), z9, composer, 0, 0);
            // Groups and the node close in the reverse order of their opening; a mismatch would
            // corrupt the composer's slot table.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
