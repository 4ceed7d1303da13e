/*
 * Builds the content shown inside a pink card: an outer column holding one of two illustrations,
 * followed by a padded inner column with a title, body text and a secondary button.
 * HomePageFindServicedDropOffPoint creates each instance with its click callback, wraps it in a
 * composable lambda keyed 1819166051 and hands it to CardsKt.PinkCard. Composition calls it with a
 * ColumnScope receiver. Every startReplaceableGroup is matched by an endReplaceableGroup, and
 * every startReusableNode by an endNode. The closing calls at the end must stay in exact reverse
 * order of the opening calls, or the composer's slot table would be misaligned.
 */
package homepage2;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import buttons.SecondaryButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

final class DropOffPointCardLambda extends Lambda implements Function3 {
    /**
     * The callback is captured once at construction and handed unchanged to the secondary button;
     * nothing in this class calls it directly.
     */
    final Function0 $onFindServicePointClick;

    DropOffPointCardLambda(Function0 onFindServicePointClick) {
        super(3);
        this.$onFindServicePointClick = onFindServicePointClick;
    }

    public final void DropOffPointCardContent(ColumnScope $this$PinkCard, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PinkCard, "$this$PinkCard");
        // Content is skipped only when the masked change bits equal 16 and the composer allows
        // skipping. With $changed = 16 and a skipping composer, the whole group is skipped. With
        // $changed = 17, 17 & 81 = 17, so the content is emitted again.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1819166051, $changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.HomePageFindServicedDropOffPoint.<anonymous>.<anonymous> (HomePageFindServicedDropOffPoint.kt:26)");
        }
        // The callback is copied into a local before any group is opened, so the button call deep
        // inside the nested groups reads the same reference.
        Function0 function0 = this.$onFindServicePointClick;
        $composer.startReplaceableGroup(-483455358);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.f();
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.a;
        // The measure policy for the outer column is built from the library arrangement and
        // alignment values before its node is opened. The inner column at 105 builds a second
        // policy the same way.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.k(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        // The composite key hash and the composition-local map are read before the node exists, so
        // they can be written onto the node through the updater below.
        int $changed$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeNodeCompanion.getConstructor();
        Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifierCompanion);
        // This applier check runs before startReusableNode, so no node is created or reused under
        // an applier that fails the check.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On first insertion a fresh layout node is built from the constructor; on recomposition
        // the node already at this slot is reused instead.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        Composer updater = o0.v1_2.a($composer);
        o0.v1_2.b(updater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        o0.v1_2.b(updater, localMap$iv, composeNodeCompanion.getSetResolvedCompositionLocals());
        Function2 f$iv$iv = composeNodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one.
        // If 42 is remembered and 42 is current, nothing is applied. If the hash becomes 43, it is
        // stored and then applied to the node.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), $changed$iv)) {
            updater.updateRememberedValue($changed$iv);
            updater.apply($changed$iv, f$iv$iv);
        }
        // The modifier materializer runs after the node's policy and locals are set, so the node
        // is complete before its children are emitted.
        materializerOf.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Separate illustrations for dark and light theme
        int drawableId;
        // Each branch opens a group with its own key, so a switch between the two drawables
        // replaces the group instead of reusing the other branch's slots. The single
        // endReplaceableGroup after painterResource closes whichever group was opened.
        if (DarkThemeKt.a($composer, 0)) {
            $composer.startReplaceableGroup(-1846552600);
            drawableId = 2131165557;
        } else {
            $composer.startReplaceableGroup(-1846552547);
            drawableId = 2131165558;
        }
        Painter painterPainterResource = PainterResources_androidKt.painterResource(drawableId, $composer, 6);
        $composer.endReplaceableGroup();
        androidx.compose.ui.layout.ContentScale fit = androidx.compose.ui.layout.ContentScale.a.d();
        ImageKt.Image(painterPainterResource, null, SizeKt.h(modifierCompanion, 0.0f, 1, null), null, fit, 0.0f, null, $composer, 25016, 104);
        // The value 16 is shared by the inner column's padding modifier and the body text's
        // padding argument, so the two stay equal.
        float f = 16;
        Modifier modifierPadding = PaddingKt.i(modifierCompanion, Dp.p(f));
        // The inner column repeats the outer column's node sequence with the padded modifier, and
        // its children are emitted inside it.
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.f(), alignmentCompanion.k(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int $changed$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
        Function0 constructor2 = composeNodeCompanion.getConstructor();
        Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(modifierPadding);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(constructor2);
        } else {
            $composer.useNode();
        }
        Composer updater2 = o0.v1_2.a($composer);
        o0.v1_2.b(updater2, columnMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
        o0.v1_2.b(updater2, localMap$iv2, composeNodeCompanion.getSetResolvedCompositionLocals());
        Function2 f$iv$iv2 = composeNodeCompanion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), $changed$iv2)) {
            updater2.updateRememberedValue($changed$iv2);
            updater2.apply($changed$iv2, f$iv$iv2);
        }
        materializerOf2.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        TitleTexts.TitleBlack(StringResources_androidKt.stringResource(2131821053, $composer, 6), TextModifier.padding$default(new TextModifier(), Dp.p(4), 0.0f, 2, null), null, $composer, 64, 4);
        // Mask 7 marks the first three padding arguments for their defaults, so only the fourth
        // one receives the value 16.
        BodyTexts.BodyBlackText(StringResources_androidKt.stringResource(2131821052, $composer, 6), TextModifier.paddingOf$default(new TextModifier(), 0.0f, 0.0f, 0.0f, Dp.p(f), 7, null), null, $composer, 64, 4);
        // The button receives the captured callback, so a click goes straight to the caller of
        // HomePageFindServicedDropOffPoint.
        SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(2131821051, $composer, 6), null, null, function0, $composer, 0, 6);
        // Groups close innermost first: the inner content group, the inner node, the inner layout
        // groups, then the outer content group, the outer node and the outer layout groups.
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
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The generic entry point unboxes the third argument through Number.intValue and returns
        // Unit. Arguments of the wrong types fail with a ClassCastException before any composition
        // work starts.
        DropOffPointCardContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
