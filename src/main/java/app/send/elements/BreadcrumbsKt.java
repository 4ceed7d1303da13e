/*
 * Draws a step indicator: a row holding a weighted inner row with one bar per step, followed by a
 * small text. The text is the same string resource formatted with currentStep and stepCount. The
 * outer row carries that formatted text as semantics through a remembered block. The bars' row has
 * its semantics cleared, and the text gets BreadcrumbsItemSemantics. Both rows are emitted by
 * hand, and each one closes its groups and node in reverse order. The whole body is skipped when
 * neither argument changed.
 */
package app.send.elements;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.TextModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.style.TextAlign;

public abstract class BreadcrumbsKt {
    public static final void Breadcrumbs(final int currentStep, final int stepCount, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(544749491);
        // When the caller's bits under mask 14 are zero, the composer is asked whether currentStep
        // changed, adding 4 if it did and 2 if not. Otherwise the caller's bits are kept as they
        // are.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(currentStep) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for stepCount under mask 112, adding 32 when it changed and 16 when it did not.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(stepCount) ? 32 : 16;
        }
        // Under mask 91, the value 18 means both arguments were reported unchanged (2 + 16). Only
        // then, and only if the composer allows skipping, is the body skipped. For example, a
        // changed currentStep with an unchanged stepCount gives 4 + 16 = 20, which masks to 16, so
        // the body runs.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(544749491, dirty, -1, "no.brarafen.sporing.controller.ui.send.sendElements.Breadcrumbs (Breadcrumbs.kt:34)");
            }
            // Resource 2131821986 is formatted with both numbers. The identical call is repeated
            // for the visible text further down.
            final String description = StringResources_androidKt.stringResource(2131821986, new Object[]{Integer.valueOf(currentStep), Integer.valueOf(stepCount)}, restartComposer, 70);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(PaddingKt.m(modifierCompanion, 0.0f, 0.0f, 0.0f, Dp.p(32), 7, null), 0.0f, 1, null);
            restartComposer.startReplaceableGroup(-517386682);
            boolean descriptionChanged = restartComposer.changed(description);
            Object semanticsBlock = restartComposer.rememberedValue();
            // Rebuilds the semantics block only when description changed or nothing is remembered
            // yet. An unchanged description therefore keeps the same Function1 instance across
            // recompositions.
            if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new Function1() {
                    @Override
                    public Object invoke(Object receiver) {
                        SemanticsPropertiesKt.P((SemanticsPropertyReceiver) receiver, description);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            Function1 semanticsFunction = (Function1) semanticsBlock;
            restartComposer.endReplaceableGroup();
            // Attaches the remembered block to the outer row's modifier, so the row's semantics
            // carry description.
            Modifier semanticsModifier = SemanticsModifierKt.semantics$default(rowModifier, false, semanticsFunction, 1, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.d();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.a();
            Function3 materializer = LayoutKt.b(semanticsModifier);
            // Reports an invalid applier through ComposablesKt.invalidApplier when the composer's
            // applier is not an Applier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a node is created with nodeConstructor. On later compositions
            // the existing node is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, rowMeasurePolicy, nodeCompanion.c());
            Updater.b(updater, localMap, nodeCompanion.e());
            Function2 keyHashSetter = nodeCompanion.b();
            // The key hash is stored and applied only when inserting or when it differs from the
            // remembered value, which avoids a write on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), keyHashSetter);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            final RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Weight 1 lets the bars' row take the width the text leaves free.
            // clearAndSetSemantics with BreadcrumbsClearSemantics keeps the bars out of the
            // semantics tree, leaving the outer row's description.
            Modifier stepsModifier = SemanticsModifierKt.clearAndSetSemantics(RowScope.weight$default(rowScopeInstance, modifierCompanion, 1.0f, false, 2, null), BreadcrumbsClearSemantics.INSTANCE);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy stepsMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.e(), alignmentCompanion.l(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int stepsKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap stepsLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 stepsNodeConstructor = nodeCompanion.a();
            Function3 stepsMaterializer = LayoutKt.b(stepsModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(stepsNodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer stepsUpdater = Updater.a(restartComposer);
            Updater.b(stepsUpdater, stepsMeasurePolicy, nodeCompanion.c());
            Updater.b(stepsUpdater, stepsLocalMap, nodeCompanion.e());
            Function2 stepsKeyHashSetter = nodeCompanion.b();
            if (stepsUpdater.getInserting() || !Intrinsics.areEqual(stepsUpdater.rememberedValue(), Integer.valueOf(stepsKeyHash))) {
                stepsUpdater.updateRememberedValue(Integer.valueOf(stepsKeyHash));
                stepsUpdater.apply(Integer.valueOf(stepsKeyHash), stepsKeyHashSetter);
            }
            stepsMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-393825749);
            // One bar per step; steps up to the current one get a different colour than the rest.
            if (1 <= stepCount) {
                // Loops step from 1 to stepCount inclusive, so a stepCount below 1 draws no bars.
                // Breaking on step == stepCount means step is never incremented past stepCount.
                int step = 1;
                while (true) {
                    long color;
                    // For example, with currentStep 2 and stepCount 4, steps 1 and 2 take the F
                    // colour and steps 3 and 4 the A colour. A currentStep of 0 leaves every bar
                    // in the A colour, and any currentStep of at least stepCount gives all bars
                    // the F colour.
                    if (step <= currentStep) {
                        // Each branch opens a group with its own key, so the composer keeps the
                        // two colour reads in separate slots.
                        restartComposer.startReplaceableGroup(-179819608);
                        color = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).F();
                    } else {
                        restartComposer.startReplaceableGroup(-179819569);
                        color = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).A();
                    }
                    restartComposer.endReplaceableGroup();
                    // Every bar has weight 1, so the bars share the inner row's width equally.
                    BoxKt.Box(BackgroundKt.c(SizeKt.h(SizeKt.i(RowScope.weight$default(rowScopeInstance, PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, Dp.p(2), 0.0f, 11, null), 1.0f, false, 2, null), Dp.p(4)), 0.0f, 1, null), color, MaterialTheme.INSTANCE.b(restartComposer, MaterialTheme.$stable).e()), restartComposer, 0);
                    if (step == stepCount) {
                        break;
                    }
                    step++;
                }
            }
            // Closes, in reverse order of opening, the loop group, the inner content group, the
            // inner node and the inner row's two layout groups. Changing this order would leave
            // the composer's groups mismatched.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            TextModifier textModifier = TextModifier.paddingOf$default(new TextModifier(), Dp.p(16), 0.0f, 0.0f, 0.0f, 14, null).applyProperties(BreadcrumbsItemSemantics.INSTANCE);
            // Uses the same resource call as description, and the text's modifier carries
            // BreadcrumbsItemSemantics.
            BodySmallTexts.BodySmallDisabledText(StringResources_androidKt.stringResource(2131821986, new Object[]{Integer.valueOf(currentStep), Integer.valueOf(stepCount)}, restartComposer, 70), textModifier, TextAlign.h(TextAlign.b.b()), restartComposer, 64, 0);
            // Closes the outer row's content group, its node and its two layout groups, in reverse
            // order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when both arguments are unchanged and skipping is allowed, so the previous
            // output is kept without running the body.
            restartComposer.skipToGroupEnd();
        }
        // Registers a callback that re-runs Breadcrumbs with the same currentStep and stepCount
        // when this scope is invalidated.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return BreadcrumbsKt.Breadcrumbs$lambda$6(currentStep, stepCount, changed, (Composer) nextComposer, ((Number) force).intValue());
                }
            });
        }
    }

    /**
     * Recompose entry that calls Breadcrumbs again, passing changed|1 through updateChangedFlags.
     */
    public static final Unit Breadcrumbs$lambda$6(int currentStep, int stepCount, int changed, Composer composer, int force) {
        Breadcrumbs(currentStep, stepCount, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
