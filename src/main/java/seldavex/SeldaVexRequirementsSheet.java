/*
 * Shows the requirements in a bottom sheet: a large headline, then a padded column holding
 * introductory body text, one section per SeldaVexRequirementData and a trailing spacer.
 * showRequirementsSheet passes BottomSheet the given state and a composable lambda that builds
 * this body. The lambda refers to the caller's list itself, so its contents are read each time the
 * body composes. The restart scope reruns the whole sheet with the same state and list.
 */
package seldavex;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import controller.extensions.ScrollbarModifierExtensionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import lorlevel.InfoMessageCardKt;

import no.brarafen.sporing.controller.model.seldaVexParcelsQrPager.SeldaVexRequirementData;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineLargeTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleSmallTextsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

/**
 * Holder of one static composable; nothing here keeps state between calls.
 */
public abstract class SeldaVexRequirementsSheet {
    /**
     * Both arguments must be non-null. Unlike the item methods, this one has no skip check, so
     * each run calls BottomSheet again.
     */
    public static final void showRequirementsSheet(BottomSheetState state, List requirements, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        Composer restartComposer = composer.startRestartGroup(1426598973);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1426598973, changed, -1,
                    "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.elements.SeldaVexRequirementsBottomSheet (SeldaVexRequirementsBottomSheet.kt:24)");
        }
        // Sheet body: title, intro text and one section per requirement
        final class SheetContent extends Lambda implements Function3 {
            SheetContent() {
                super(3);
            }

            /**
             * Builds the body in BottomSheet's ColumnScope. It is skipped when (sheetChanged &
             * 0x51) equals 16 and the composer allows it; for example, 16 skips while 17 runs.
             */
            public final void invoke(ColumnScope sheetScope, Composer sheetComposer, int sheetChanged) {
                Intrinsics.checkNotNullParameter(sheetScope, "$this$BottomSheet");
                if ((sheetChanged & 0x51) == 16 && sheetComposer.getSkipping()) {
                    sheetComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1305081396, sheetChanged, -1,
                                "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.elements.SeldaVexRequirementsBottomSheet.<anonymous> (SeldaVexRequirementsBottomSheet.kt:26)");
                    }
                    TextModifier textModifier = new TextModifier();
                    // One padding value is reused for the headline, the list column and the
                    // closing spacer, so changing it moves all three together.
                    float padding = 16;
                    float start = Dp.p(padding);
                    float end = Dp.p(padding);
                    HeadlineLargeTexts.headlineLargeBlackResText(2131821057, TextModifier.padding$default(textModifier, start, Dp.p(padding), end, 0.0F, 8, null), null, sheetComposer, 70, 4);
                    Modifier listModifier = PaddingKt.i(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.x(SizeKt.h(Modifier.Companion, 0.0F, 1, null),
                            null, false, 3, null), 0L, 1, null), Dp.p(padding));
                    Arrangement.HorizontalOrVertical listSpacing = Arrangement.INSTANCE.m(Dp.p(24));
                    List list = requirements;
                    // Opens the list column. From here the body repeats the usual steps: layout
                    // group, composite key hash, locals, node created or reused, then the modifier
                    // materialized before the children.
                    sheetComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(listSpacing, Alignment.Companion.k(), sheetComposer, 6);
                    sheetComposer.startReplaceableGroup(-1323940314);
                    int listHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
                    CompositionLocalMap listLocals = sheetComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 listFactory = node.getConstructor();
                    Function3 listContent = LayoutKt.modifierMaterializerOf(listModifier);
                    // Without an Applier, invalidApplier reports an error before the node is
                    // started.
                    if (!(sheetComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    sheetComposer.startNode();
                    if (sheetComposer.getInserting()) {
                        sheetComposer.createNode(listFactory);
                    } else {
                        sheetComposer.useNode();
                    }
                    Composer listUpdater = Updater.a(sheetComposer);
                    Updater.b(listUpdater, listPolicy, node.getSetMeasurePolicy());
                    Updater.b(listUpdater, listLocals, node.getSetResolvedCompositionLocals());
                    Function2 setListHash = node.getSetCompositeKeyHash();
                    // The hash is stored and applied only for a new node or when it changed, so a
                    // recomposition with the same hash leaves the node untouched.
                    if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), listHash)) {
                        listUpdater.updateRememberedValue(listHash);
                        listUpdater.apply(listHash, setListHash);
                    }
                    listContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sheetComposer)), sheetComposer, 0);
                    sheetComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance listScope = ColumnScopeInstance.INSTANCE;
                    // Intro text from a string resource, placed above every requirement section.
                    BodyTexts.BodyText(2131821056, null, null, sheetComposer, 6, 6);
                    // One replaceable group wraps the whole loop because the number of sections
                    // can differ between compositions. An empty list leaves just the intro text
                    // and the spacer inside the column.
                    sheetComposer.startReplaceableGroup(700578574);
                    // Each element is cast to SeldaVexRequirementData, so any other element
                    // type throws ClassCastException. Items carry no key of their own and are
                    // matched to slots by their position in the list.
                    for (SeldaVexRequirementData data : (List<SeldaVexRequirementData>) list) {
                        // Each section is its own column node with its own groups. The node is
                        // created on first composition and reused by position afterwards.
                        Modifier itemModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
                        Arrangement.HorizontalOrVertical itemSpacing = Arrangement.INSTANCE.m(Dp.p(8));
                        sheetComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(itemSpacing, Alignment.Companion.k(), sheetComposer, 6);
                        sheetComposer.startReplaceableGroup(-1323940314);
                        int itemHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
                        CompositionLocalMap itemLocals = sheetComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion itemNode = ComposeUiNode.Companion;
                        Function0 itemFactory = itemNode.getConstructor();
                        Function3 itemContent = LayoutKt.modifierMaterializerOf(itemModifier);
                        if (!(sheetComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        sheetComposer.startNode();
                        if (sheetComposer.getInserting()) {
                            sheetComposer.createNode(itemFactory);
                        } else {
                            sheetComposer.useNode();
                        }
                        Composer itemUpdater = Updater.a(sheetComposer);
                        Updater.b(itemUpdater, itemPolicy, itemNode.getSetMeasurePolicy());
                        Updater.b(itemUpdater, itemLocals, itemNode.getSetResolvedCompositionLocals());
                        Function2 setItemHash = itemNode.getSetCompositeKeyHash();
                        if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemHash)) {
                            itemUpdater.updateRememberedValue(itemHash);
                            itemUpdater.apply(itemHash, setItemHash);
                        }
                        itemContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sheetComposer)), sheetComposer, 0);
                        sheetComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance itemScope = ColumnScopeInstance.INSTANCE;
                        // getParcelsHeader takes the composer, so the header text is produced
                        // during composition. The title and message go to a simple info card below
                        // it.
                        TitleSmallTextsKt.titleSmallBlackText(data.getParcelsHeader(sheetComposer, 8), null, null, sheetComposer, 0, 6);
                        InfoMessageCardKt.InfoMessageCardSimple(data.getTitle(), data.getMessage(), null, null, null, null, sheetComposer, 0, 60);
                        // Closes the section's content group, node and two outer groups. These
                        // must stay balanced inside the loop body, or later sections would attach
                        // to the wrong groups.
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endNode();
                        sheetComposer.endReplaceableGroup();
                        sheetComposer.endReplaceableGroup();
                    }
                    // Closes the loop group before the spacer, so the spacer stays outside the
                    // part whose size varies.
                    sheetComposer.endReplaceableGroup();
                    // Trailing spacer after the last section, sized from the shared padding value.
                    SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(padding)), sheetComposer, 6);
                    // Closes the list column's content group, node and two outer groups, in
                    // reverse order of their opening.
                    sheetComposer.endReplaceableGroup();
                    sheetComposer.endNode();
                    sheetComposer.endReplaceableGroup();
                    sheetComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                invoke((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // BottomSheet gets the state unchanged. composableLambda keeps the lambda under a fixed
        // key and updates its block with the SheetContent created on this run.
        BottomSheet.BottomSheet(state, null, ComposableLambdaKt.composableLambda(restartComposer, 1305081396, true, new SheetContent()), restartComposer, 392, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Reruns with the same state and list reference, adding bit 0 to the original
                    // flags before updateChangedFlags.
                    SeldaVexRequirementsSheet.showRequirementsSheet(state, requirements, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
