/*
 * Renders the parcel-locker retrieval guide as Compose UI: a heading, three numbered steps, and a
 * button that runs the FAQ callback from a ParcelLockerStepByStepInfo. showStepByStepInfo builds a
 * column and calls showStep three times. The first two steps use fixed string resources, and the
 * third picks its title and description from the parcel direction. showStep lays out a row holding
 * a number box with a drawn background and a column with the title and description. Both functions
 * decide from change flags whether to skip, open and close their groups and nodes in strict nested
 * order, and register a lambda that re-runs them with the same arguments on recomposition.
 */
package app.evveto;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import buttons.ButtonIcon;
import buttons.ButtonSide;
import buttons.FlatButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.R;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TitleTexts;

/**
 * Holds only static composables and is abstract, so it cannot be instantiated directly. Its two
 * functions share no state beyond the Composer passed between them.
 */
public abstract class ParcelBoxStepByStepInfoKt {
    /**
     * Throws if the info is null. Bits 1 to 3 of $changed describe what the caller already knows
     * about that argument, and the body is re-emitted only when the argument may have changed or a
     * restart forces it.
     */
    public static final void showStepByStepInfo(final ParcelLockerStepByStepInfo parcelLockerStepByStepInfo, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(parcelLockerStepByStepInfo, "parcelLockerStepByStepInfo");
        Composer $composer2 = $composer.startRestartGroup(-1499327732);
        int i = $changed;
        // A zero in bits 1 to 3 (mask 14) means the caller knows nothing about the argument, so
        // the composer compares it with the stored value: 4 marks it changed and 2 marks it the
        // same. Otherwise the caller's flags are kept as they are.
        if ((i & 14) == 0) {
            $dirty = $changed | ($composer2.changed(parcelLockerStepByStepInfo) ? 4 : 2);
        } else {
            $dirty = i;
        }
        // Mask 11 keeps force bit 0 plus the argument's changed and same bits. For example, an
        // argument equal to last time with no force gives $dirty 2, and 2 & 11 == 2, so a skipping
        // composer jumps to skipToGroupEnd. A changed argument gives 4, and 4 & 11 == 0, so the
        // body runs.
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            // The trace event is started only while tracing is active and must be paired with the
            // traceEventEnd after the groups close.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1499327732, $dirty, -1, "no.brarafen.sporing.controller.ui.evveTo.ParcelBoxStepByStepInfo (ParcelBoxStepByStepInfo.kt:53)");
            }
            Modifier modifierUsePadding$default = PaddingKt.m(Modifier.Companion, 0.0f, Dp.p(8), 0.0f, 0.0f, 13, null);
            // Every group started from here on is closed in reverse order after the FAQ button; a
            // mismatched start and end would leave the composer's groups out of step.
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy colMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), Alignment.Companion.k(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is written to
            // the node further down only when it differs from the stored one.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionContextCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 function0Constructor = composeNodeCompanion.a();
            Function3 modifierMaterializerOf = LayoutKt.b(modifierUsePadding$default);
            // Checks that the composer's applier is an Applier before emitting a layout node;
            // otherwise invalidApplier is called.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startNode();
            // On first composition a node is created from the factory; on later passes the
            // existing node is reused and only its properties are updated.
            if ($composer2.getInserting()) {
                $composer2.createNode(function0Constructor);
            } else {
                $composer2.useNode();
            }
            Composer composerA = Updater.a($composer2);
            Updater.b(composerA, colMeasurePolicy, composeNodeCompanion.c());
            Updater.b(composerA, compositionContextCurrentCompositionLocalMap, composeNodeCompanion.e());
            Function2 functionB = composeNodeCompanion.b();
            // The hash is stored and applied to the node only when inserting or when it no longer
            // matches the remembered value, which avoids repeating the node update on every pass.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composerA.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                composerA.apply(Integer.valueOf(compoundKeyHash), functionB);
            }
            // Applies the padded modifier to the node; this has to happen after the node exists
            // and before any children are emitted into it.
            modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Children are emitted in order: the heading, steps 1 and 2 from fixed resources, the
            // direction-dependent step 3, then the FAQ button.
            HeadlineSmallTextsKt.HeadlineSmallBlackRes(R.string.how_to_retrieve_the_item, null, null, $composer2, 6, 6);
            showStep(1, StringResources_androidKt.stringResource(R.string.at_the_locker_where_the_item_is_placed, $composer2, 6), StringResources_androidKt.stringResource(R.string.dial_the_code_from_your_notification, $composer2, 6), $composer2, 6);
            showStep(2, StringResources_androidKt.stringResource(R.string.choose_drawer, $composer2, 6), StringResources_androidKt.stringResource(R.string.use_your_finger_to_open_the_drawer_by_using_the_label, $composer2, 6), $composer2, 6);
            // The last step depends on whether the parcel is sent or received
            Pair pair;
            // Only SENT and RECEIVE are mapped; any other direction constant throws
            // NoWhenBranchMatchedException during composition.
            switch (parcelLockerStepByStepInfo.getParcelDirection()) {
                case SENT:
                    pair = TuplesKt.to(Integer.valueOf(R.string.send_the_parcel_with_the_number), Integer.valueOf(R.string.send_the_parcel_because_the_receiver_will_be_notified));
                    break;
                case RECEIVE:
                    pair = TuplesKt.to(Integer.valueOf(R.string.take_your_item), Integer.valueOf(R.string.remove_your_item));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // pair.getFirst() holds the title id and pair.getSecond() the description id. These ids are only
            // known at run time, so 0 is passed instead of the 6 used with the literal ids above.
            showStep(3, StringResources_androidKt.stringResource(((Number) pair.getFirst()).intValue(), $composer2, 0), StringResources_androidKt.stringResource(((Number) pair.getSecond()).intValue(), $composer2, 0), $composer2, 6);
            // The button gets its own alignment through the column scope rather than relying on
            // the column's default horizontal alignment.
            Modifier modifierC = columnScope.align(Modifier.Companion, Alignment.Companion.g());
            // A click runs the callback stored in the info object; the label and the right-side
            // chevron icon both come from resources.
            FlatButtonKt.flatButton(StringResources_androidKt.stringResource(R.string.learn_more_in_our_faq, $composer2, 6), new ButtonIcon(ButtonSide.RIGHT, PainterResources_androidKt.painterResource(R.drawable.ic_chevron_go, $composer2, 6)), modifierC, parcelLockerStepByStepInfo.getOnClickOpenFAQInBrowser(), $composer2, 64, 0);
            // Closes, innermost first, the content group from before the heading, the column node,
            // and the two groups opened before the node.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip nothing is emitted, and the output from the previous pass stays in place.
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means the runtime can restart just this function; the lambda registered
        // on it re-invokes showStepByStepInfo with the captured argument.
        ScopeUpdateScope scopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            final class RecomposeStepByStepInfo extends Lambda implements Function2 {
                RecomposeStepByStepInfo() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // OR-ing 1 sets force bit 0, so the restarted call always runs its body. For
                    // example, flags 2 become 3, and 3 & 11 = 3, which is not 2.
                    showStepByStepInfo(parcelLockerStepByStepInfo, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scopeEndRestartGroup.updateScope(new RecomposeStepByStepInfo());
        }
    }

    /**
     * Shows one numbered step. stepNumber is printed through String.valueOf, so any int, including
     * zero or a negative value, appears as is. Each of the three arguments has its own three-bit
     * slot in $changed, selected by masks 14, 112 and 896.
     */
    private static final void showStep(final int stepNumber, final String title, final String description, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1974969720);
        int i = $changed;
        if ((i & 14) == 0) {
            $dirty = $changed | ($composer2.changed(stepNumber) ? 4 : 2);
        } else {
            $dirty = i;
        }
        // The title uses slot 1 (bits 4 to 6), where 32 means changed and 16 means same. The
        // description uses slot 2, where 256 means changed and 128 means same.
        if ((i & 112) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            $dirty |= $composer2.changed(description) ? 256 : 128;
        }
        // Mask 731 keeps the force bit and the changed and same bits of all three slots; 146 is
        // 2|16|128, meaning all three are unchanged. For example, only the title changing gives
        // 2|32|128 = 162, and 162 & 731 = 130, which is not 146, so the body runs.
        if (($dirty & 731) != 146 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1974969720, $dirty, -1, "no.brarafen.sporing.controller.ui.evveTo.Step (ParcelBoxStepByStepInfo.kt:88)");
            }
            // surface and fPx are read on every run and serve both as remember keys and as the
            // values captured by the draw lambda.
            final long surface = MaterialTheme.INSTANCE.a($composer2, MaterialTheme.b).K();
            Modifier modifierUsePadding$default = PaddingKt.k(Modifier.Companion, 0.0f, Dp.p(8), 1, null);
            $composer2.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row holds the number box first and the text column second, so the number appears
            // before the title and description.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.e(), Alignment.Companion.l(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionContextCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 function0Constructor = composeNodeCompanion.a();
            Function3 modifierMaterializerOf = LayoutKt.b(modifierUsePadding$default);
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
            Updater.b(composerA, rowMeasurePolicy, composeNodeCompanion.c());
            Updater.b(composerA, compositionContextCurrentCompositionLocalMap, composeNodeCompanion.e());
            Function2 functionB = composeNodeCompanion.b();
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composerA.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                composerA.apply(Integer.valueOf(compoundKeyHash), functionB);
            }
            modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // fPx depends on the current LocalDensity, so a density change yields a new value and
            // forces the draw lambda below to be rebuilt.
            final float fPx = $composer2.consume(CompositionLocalsKt.getLocalDensity()).N0(Dp.p(12));
            Modifier modifierPadding = PaddingKt.m(Modifier.Companion, Dp.p(8), Dp.p(2), 0.0f, 0.0f, 12, null);
            $composer2.startReplaceableGroup(1203093466);
            // Uses | instead of || so that changed is called for both keys on every pass. The
            // composer records each comparison in sequence, and short-circuiting would skip one
            // and misalign the later comparisons.
            boolean changed = $composer2.changed(surface) | $composer2.changed(fPx);
            Object rememberedValue = $composer2.rememberedValue();
            // A new draw lambda is built only when a key changed, or when the slot is still empty
            // on first composition. Otherwise the stored instance is reused, so drawBehind
            // receives the same function object and need not redraw.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Fills a circle behind the step number
                final class DrawStepCircle extends Lambda implements Function1 {
                    DrawStepCircle() {
                        super(1);
                    }

                    public final void draw(DrawScope drawScope) {
                        // Draws with the captured surface and fPx, which is why those two values
                        // are the remember keys for this lambda.
                        DrawScope.I0(drawScope, surface, fPx, 0L, 0.0f, null, null, 0, 124, null);
                    }

                    @Override
                    public Object invoke(Object drawScope) {
                        draw((DrawScope) drawScope);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new DrawStepCircle();
                $composer2.updateRememberedValue(rememberedValue);
            }
            Function1 drawStepCircle = (Function1) rememberedValue;
            $composer2.endReplaceableGroup();
            // The draw callback is attached behind the padded box, so it paints before the number
            // text inside that box.
            Modifier modifierD = DrawModifierKt.drawBehind(modifierPadding, drawStepCircle);
            $composer2.startReplaceableGroup(733328855);
            // The number box uses a remembered measure policy with propagateMinConstraints set to
            // false.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.n(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionContextCurrentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Function0 function0Constructor2 = composeNodeCompanion.a();
            Function3 modifierMaterializerOf2 = LayoutKt.b(modifierD);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(function0Constructor2);
            } else {
                $composer2.useNode();
            }
            Composer composerA2 = Updater.a($composer2);
            Updater.b(composerA2, boxMeasurePolicy, composeNodeCompanion.c());
            Updater.b(composerA2, compositionContextCurrentCompositionLocalMap2, composeNodeCompanion.e());
            Function2 functionB2 = composeNodeCompanion.b();
            if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                composerA2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                composerA2.apply(Integer.valueOf(compoundKeyHash2), functionB2);
            }
            modifierMaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The number is the only child of the box.
            BodySmallTexts.BodySmallBlackText(String.valueOf(stepNumber), null, null, $composer2, 0, 6);
            // Closes the box's content group, its node and its two outer groups, in that order.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // The title and description column follows the number box inside the same row.
            Modifier modifierUsePadding$default2 = PaddingKt.m(Modifier.Companion, Dp.p(16), 0.0f, 0.0f, 0.0f, 14, null);
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy colMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), Alignment.Companion.k(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionContextCurrentCompositionLocalMap3 = $composer2.getCurrentCompositionLocalMap();
            Function0 function0Constructor3 = composeNodeCompanion.a();
            Function3 modifierMaterializerOf3 = LayoutKt.b(modifierUsePadding$default2);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(function0Constructor3);
            } else {
                $composer2.useNode();
            }
            Composer composerA3 = Updater.a($composer2);
            Updater.b(composerA3, colMeasurePolicy, composeNodeCompanion.c());
            Updater.b(composerA3, compositionContextCurrentCompositionLocalMap3, composeNodeCompanion.e());
            Function2 functionB3 = composeNodeCompanion.b();
            if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                composerA3.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
                composerA3.apply(Integer.valueOf(compoundKeyHash3), functionB3);
            }
            modifierMaterializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // ($dirty >> 3) & 14 moves the title's bits from slot 1 into slot 0, so TitleBlack can
            // reuse the comparison already made. For example, an unchanged title gives 16 >> 3 =
            // 2.
            TitleTexts.TitleBlack(title, null, null, $composer2, ($dirty >> 3) & 14, 6);
            // The description's bits move down from slot 2 in the same way: an unchanged
            // description gives 128 >> 6 = 2.
            BodyTexts.BodyDisabledText(description, null, null, $composer2, ($dirty >> 6) & 14, 6);
            // Closes the text column (content group, node, two groups) and then the enclosing row
            // (content group, node, two groups), innermost first.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndRestartGroup = $composer2.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            final class RecomposeStep extends Lambda implements Function2 {
                RecomposeStep() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // Re-runs with the captured stepNumber, title and description; the force bit
                    // makes the body run even when all three are unchanged.
                    showStep(stepNumber, title, description, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scopeEndRestartGroup.updateScope(new RecomposeStep());
        }
    }
}
