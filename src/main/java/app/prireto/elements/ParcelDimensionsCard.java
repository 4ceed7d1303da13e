/*
 * Composes a card with a parcel's dimensions, its weight and an illustration, plus a button that
 * calls the supplied onShowInArClick. showParcelDimensions emits the card only when
 * ParcelBodyIllustration supports the parcel and its dimensions are non-null, and it turns a zero
 * weight into null. DimensionsCardContent then builds a white card around a padded column that
 * holds a title row with the button, a row with a dimensions column and a weight column, and a
 * canvas drawn by DimensionsCanvasDrawer. Both functions run inside Compose restart groups and
 * register lambdas that call them again when their scope recomposes. Every group or node start is
 * paired with an end in mirrored order, because the composer's slot table relies on that nesting.
 */
package app.prireto.elements;

import android.content.res.Configuration;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.MaterialTheme;

import app.card.CardsKt;
import app.icons.IconStyle;
import app.illustration.Gender;
import icons.ParcelBodyIllustration;
import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;

import buttons.ButtonIcon;
import buttons.SecondaryButtons;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;
import no.brarafen.sporing.controller.model.parcel.elements.DimensionsKt;

import androidx.compose.ui.layout.LayoutKt;

/**
 * Abstract holder of static composable functions; it has no fields and no instance state.
 */
public abstract class ParcelDimensionsCard {

