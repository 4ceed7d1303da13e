/*
 * Renders a white card listing the actions relevant to one parcel and routes taps back to the
 * caller's onClick. ParcelOptionCard derives the option list from prireToData and emits nothing
 * when it is empty. Otherwise it shares one bottom sheet state between the tap handler and
 * ParcelOptionButton, then hands parcelOptionCardContent to CardsKt.WhiteCard. That content builds
 * a column: a headline, one row per option drawn through parcelOptionItem, and a spacer. A tap on
 * CANCEL_SHIPMENT only shows the sheet; the callback given to ParcelOptionButton is what passes
 * CANCEL_SHIPMENT on. Each Composer start call is closed by a matching end call in reverse order.
 */
package app.prireto.elements;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import app.card.CardsKt;

import app.parcel.ui.PrireToData;

import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.ParcelOption;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.unit.Dp;

import dalraBex.ParcelOptionButton;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class ParcelOptionCardKt {
    /**
     * changed packs the caller's per-parameter change bits: bit 0 forces the body to run, and
     * onClick's three bits sit under mask 112.
     */
    public static final void ParcelOptionCard(PrireToData prireToData, Function1 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group lets Compose rerun only this function; exactly one endRestartGroup
        // closes it on each of the two return paths below.
        Composer restartComposer = composer.startRestartGroup(-161461688);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-161461688, changed, -1, "com.example.tracking.controller.ui.prireTo.elements.ParcelOptionCard (ParcelOptionCard.kt:74)");
        }
        // The replaceable group keeps the remembered option list at a fixed slot across
        // recompositions.
        restartComposer.startReplaceableGroup(1770725487);
        // The option list is recomputed only when prireToData compares unequal to the value
        // stored last time, or on first composition. Other recompositions reuse the stored list.
        boolean dataChanged = restartComposer.changed((Object) prireToData);
        Object value = restartComposer.rememberedValue();
        if (dataChanged || value == Composer.Companion.getEmpty()) {
            value = ParcelOption.Companion.getRelevantActionsForParcel(prireToData);
            restartComposer.updateRememberedValue(value);
        }
        restartComposer.endReplaceableGroup();
        List list = (List) value;
        // An empty list ends the function without emitting anything, not even the bottom sheet
        // state or the card.
        if (!list.isEmpty()) {
            // Created before both callbacks so that handleOptionClick and ParcelOptionButton act
            // on the same state instance.
            BottomSheetState bottomSheetState = BottomSheet.rememberBottomSheetState(true, (Function0) null, (Function0) null, restartComposer, 6, 6);
            // Not remembered, so each run of ParcelOptionCard builds a new handler; it carries
            // bottomSheetState and onClick into every row.
            Function1<ParcelOption, Unit> optionClickHandler = option -> handleOptionClick(bottomSheetState, onClick, option);
            restartComposer.startReplaceableGroup(1770726135);
            // Recreate the confirmation callback only when onClick changed
            boolean onClickChanged = (((changed & 112) ^ 48) > 32 && restartComposer.changedInstance((Object) onClick)) || (changed & 48) == 32;
            Object rememberedValue = restartComposer.rememberedValue();
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> onCancelShipmentConfirmed(onClick);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceableGroup();
            // Receives the shared sheet state and the remembered callback that reports
            // CANCEL_SHIPMENT to onClick.
            ParcelOptionButton.ParcelOptionButton(bottomSheetState, (Function0) rememberedValue, restartComposer, 8);
            // Adapts WhiteCard's column-scoped content slot to parcelOptionCardContent, capturing
            // the option list, the parcel data and the tap handler.
            Function3<ColumnScope, Composer, Integer, Unit> content = (whiteCardScope, contentComposer, contentChanged) -> parcelOptionCardContent(list, prireToData, optionClickHandler, whiteCardScope, contentComposer, contentChanged);
            // The composable lambda key 836117540 is the same key parcelOptionCardContent uses for
            // its trace event; GlowDoorbellAction.INSTANCE goes in as WhiteCard's second argument.
            CardsKt.WhiteCard(null, GlowDoorbellAction.INSTANCE, ComposableLambdaKt.composableLambda(restartComposer, 836117540, true, content), restartComposer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // This branch closes the restart group and returns by itself, so the endRestartGroup
            // after the if-else is never reached a second time.
            ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
            if (endRestartGroup != null) {
                // The restart lambda calls ParcelOptionCard again with changed | 1, for example 32
                // becomes 33, so the force bit makes the body run instead of skipping.
                endRestartGroup.updateScope((restartedComposer, ignoredChanged) -> {
                    ParcelOptionCard(prireToData, onClick, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        // Reached only on the non-empty path, after the button and card have been emitted.
        ScopeUpdateScope endRestartGroup2 = restartComposer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope((restartedComposer, ignoredChanged) -> {
                ParcelOptionCard(prireToData, onClick, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Cancelling a shipment asks for confirmation in the bottom sheet first
    private static final Unit handleOptionClick(BottomSheetState bottomSheetState, Function1 onClick, ParcelOption parcelOption) {
        Intrinsics.checkNotNullParameter(parcelOption, "it");
        // Any option other than CANCEL_SHIPMENT goes straight to onClick.
        switch (parcelOption) {
            case CANCEL_SHIPMENT:
                bottomSheetState.show();
                break;
            default:
                onClick.invoke(parcelOption);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stored as a remembered callback in ParcelOptionCard and handed to ParcelOptionButton; within
     * this file it is the only path by which onClick receives CANCEL_SHIPMENT, since
     * handleOptionClick turns taps on that option into bottomSheetState.show().
     */
    private static final Unit onCancelShipmentConfirmed(Function1 onClick) {
        onClick.invoke(ParcelOption.CANCEL_SHIPMENT);
        return Unit.INSTANCE;
    }

    /**
     * Body of WhiteCard's content slot: a top-aligned, start-aligned column holding the headline,
     * one row per option and an 8dp spacer.
     */
    private static final Unit parcelOptionCardContent(List list, PrireToData prireToData, Function1 onOptionClick, ColumnScope whiteCardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(whiteCardScope, "$this$WhiteCard");
        // Skips only when (changed & 81) equals 16 and the composer allows skipping; changed 16
        // skips, while 17, with force bit 0 set, gives 17 and runs the body.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(836117540, changed, -1, "com.example.tracking.controller.ui.prireTo.elements.ParcelOptionCard.<anonymous> (ParcelOptionCard.kt:90)");
            }
            // Groups -483455358, -1323940314 and 2058660585 open in this order around the column
            // node and close in reverse after the spacer.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(companion);
            // Creating a layout node needs an Applier; otherwise invalidApplier is called before
            // any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // First composition creates the layout node; later recompositions reuse the node
            // already at this slot.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.m6constructorimpl(composer);
            Updater.m13setimpl(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.m13setimpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged position causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the plain Modifier to the column, so the column adds no size or padding of
            // its own.
            materializerOf.invoke(SkippableUpdater.m5boximpl(SkippableUpdater.m6constructorimpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextModifier textModifier = new TextModifier();
            // Headline padding is 16dp on start, top and end and 8dp below; f2 also sets the
            // closing spacer's height.
            float f = 16;
            float start = Dp.m20constructorimpl(f);
            float top = Dp.m20constructorimpl(f);
            float end = Dp.m20constructorimpl(f);
            float f2 = 8;
            HeadlineSmallTextsKt.HeadlineSmallBlackRes(R.string.parcel_details_card_options_title, textModifier.paddingOf(start, top, end, Dp.m20constructorimpl(f2)), (TextAlign) null, composer, 70, 4);
            // The loop has its own group so a change in the number of rows stays contained before
            // the spacer that follows.
            composer.startReplaceableGroup(2004216679);
            // Rows appear in list order; the list is never empty here because ParcelOptionCard
            // builds the card only for a non-empty list.
            for (ParcelOption option : (List<ParcelOption>) list) {
                parcelOptionItem(prireToData, option, onOptionClick, composer, 8);
            }
            composer.endReplaceableGroup();
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.m20constructorimpl(f2)), composer, 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one option as a full-width clickable row: a 40dp icon box, a weighted column with
     * title and description, and a trailing open-in-new icon when the option asks for one.
     * onClick's change bits sit under mask 896 and parcelOption's under mask 112.
     */
    private static final void drawParcelOptionItem(PrireToData prireToData, ParcelOption parcelOption, Function1 onClick, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(656159215);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(656159215, changed, -1, "com.example.tracking.controller.ui.prireTo.elements.ParcelOptionItem (ParcelOptionCard.kt:105)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier wrappedModifier = SizeKt.x(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, (Object) null), null, false, 3, (Object) null);
        restartComposer.startReplaceableGroup(1776821994);
        // Recreate the click callback when onClick or the option changed
        boolean onClickChanged = (((changed & 896) ^ 384) > 256 && restartComposer.changedInstance(onClick)) || (changed & 384) == 256;
        int optionChangedBits = changed & 112;
        // parcelOption gets the same test with mask 112 and constants 48 and 32; a change in
        // either key rebuilds the callback, so a reused row never reports a stale option.
        boolean keysChanged = onClickChanged | ((((optionChangedBits ^ 48) > 32 && restartComposer.changed(parcelOption)) || (changed & 48) == 32));
        Object rememberedValue = restartComposer.rememberedValue();
        if (keysChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function0<Unit>) () -> selectOption(onClick, parcelOption);
            restartComposer.updateRememberedValue(rememberedValue);
        }
        restartComposer.endReplaceableGroup();
        // Clickable is applied before padding, so the padding lies inside the tappable area of the
        // row.
        Modifier clickable$default = ClickableKt.clickable$default(wrappedModifier, false, (String) null, (Role) null, (Function0) rememberedValue, 7, (Object) null);
        float horizontalPadding = Dp.m20constructorimpl(16);
        float f = 8;
        // 16dp horizontally and 8dp vertically around the row content.
        Modifier paddedModifier = PaddingKt.m46paddingVpY3zN4(clickable$default, horizontalPadding, Dp.m20constructorimpl(f));
        Arrangement arrangement = Arrangement.INSTANCE;
        // Row children are spaced 8dp apart and centered vertically.
        Arrangement.HorizontalOrVertical spacing = arrangement.m32spacedBy0680j_4(Dp.m20constructorimpl(f));
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(paddedModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = Updater.m6constructorimpl(restartComposer);
        Updater.m13setimpl(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        Updater.m13setimpl(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        materializerOf.invoke(SkippableUpdater.m5boximpl(SkippableUpdater.m6constructorimpl(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // A 40dp box painted with a theme color and shape holds the option's icon.
        Modifier iconBoxModifier = SizeKt.m55size3ABfNKs(companion, Dp.m20constructorimpl(40));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier background = BackgroundKt.background(iconBoxModifier, materialTheme.getColorScheme(restartComposer, themeStable).B(), materialTheme.getShapes(restartComposer, themeStable).e());
        restartComposer.startReplaceableGroup(733328855);
        // Box content defaults to top-start; the icon overrides this with align(center) below.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0 constructor2 = node.getConstructor();
        Function3 materializerOf2 = LayoutKt.materializerOf(background);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor2);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = Updater.m6constructorimpl(restartComposer);
        Updater.m13setimpl(boxUpdater, rememberBoxMeasurePolicy, node.getSetMeasurePolicy());
        Updater.m13setimpl(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
        }
        materializerOf2.invoke(SkippableUpdater.m5boximpl(SkippableUpdater.m6constructorimpl(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        Painter iconPainter = PainterResources_androidKt.painterResource(parcelOption.getIconRes(), restartComposer, 0);
        long iconTint = materialTheme.getColorScheme(restartComposer, themeStable).I();
        float iconSize = 24;
        // 24dp icon centered in the 40dp box, tinted from the theme color scheme, with no content
        // description.
        IconKt.m4Iconww6aTOc(iconPainter, (String) null, boxScope.align(SizeKt.m55size3ABfNKs(companion, Dp.m20constructorimpl(iconSize)), alignment.getCenter()), iconTint, restartComposer, 56, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Weight 1 gives the text column all width left after the icon box and the optional
        // trailing icon, pushing that icon to the row's end.
        Modifier textColumnModifier = SizeKt.x(RowScope.weight$default(rowScope, companion, 1.0f, false, 2, (Object) null), null, false, 3, (Object) null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0 constructor3 = node.getConstructor();
        Function3 materializerOf3 = LayoutKt.materializerOf(textColumnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor3);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = Updater.m6constructorimpl(restartComposer);
        Updater.m13setimpl(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
        Updater.m13setimpl(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        materializerOf3.invoke(SkippableUpdater.m5boximpl(SkippableUpdater.m6constructorimpl(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        BodyTexts.BodyBlackTextRes(parcelOption.getTitleRes(), (TextModifier) null, (TextAlign) null, restartComposer, 0, 6);
        // The description depends on prireToData as well as on the option; the option's change
        // bits are forwarded OR-ed with 8.
        BodySmallTexts.BodySmallDisabledText(parcelOption.getDescription(prireToData, restartComposer, optionChangedBits | 8), (TextModifier) null, (TextAlign) null, restartComposer, 0, 6);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The trailing icon has its own replaceable group, so rows with and without it keep the
        // same slot layout for what follows.
        restartComposer.startReplaceableGroup(1776823028);
        if (parcelOption.getWillOpenInNew()) {
            // Same 24dp size and theme tint as the leading icon.
            IconKt.m4Iconww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_open_in_new, restartComposer, 6), (String) null, SizeKt.m55size3ABfNKs(companion, Dp.m20constructorimpl(iconSize)), materialTheme.getColorScheme(restartComposer, themeStable).I(), restartComposer, 440, 0);
        }
        restartComposer.endReplaceableGroup();
        // Closes the row's content group, the row node and the two outer groups, mirroring the
        // order they were opened.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-enters through parcelOptionItem with the force bit set, as in
        // ParcelOptionCard.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartedComposer, ignoredChanged) -> {
                parcelOptionItem(prireToData, parcelOption, onClick, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Runs on tap through the remembered callback and reports the option the row was built with;
     * from ParcelOptionCard, onClick here is the handler that calls handleOptionClick.
     */
    private static final Unit selectOption(Function1 onClick, ParcelOption parcelOption) {
        onClick.invoke(parcelOption);
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by the option loop and by the restart lambda; it only delegates to
     * drawParcelOptionItem, passing changed through as is.
     */
    public static final void parcelOptionItem(PrireToData prireToData, ParcelOption parcelOption, Function1 onClick, Composer composer, int changed) {
        drawParcelOptionItem(prireToData, parcelOption, onClick, composer, changed);
    }
}
