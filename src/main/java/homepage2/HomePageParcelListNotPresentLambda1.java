/*
 * Renders the content of a white card as a padded row. The row holds a circular progress
 * indicator, followed by a column with a title and body text read from resources. It has no
 * parameters and keeps no state, so a single INSTANCE is shared.
 * HomePageParcelListNotPresentSingletons wraps that instance as lambda1, keyed -1118596058, and
 * HomePageParcelListNotPresentLambda2 passes lambda1 to CardsKt.WhiteCard. Like the other content
 * lambdas, it opens a group or node before each layout and closes them all in reverse order at the
 * end.
 */
package homepage2;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.parcel.CircularProgressIndicatorKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;

final class HomePageParcelListNotPresentLambda1 extends Lambda implements Function3 {
    /**
     * This is the only instance used; the singleton holder wraps this exact object.
     */
    public static final HomePageParcelListNotPresentLambda1 INSTANCE = new HomePageParcelListNotPresentLambda1();

    HomePageParcelListNotPresentLambda1() {
        super(3);
    }

    public final void Content(ColumnScope $this$WhiteCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$WhiteCard, "$this$WhiteCard");
        // The content is emitted unless ($changed & 81) equals 16 while the composer is skipping.
        // For example, $changed = 16 with skipping on jumps to the group end.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1118596058, $changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.ComposableSingletons$HomePageParcelListNotPresentKt.lambda-1.<anonymous> (HomePageParcelListNotPresent.kt:49)");
            }
            // The padding modifier goes only to the row's materializer, not to the children.
            Modifier padding = PaddingKt.i(Modifier.Companion, Dp.p(16));
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.a.i();
            $composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            // The row's measure policy is built from the library arrangement and the vertical
            // alignment read just above, with flag 48.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.e(), verticalAlignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(padding);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // The row node is created from the constructor on first insertion and reused at this
            // slot on later compositions.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer composerConstructor = o0.v1_2.a($composer);
            o0.v1_2.b(composerConstructor, rowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            o0.v1_2.b(composerConstructor, currentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
            // The key hash is reapplied only on insertion or when the remembered hash differs, so
            // a stable hash causes no node writes on recomposition.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), currentCompositeKeyHash)) {
                composerConstructor.updateRememberedValue(currentCompositeKeyHash);
                composerConstructor.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // Materializing the padded modifier must come after the policy and locals are set, and
            // before the children are emitted.
            materializerOf.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Mask 11 marks the first, second and fourth padding arguments for defaults, so only
            // the third one gets 16.
            CircularProgressIndicatorKt.CircularProgressIndicator(0.0f, PaddingKt.e(0.0f, 0.0f, Dp.p(16), 0.0f, 11, null), false, $composer, 48, 5);
            // The text column is a second node nested inside the row after the indicator, so the
            // two texts stack inside it.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.f(), androidx.compose.ui.Alignment.a.k(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = composeNodeCompanion.getConstructor();
            // The column's materializer gets the bare Modifier.Companion, so it adds no padding of
            // its own.
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(Modifier.Companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer columnComposer = o0.v1_2.a($composer);
            o0.v1_2.b(columnComposer, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            o0.v1_2.b(columnComposer, currentCompositionLocalMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = composeNodeCompanion.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash2)) {
                columnComposer.updateRememberedValue(currentCompositeKeyHash2);
                columnComposer.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title and body take resource ids directly, so the Res variants look up the
            // strings themselves.
            TitleTexts.TitleBlackRes(2131821027, null, null, $composer, 6, 6);
            BodyTexts.BodyBlackTextRes(2131821026, null, null, $composer, 6, 6);
            // Closing runs innermost first: the column's content group, its node and layout
            // groups, then the row's content group, node and layout groups. Each call must match
            // an earlier open.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast to ColumnScope, Composer and Number, and the call returns
        // Unit.
        Content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
