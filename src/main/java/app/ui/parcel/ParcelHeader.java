/*
 * Draws a parcel's header as one horizontal row whose background comes from the current
 * MaterialTheme. The row holds a weighted column and then the parcel icon. The column stacks the
 * parcel's resolved name over a status line built by ParcelHeaderTextBuilder. Layout nodes are
 * created on first composition and reused afterwards. Every group and node opened on the Composer
 * is closed in reverse order before the restart scope is registered, so the whole header can
 * recompose on its own.
 */
package app.ui.parcel;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.holders.ParcelIconKt;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.statusText.ParcelHeaderTextBuilder;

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

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Holder for the static showHeader composable; it has no instance state.
 */
public abstract class ParcelHeader {
    /**
     * Emits the header for one parcel into composer, and registers itself to rerun with the same
     * parcel when its restart scope is invalidated.
     */
    public static final void showHeader(final Parcel parcel, Composer composer, final int changed) {
        // A null parcel throws here, before any group is opened, so the composer is left
        // untouched.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        composer = composer.startRestartGroup(1190986846);
        // Tracing is only started when a trace is active, and the same check guards the matching
        // traceEventEnd after all groups are closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1190986846, changed, -1, "no.brarafen.sporing.controller.ui.shared.ParcelHeader (ParcelHeader.kt:54)");
        }

        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The row modifier nests calls from SizeKt, BackgroundKt and PaddingKt on the empty
        // companion, feeding in a value read from the current MaterialTheme and a 16 Dp value.
        Modifier rowModifier = PaddingKt.i(BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).a(), null, 2, null), Dp.p(16));
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal rowArrangement = arrangement.d();
        Alignment.Companion alignment = Alignment.Companion;
        // This group and the one opened next are closed by the last two endReplaceableGroup calls,
        // after the row node ends.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.l(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 rowFactory = nodeCompanion.getConstructor();
        Function3 rowContent = LayoutKt.b(rowModifier);
        // Nodes can only be emitted through an Applier, so any other applier aborts via
        // invalidApplier before a node is started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        composer.startReusableNode();
        // On first composition a new layout node is built from the factory; on later passes the
        // existing node at this slot is reused instead.
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }

        Composer rowUpdater = Updater.a(composer);
        Updater.b(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.b(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is only pushed to the node when inserting or when it differs from
        // the remembered value, which avoids a redundant set on every recomposition.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }

        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Weight 1 lets the column take the row width left over after the icon, so long names
        // shrink the text area rather than the icon.
        Modifier columnModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), alignment.k(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 columnFactory = nodeCompanion.getConstructor();
        Function3 columnContent = LayoutKt.b(columnModifier);
        // Same applier check and create-or-reuse sequence as for the row, now for the column node
        // nested inside it.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }

        Composer columnUpdater = Updater.a(composer);
        Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }

        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String resolvedName = parcel.getResolvedName();
        TextModifier textModifier = new TextModifier();
        // The resolved name is read a second time so it can be compared with the parcel number
        // below.
        String nameToCompare = parcel.getResolvedName();
        String parcelNumber = parcel.getParcelNumber();

        // Semantics applied when the shown name is just the parcel number
        final class ResolvedNameSemantics extends Lambda implements Function1 {
            ResolvedNameSemantics() {
                super(1);
            }

            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Reads the resolved name from parcel when the semantics block runs, not from the
                // resolvedName captured earlier, and passes its forScreenReader form to the
                // receiver.
                SemanticsPropertiesKt.P(receiver, controller.extensions.CapitalizeKt.forScreenReader(parcel.getResolvedName()));
            }
        }
        // When resolved name and parcel number differ, the plain TextModifier is used and no extra
        // semantics are added.
        HeadlineSmallTextsKt.HeadlineSmallBlackText(
               resolvedName,
               Intrinsics.areEqual(nameToCompare, parcelNumber) ? textModifier.applyPropertiesInspectable(new ResolvedNameSemantics()) : textModifier,
            null,
            composer,
                  64,
                  4
        );
        // The status line needs an Android Context, which is taken from the LocalContext
        // composition local at this point in the tree.
        TitleTexts.TitleBlack(
                ParcelHeaderTextBuilder.INSTANCE.getHeaderText(parcel, composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())),
                null,
                null,
                composer,
                0,
                6
        );
        // Closes the column's content group, its node, and its two setup groups, in the reverse of
        // the order they were opened.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Emitted after the column is closed, so the icon becomes the row's second child beside
        // the column rather than a line inside it.
        ParcelIconKt.parcelIcon(parcel, 0.0F, 0.0F, false, null, composer, 8, 30);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when no restart scope is needed, in which case no restart
        // lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // A restart reruns showHeader with the captured parcel, passing changed with
                    // its lowest bit set through updateChangedFlags.
                    ParcelHeader.showHeader(parcel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new RestartLambda());
        }
    }
}