    /**
     * Emits the card for parcel, or emits nothing. $dirty carries the caller's change flags: mask
     * 14 belongs to parcel and mask 112 to onShowInArClick. The call to DimensionsCardContent
     * shifts the flags left by 3 and masks them with 896. This moves only the callback's field
     * into the third-parameter slot. For example, 32 (callback changed) becomes 256, while
     * parcel's field lands at mask 112 and is dropped. The dimensions and weight fields therefore
     * reach the card as zero, and the card compares them itself.
     */
    public static final void showParcelDimensions(Parcel parcel, Function0<Unit> onShowInArClick, Composer composer, int $dirty) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(onShowInArClick, "onShowInArClick");
        // The key -429903093 identifies this restart group and is reused below as the trace key.
        Composer $composer = composer.startRestartGroup(-429903093);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-429903093, $dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.ParcelDimensionsCard (ParcelDimensionsCard.kt:69)");
        }
        // For an unsupported parcel nothing is emitted, but control still falls through to the
        // trace and restart-group closing at the end of the function.
        if (ParcelBodyIllustration.INSTANCE.isSupported(parcel)) {
            Dimensions dimens = parcel.getDimensions();
            // With null dimensions the trace and restart group are closed here and the function
            // returns early. This keeps the closing code at the end from ending the same group a
            // second time.
            if (dimens == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // Restart lambda for the null-dimensions path. On recomposition it runs
                    // showParcelDimensions again with the same parcel and callback, which
                    // re-checks support and dimensions.
                    final class ParcelRetry extends Lambda implements Function2 {
                        ParcelRetry() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object o, Object o2) {
                            invoke((Composer) o, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer $composer, int i) {
                            // The original flags go to updateChangedFlags with bit 0 set; the Int
                            // argument i is ignored.
                            ParcelDimensionsCard.showParcelDimensions(parcel, onShowInArClick, $composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
                        }
                    }
                    endRestartGroup.updateScope(new ParcelRetry());
                }
                return;
            }
            // A weight of exactly zero is shown as missing
            DimensionsCardContent(dimens,
                    Intrinsics.areEqual(parcel.getWeightInKg(), 0.0) ? null : parcel.getWeightInKg(),
                    onShowInArClick, $composer,
                    ($dirty << 3) & 896
            );
        }
        // Reached both by the unsupported path and after DimensionsCardContent has run.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When endRestartGroup returns a scope, the lambda stored here is what Compose calls to
        // recompose this function on its own.
        ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Same body as ParcelRetry; each exit path registers its own restart lambda on the
            // scope it closes.
            final class DimensionsCardRetry extends Lambda implements Function2 {
                DimensionsCardRetry() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int i) {
                    ParcelDimensionsCard.showParcelDimensions(parcel, onShowInArClick, $composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
                }
            }
            endRestartGroup2.updateScope(new DimensionsCardRetry());
        }
    }

    /**
     * Works out which parameters changed, and skips the whole card when none did and the composer
     * allows skipping. Otherwise it emits a WhiteCard whose content lambda builds the layout. A
     * null weightInKg produces the fallback weight text. The restart lambda re-enters through
     * showDimensionsCard.
     */
    private static final void DimensionsCardContent(Dimensions dimensions, Double weightInKg, Function0<Unit> onShowInArClick, Composer composer, int $dirty) {
        Composer $composer = composer.startRestartGroup(-508654996);
        // Marks each parameter as changed or unchanged so the card can be skipped
        int $dirty2;
        // Each parameter owns a three-bit field: mask 14 is dimensions, 112 is weightInKg and 896
        // is onShowInArClick. A zero field means the caller gave no answer, so the composer is
        // asked, and the result is 4, 32 or 256 for changed or 2, 16 or 128 for unchanged. A field
        // the caller already set is kept as given.
        if (($dirty & 14) == 0) {
            $dirty2 = ($composer.changed(dimensions) ? 4 : 2) | $dirty;
        } else {
            $dirty2 = $dirty;
        }
        if (($dirty & 112) == 0) {
            $dirty2 |= $composer.changed(weightInKg) ? 32 : 16;
        }
        if (($dirty & 896) == 0) {
            // changedInstance compares the callback by reference rather than with equals, so a new
            // lambda instance always counts as changed.
            $dirty2 |= $composer.changedInstance(onShowInArClick) ? 256 : 128;
        }
        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2|16|128, meaning all three parameters
        // are unchanged and bit 0 is clear. Flags of 146 skip the card when getSkipping is true.
        // Flags of 4|16|128 = 148 give 148 & 731 = 144, which is not 146, so the card recomposes.
        // A set bit 0 also prevents skipping.
        if (($dirty2 & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-508654996, $dirty2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.ParcelDimensionsCard (ParcelDimensionsCard.kt:81)");
            }
            // Content lambda handed to WhiteCard. It runs with the card's ColumnScope as receiver
            // and reads dimensions, weightInKg and onShowInArClick captured from the enclosing
            // call.
            final class WhiteCardContent extends Lambda implements Function3 {
                WhiteCardContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ColumnScope $this$WhiteCard, Composer $composer, int i) {
                    Intrinsics.checkNotNullParameter($this$WhiteCard, "$this$WhiteCard");
                    // 81 keeps bits 0, 4 and 6. The body is skipped only when just bit 4 of those
                    // is set and the composer reports it can skip.
                    if ((i & 81) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1158334536, i, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.ParcelDimensionsCard.<anonymous> (ParcelDimensionsCard.kt:83)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // This one value, 16, is used in the outer padding, the button modifier,
                        // the dimensions column modifier and both spacers, so changing it changes
                        // all five.
                        float padding = 16;
                        Modifier modifierPadding = PaddingKt.i(modifierCompanion, Dp.p(padding));
                        // Local aliases of the captured parameters, read by the children below.
                        Dimensions dimensions2 = dimensions;
                        Function0<Unit> function0 = onShowInArClick;
                        Double d = weightInKg;

                        // Outer column
                        $composer.startReplaceableGroup(-483455358);
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
                        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.f();
                        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.a;
                        // The outer column's measure policy is built before its node group opens;
                        // the dimensions column later builds its own.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.k(), $composer, 0);
                        $composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                        Function0 constructor = companion.getConstructor();
                        Function3 materializer = LayoutKt.b(modifierPadding);
                        // If the composer's applier is not an Applier, invalidApplier is called
                        // before any node is started.
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Node emission repeats for each layout below. On first composition
                        // (inserting) a node is created from the ComposeUiNode constructor; on
                        // recomposition useNode reuses the existing node in its slot.
                        $composer.startNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        // The measure policy and the composition-local map are handed to the node
                        // together with the setters taken from ComposeUiNode.Companion.
                        Composer updater = o0.v1_2.a($composer);
                        o0.v1_2.b(updater, measurePolicy, companion.getSetMeasurePolicy());
                        o0.v1_2.b(updater, localMap, companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                        // The composite key hash is written only for a new node or when the
                        // remembered hash differs. The remembered slot keeps the last applied
                        // hash, so an unchanged node skips the setter.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                            updater.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                        }
                        // The function LayoutKt.b built from the padded modifier is invoked before
                        // the column's children are emitted.
                        materializer.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
                        // This group wraps the outer column's children and is closed after the
                        // canvas, together with the node and the two groups opened above it.
                        $composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

                        // Title row with the AR button
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.d();
                        Modifier modifierFillMaxWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                        $composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.l(), $composer, 6);
                        $composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                        Function0 constructor2 = companion.getConstructor();
                        Function3 materializer2 = LayoutKt.b(modifierFillMaxWidth);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor2);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater2 = o0.v1_2.a($composer);
                        o0.v1_2.b(updater2, rowMeasurePolicy, companion.getSetMeasurePolicy());
                        o0.v1_2.b(updater2, localMap2, companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                            updater2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                            updater2.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
                        }
                        materializer2.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                        // The title text and the button share this row. The button's click goes
                        // straight to onShowInArClick, so a new callback instance shows up as a
                        // change in the third flag field.
                        HeadlineSmallTextsKt.HeadlineSmallBlackRes(2131821437, null, null, $composer, 6, 6);
                        String buttonText = StringResources_androidKt.stringResource(2131821436, $composer, 6);
                        ButtonIcon buttonIconOfRes = ButtonIcon.Companion.left(2131165508, $composer, 54);
                        SecondaryButtons.secondarySmallButton(buttonText, PaddingKt.e(Dp.p(padding), 0.0F, 0.0F, 0.0F, 14, null), null, buttonIconOfRes, function0, $composer, 4144, 4);
                        // The ends run in reverse order of the starts: children group, node, node
                        // group, row group. Compose requires every end to mirror its start.
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        // Gap between the title row and the value row.
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(padding)), $composer, 6);

                        // Row with the dimensions and the weight
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement2 = arrangement.d();
                        Modifier modifierFillMaxWidth2 = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                        $composer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement2, alignmentCompanion.l(), $composer, 6);
                        $composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                        Function0 constructor3 = companion.getConstructor();
                        Function3 materializer3 = LayoutKt.b(modifierFillMaxWidth2);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor3);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater3 = o0.v1_2.a($composer);
                        o0.v1_2.b(updater3, rowMeasurePolicy2, companion.getSetMeasurePolicy());
                        o0.v1_2.b(updater3, localMap3, companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
                        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                            updater3.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
                            updater3.apply(Integer.valueOf(compoundKeyHash3), setCompositeKeyHash3);
                        }
                        materializer3.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);

                        // Dimensions column
                        Modifier modifierDimensions = PaddingKt.m(SemanticsModifierKt.semantics$default(modifierCompanion, false, ParcelCardSemanticsHide.INSTANCE, 1, null),
                                0.0F, 0.0F, Dp.p(padding), 0.0F, 11, null);
                        // The dimensions column's modifier applies ParcelCardSemanticsHide and the
                        // shared spacing value. Its children are a label and the dimension values.
                        $composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.f(), alignmentCompanion.k(), $composer, 0);
                        $composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
                        Function0 constructor4 = companion.getConstructor();
                        Function3 materializer4 = LayoutKt.b(modifierDimensions);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor4);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater4 = o0.v1_2.a($composer);
                        o0.v1_2.b(updater4, measurePolicy2, companion.getSetMeasurePolicy());
                        o0.v1_2.b(updater4, localMap4, companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
                        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                            updater4.updateRememberedValue(Integer.valueOf(compoundKeyHash4));
                            updater4.apply(Integer.valueOf(compoundKeyHash4), setCompositeKeyHash4);
                        }
                        materializer4.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        BodySmallTexts.BodySmallDisabledTextRes(2131821438, null, null, $composer, 6, 6);
                        // DimensionsKt.DimensionsValues renders the values; only dimensions is
                        // passed, and the other three parameters are left null.
                        DimensionsKt.DimensionsValues(dimensions2, null, null, null, $composer, 0, 14);
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();

                        // Weight column
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignmentCompanion.j();
                        // The weight column gets ParcelCardSemanticsHideSecond and its own
                        // horizontal alignment instead of the one used by the dimensions column.
                        Modifier modifierWeight = SemanticsModifierKt.semantics$default(modifierCompanion, false, ParcelCardSemanticsHideSecond.INSTANCE, 1, null);
                        $composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.f(), horizontalAlignment, $composer, 48);
                        $composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
                        Function0 constructor5 = companion.getConstructor();
                        Function3 materializer5 = LayoutKt.b(modifierWeight);
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor5);
                        } else {
                            $composer.useNode();
                        }
                        Composer updater5 = o0.v1_2.a($composer);
                        o0.v1_2.b(updater5, measurePolicy3, companion.getSetMeasurePolicy());
                        o0.v1_2.b(updater5, localMap5, companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash5 = companion.getSetCompositeKeyHash();
                        if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                            updater5.updateRememberedValue(Integer.valueOf(compoundKeyHash5));
                            updater5.apply(Integer.valueOf(compoundKeyHash5), setCompositeKeyHash5);
                        }
                        materializer5.invoke(o0.R0_2.a(o0.R0_2.b($composer)), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        BodySmallTexts.BodySmallDisabledTextRes(2131821444, null, null, $composer, 6, 6);
                        // The two optional string lookups each sit in a fixed replaceable group.
                        // Switching between a present and a missing weight therefore keeps the
                        // later slots, such as the remembered gender, in place.
                        $composer.startReplaceableGroup(489440193);
                        // Weight 2.5 formats resource 2131821443 with 2.5 as its argument. Null,
                        // which includes a parcel weight of exactly 0.0 mapped by
                        // showParcelDimensions, leaves value null.
                        String value = d != null ? StringResources_androidKt.stringResource(2131821443, new Object[]{d}, $composer, 70) : null;
                        $composer.endReplaceableGroup();
                        $composer.startReplaceableGroup(489440181);
                        String str = value;
                        // Without a weight, the text of resource 2131821445 is shown instead.
                        if (str == null) {
                            str = StringResources_androidKt.stringResource(2131821445, $composer, 6);
                        }
                        $composer.endReplaceableGroup();
                        BodyTexts.BodyBlackText(str, null, null, $composer, 0, 6);
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        // After the weight column closes, these four ends close the value row that
                        // was opened before the dimensions column.
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        // Gap between the value row and the illustration.
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.p(padding)), $composer, 6);

                        // Illustration
                        MaterialTheme materialTheme = MaterialTheme.a;
                        int themeStable = MaterialTheme.b;
                        // IconStyle is rebuilt on every run of this body from a remembered text
                        // measurer and a copied theme text style. Whether it counts as changed for
                        // the drawer below depends on IconStyle's equals.
                        IconStyle iconStyle = new IconStyle(TextMeasurerHelperKt.rememberTextMeasurer(0, $composer, 0, 1),
                                androidx.compose.ui.text.TextStyle.c(materialTheme.c($composer, themeStable).o(), materialTheme.a($composer, themeStable).s(), 0L, null, null,
                                        null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                                        null, 0, 0, null, 16777214, null));
                        // A Gender entry is picked at random only when the slot is still empty, so
                        // later recompositions read the same one back. Kotlin's random throws
                        // NoSuchElementException if the entries are empty.
                        $composer.startReplaceableGroup(996810022);
                        // Picks one random entry once and remembers it
                        Object value2 = $composer.rememberedValue();
                        Composer.Companion companion4 = Composer.Companion;
                        if (value2 == companion4.getEmpty()) {
                            value2 = CollectionsKt.random(Gender.getEntries(), Random.Default);
                            $composer.updateRememberedValue(value2);
                        }
                        Gender gender = (Gender) value2;
                        $composer.endReplaceableGroup();
                        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT and gives 0.7; any
                        // other orientation gives 0.3. Reading LocalConfiguration ties this body
                        // to configuration changes.
                        float canvasSize = $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == 1 ? 0.7F : 0.3F;
                        // The orientation fraction and the fixed 1.346 ratio are applied to the
                        // canvas modifier.
                        Modifier modifierCanvas = AspectRatioKt.b(SizeKt.g(modifierCompanion, canvasSize), 1.346F, false, 2, null);
                        $composer.startReplaceableGroup(996810337);
                        // The non-short-circuit | makes both changed calls run every time, which
                        // keeps the slot reads in the same order. The drawer is rebuilt only when
                        // iconStyle or dimensions change; gender is not checked because its
                        // remembered value stays put.
                        boolean changed = $composer.changed(iconStyle) | $composer.changed(dimensions2);
                        Object value3 = $composer.rememberedValue();
                        if (changed || value3 == companion4.getEmpty()) {
                            value3 = new DimensionsCanvasDrawer(iconStyle, dimensions2, gender);
                            $composer.updateRememberedValue(value3);
                        }
                        Function1 drawer = (Function1) value3;
                        $composer.endReplaceableGroup();
                        // Canvas calls the remembered drawer with its DrawScope to paint the
                        // illustration.
                        CanvasKt.Canvas(modifierCanvas, drawer, $composer, 0);
                        // These ends close the outer column opened at the start of the content
                        // lambda.
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // WhiteCard gets ParcelDimensionsCardTracker.INSTANCE as its second argument. The
            // content is wrapped by composableLambda under key 1158334536, the same key the
            // content uses for its trace.
            CardsKt.WhiteCard(null, ParcelDimensionsCardTracker.INSTANCE, ComposableLambdaKt.composableLambda($composer, 1158334536, true, new WhiteCardContent()), $composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart scope for the card body replays the same dimensions, weight and callback.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class DimensionsCardUpdate extends Lambda implements Function2 {
                DimensionsCardUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer, int i) {
                    // Goes through showDimensionsCard, which forwards straight back to
                    // DimensionsCardContent.
                    ParcelDimensionsCard.showDimensionsCard(dimensions, weightInKg, onShowInArClick, $composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
                }
            }
            endRestartGroup.updateScope(new DimensionsCardUpdate());
        }
    }

    /**
     * Public entry point for the card body. It forwards every argument unchanged, so callers must
     * use the same flag layout: mask 14 for dimensions, 112 for weight and 896 for the callback.
     */
    public static final void showDimensionsCard(Dimensions dimensions, Double weightInKg, Function0 onShowInArClick, Composer composer, int $dirty) {
        DimensionsCardContent(dimensions, weightInKg, onShowInArClick, composer, $dirty);
    }
}
