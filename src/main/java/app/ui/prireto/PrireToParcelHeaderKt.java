/*
 * Composes a parcel header from three nested layout blocks. An outer column holds an inner column,
 * and the inner column holds a row with the parcel icon and the parcel's name, then a progress bar
 * and a spacer; the branded banner image comes last in the outer column. A remembered MutableState
 * holds the banner's latest image state. A remembered callback handed to the banner writes into
 * that state, and the value read back sets the spacer height. The parcel may be null, in which
 * case the headline falls back to empty text. Every group or node start is closed in strict
 * reverse order, and the restart scope re-invokes the method with the same arguments.
 */
package app.ui.prireto;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.brand.BannerImageCheck;
import app.brand.BrandedBannerImageKt;
import app.ui.holders.ParcelIconKt;
import app.ui.texts.HeadlineTextsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.parcel.Parcel;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import parcel.progressbar.ParcelProgressBarKt;

/**
 * Abstract, so it serves only as a holder for the static composable method.
 */
public abstract class PrireToParcelHeaderKt {

    /**
     * Follows the Compose calling convention: changed carries the caller's per-argument change
     * bits, and defaultFlags marks arguments the caller left out, with bit 2 meaning onClick was
     * omitted.
     */
    public static final void showParcelHeader(Parcel parcel, Function1 onClick, Composer composer, int changed, int defaultFlags) {
        // Opens the restart group whose key the trace call repeats; endRestartGroup at the bottom
        // closes it and returns the scope used to re-run this method.
        Composer restartComposer = composer.startRestartGroup(147630189);
        Function1 clickHandler;
        // Worked case: with defaultFlags 2 the no-op handler is used whatever onClick holds; with
        // 0 the given onClick is used as is.
        if ((defaultFlags & 2) != 0) {
            clickHandler = ParcelHeaderEmptyHandlerKt.INSTANCE;
        } else {
            clickHandler = onClick;
        }
        // Trace events are emitted only while tracing is in progress; the matching end call sits
        // just before the restart group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(147630189, changed, -1,
                    "com.example.app.controller.ui.prireTo.elements.header.PrireToParcelHeader (PrireToParcelHeader.kt:52)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier outerModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
        // First of three layout blocks that repeat one sequence: measure policy, composite key
        // hash, composition locals, node creation or reuse, then the materialized modifier
        // content.
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap outerLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 outerFactory = node.getConstructor();
        Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition a new node is built from the factory; on recomposition the node
        // already at this position is reused instead.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(outerFactory);
        } else {
            restartComposer.useNode();
        }
        Composer outerUpdater = Updater.a(restartComposer);
        Updater.b(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
        Updater.b(outerUpdater, outerLocalMap, node.getSetResolvedCompositionLocals());
        Function2 outerSetKeyHash = node.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered one, so an unchanged hash causes no node update.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
            outerUpdater.updateRememberedValue(outerKeyHash);
            outerUpdater.apply(outerKeyHash, outerSetKeyHash);
        }
        outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance outerColumnScope = ColumnScopeInstance.INSTANCE;
        // Banner image state, kept across recompositions
        restartComposer.startReplaceableGroup(-208552828);
        // rememberedValue yields the Empty sentinel only the first time this slot is reached, so
        // the state is created once, starting at the Empty painter state, and reused afterwards.
        Object rememberedState = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedState == composerCompanion.getEmpty()) {
            rememberedState = SnapshotStateKt.mutableStateOf$default(coil.compose.AsyncImagePainter.State.Empty.a, null, 2, null);
            restartComposer.updateRememberedValue(rememberedState);
        }
        MutableState imageState = (MutableState) rememberedState;
        restartComposer.endReplaceableGroup();
        // This is 1 only when the parcel has a banner image and the latest reported state is a
        // coil.compose.AsyncImagePainter.State.Success. If either condition fails it is 0.
        int bannerShown = BannerImageCheck.INSTANCE.hasBannerImage(parcel) && imageState.getValue() instanceof coil.compose.AsyncImagePainter.State.Success ? 1 : 0;
        Modifier background = BackgroundKt.d(modifierCompanion, MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.b).U(), null, 2, null);
        // This single value of 16 feeds the inner column's modifier, the row arrangement, the
        // progress bar's modifier and the short spacer height, so changing it moves all of them
        // together.
        float spacing = 16;
        float start = Dp.p(spacing);
        float end = Dp.p(spacing);
        Modifier contentModifier = PaddingKt.m(background, start, Dp.p(spacing), end, 0.0F, 8, null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap contentLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0 contentFactory = node.getConstructor();
        Function3 contentContent = LayoutKt.modifierMaterializerOf(contentModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(contentFactory);
        } else {
            restartComposer.useNode();
        }
        Composer contentUpdater = Updater.a(restartComposer);
        Updater.b(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
        Updater.b(contentUpdater, contentLocalMap, node.getSetResolvedCompositionLocals());
        Function2 contentSetKeyHash = node.getSetCompositeKeyHash();
        if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, contentSetKeyHash);
        }
        contentContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        Arrangement.HorizontalOrVertical rowArrangement = arrangement.m(Dp.p(spacing));
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0 rowFactory = node.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        Updater.b(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The callback below captures this reference; it is the same remembered object on every
        // pass, so a callback built on the first composition keeps writing to the live state.
        MutableState stateHolder = imageState;
        // changed << 9 & 0xe000 moves the caller's bits for onClick (argument 1, bits 4-6, mask
        // 0x70) into argument 4's slot (bits 13-15), e.g. 0x70 << 9 = 0xe000. The default mask 14
        // (binary 1110) marks arguments 1 to 3, the two floats and the flag, as defaulted.
        ParcelIconKt.parcelIcon(parcel, 0.0F, 0.0F, false, clickHandler, restartComposer, changed << 9 & 0xe000 | 8, 14);
        String resolvedName;
        // A null parcel and a null resolved name both yield empty headline text, so the headline
        // is always composed.
        if (parcel == null || (resolvedName = parcel.getResolvedName()) == null) {
            resolvedName = "";
        }
        // Default mask 6 marks the two null arguments as defaulted.
        HeadlineTextsKt.HeadlineBlackText(resolvedName, null, null, restartComposer, 0, 6);
        // Closes the row in reverse order of opening: the content group, then the node, then the
        // two groups opened before the node.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Placed in the inner column below the row; it receives the parcel even when that is null.
        ParcelProgressBarKt.ParcelProgressBar(parcel, PaddingKt.e(0.0F, Dp.p(spacing), 0.0F, 0.0F, 13, null), restartComposer, 56, 0);
        // Worked case: with a banner image whose last reported state is Success the gap is 16;
        // while loading, after an error or with no banner image it is 48. Because the state starts
        // as Empty, the first composition always uses 48.
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, bannerShown != 0 ? Dp.p(spacing) : Dp.p(48)), restartComposer, 0);
        // Closes the inner column; the banner below is composed directly in the outer column.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(-208551839);
        Object rememberedHandler = restartComposer.rememberedValue();
        // Like the state above, the callback is built only on the first pass and then reused, so
        // the banner receives the same function instance on every recomposition.
        if (rememberedHandler == composerCompanion.getEmpty()) {
            // Stores the latest banner image state
            final class StateChangeHandler extends Lambda implements Function1 {
                StateChangeHandler() {
                    super(1);
                }

                public final void invoke(coil.compose.AsyncImagePainter.State onStateChange) {
                    Intrinsics.checkNotNullParameter(onStateChange, "onStateChange");
                    // Writing the state lets any composition that reads it see the new value,
                    // which is how bannerShown follows the image.
                    stateHolder.setValue(onStateChange);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((coil.compose.AsyncImagePainter.State) o);
                    return Unit.INSTANCE;
                }
            }
            rememberedHandler = new StateChangeHandler();
            restartComposer.updateRememberedValue(rememberedHandler);
        }
        Function1 stateChangeHandler = (Function1) rememberedHandler;
        restartComposer.endReplaceableGroup();
        // Composed last, below the inner column; each state it reports flows back through the
        // shared state into the spacer height above.
        BrandedBannerImageKt.BrandedBannerImage(parcel, stateChangeHandler, restartComposer, 56, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a scope is returned, a Restarter is registered so the runtime can re-run this
        // method later.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved handler is captured, so a restart passes the no-op handler itself when
            // onClick was defaulted; defaultFlags travels along and selects it again.
            Function1 restartHandler = clickHandler;
            final class Restarter extends Lambda implements Function2 {
                Restarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // changed | 1 sets bit 0, the force bit, before updateChangedFlags, so the
                    // restarted call is not skipped.
                    PrireToParcelHeaderKt.showParcelHeader(parcel, restartHandler, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            scope.updateScope(new Restarter());
        }
    }
}
