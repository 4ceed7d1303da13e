/*
 * Lays out a full-width message card, plus a helper that shows HTML text in an Android TextView.
 * BaseMessageCard builds dirty flags from each argument and skips when every slot reports no
 * change. Otherwise it puts an outer row inside a Card: a weighted inner row holding the drawable,
 * a spacer and a column of title, message and optional button, followed by an optional icon
 * button. HtmlText remembers a TextView factory keyed on the message, the color and two theme
 * styles, and AndroidView reapplies the text and color on each update. Both functions register a
 * restart lambda that calls the same function again with the captured arguments.
 */
package lorlevel;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import buttons.SecondaryButtons;

import elvitix.DrawKt;
import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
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

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnit;

import app.ui.texts.BodyTexts;
import app.ui.texts.LinkTextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the two top-level composables and keeps no state of its own.
 */
public abstract class BaseMessageCardKt {
    /**
     * Bit i of defaults marks parameter i as omitted. Bits 64 (the button) and 128 (the icon
     * click) are replaced by null below; for the first six parameters only the dirty slot is
     * filled, and the passed value is still used. changed carries three bits per parameter,
     * starting at bit 1.
     */
    public static final void BaseMessageCard(Function2 titleWithStyle, Function2 messageWithStyle, DrawableRequest drawableRequest, PaddingValues cardPadding, long containerColor, long iconTint, MessageCardButton messageCardButton, Function0 onIconClick, Composer composer, int changed, int defaults) {
        MessageCardButton resolvedButton;
        Function0 resolvedIconClick;
        // A null in any of the four required values throws before any group is started, so no
        // composer state is left open on that failure.
        Intrinsics.checkNotNullParameter(titleWithStyle, "titleWithStyle");
        Intrinsics.checkNotNullParameter(messageWithStyle, "messageWithStyle");
        Intrinsics.checkNotNullParameter(drawableRequest, "drawable");
        Intrinsics.checkNotNullParameter(cardPadding, "padding");
        Composer startedComposer = composer.startRestartGroup(43883082);
        int dirty = changed;
        // An omitted parameter gets 6 in its slot, which sets bits 1 and 2. The skip test below
        // reads only the lowest and highest bit of each slot, so an omitted parameter counts as
        // unchanged. If the parameter was passed and the caller left the slot empty,
        // changedInstance or changed chooses between 4 (different) and 2 (same).
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changedInstance(titleWithStyle) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changedInstance(messageWithStyle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(drawableRequest) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(cardPadding) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            // containerColor's slot sits at bits 13 to 15. The colors call below reads it back by
            // shifting dirty right by 12.
            dirty |= startedComposer.changed(containerColor) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.changed(iconTint) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.changed(messageCardButton) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onIconClick) ? 8388608 : 4194304;
        }
        // The mask 23967451 holds bit 0 plus the lowest and highest bit of each of the eight
        // slots. 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, the "same" bit
        // of every slot. So the card is skipped only when no parameter changed, bit 0 is clear,
        // and the composer is in a skipping pass.
        if ((23967451 & dirty) == 4793490 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            // When skipping, the raw arguments are kept so the restart lambda below still has
            // values to capture.
            resolvedButton = messageCardButton;
            resolvedIconClick = onIconClick;
        } else {
            // Omitted optional values become null, and null later leaves out the button and the
            // icon button.
            if ((defaults & 64) != 0) {
                resolvedButton = null;
            } else {
                resolvedButton = messageCardButton;
            }
            if ((defaults & 128) != 0) {
                resolvedIconClick = null;
            } else {
                resolvedIconClick = onIconClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(43883082, dirty, -1, "no.brarafen.sporing.controller.ui.shared.card.lorleVel.BaseMessageCard (BaseMessageCard.kt:54)");
            }
            // The card fills the width, and the caller's padding goes on the card's own modifier.
            Modifier cardModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), cardPadding);
            int cardDefaultsStable = CardDefaults.b;
            // ((dirty >> 12) & 14) moves containerColor's slot (bits 13 to 15) down to bits 1 to
            // 3, the first-parameter slot of this call. For example, a dirty containing 16384
            // gives 4, which passes on that the color changed.
            CardColors colors = CardDefaults.INSTANCE.b(containerColor, 0L, 0L, 0L, startedComposer, ((dirty >> 12) & 14) | (cardDefaultsStable << 12), 14);
            // The fixed elevation value is the only argument passed explicitly. Mask 62 sets bits
            // 1 to 5, leaving the other five values at their defaults.
            CardElevation elevation = CardDefaults.INSTANCE.c(Dp.p(0), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, startedComposer, (cardDefaultsStable << 18) | 6, 62);
            // These final copies let the local content class capture the resolved values,
            // including the nulls chosen for omitted optionals.
            final MessageCardButton cardButton = resolvedButton;
            final Function0 cardIconClick = resolvedIconClick;
            final Function2 cardTitle = titleWithStyle;
            final DrawableRequest cardDrawable = drawableRequest;
            final Function2 cardMessage = messageWithStyle;
            final long cardIconTint = iconTint;
            // Content of the card: drawable, texts, optional button and optional icon button
            final class CardContent extends Lambda implements Function3 {
                CardContent() {
                    super(3);
                }

                @Override // kotlin.jvm.functions.Function3
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Card calls this with its ColumnScope. The whole body either runs or is skipped
                 * as one group.
                 */
                public final void invoke(ColumnScope Card, Composer contentComposer, int changedFlags) {
                    Intrinsics.checkNotNullParameter(Card, "$this$Card");
                    // Mask 81 reads bits 0, 4 and 6. Only the value 16, together with a skipping
                    // composer, keeps the earlier content.
                    if ((changedFlags & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2147146180, changedFlags, -1, "no.brarafen.sporing.controller.ui.shared.card.lorleVel.BaseMessageCard.<anonymous> (BaseMessageCard.kt:63)");
                        }
                        final Function0 iconClick = cardIconClick;
                        final DrawableRequest drawable = cardDrawable;
                        Function2 title = cardTitle;
                        final Function2 message = cardMessage;
                        final MessageCardButton button = cardButton;
                        final long tint = cardIconTint;
                        // The same Alignment companion feeds the vertical alignment of both rows
                        // and the alignment of the column.
                        final Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical rowAlignment = alignment.l();
                        // The outer row opens four levels: key 693286680 wraps the layout,
                        // -1323940314 wraps node setup, then the node itself, and 2058660585 wraps
                        // the children. Each level is closed in reverse order near the end, and a
                        // missing or misordered end would break the composer's group stack.
                        contentComposer.startReplaceableGroup(693286680);
                        Modifier.Companion modifier = Modifier.Companion;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.e(), rowAlignment, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap rowLocals = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 rowConstructor = node.getConstructor();
                        Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(modifier);
                        // If the composer's applier is not an Applier, the code fails through
                        // invalidApplier before any node is touched.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // While inserting, a fresh layout node is built from the constructor. On
                        // recomposition the existing node is reused.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(rowConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer rowUpdater = Updater.a(contentComposer);
                        Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                        Updater.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
                        // The composite key hash is applied again only when inserting or when it
                        // differs from the remembered one, so an unchanged hash causes no node
                        // update.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                        }
                        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        RowScope rowScope = RowScopeInstance.INSTANCE;
                        // The value 16 is shared by the inner row's padding and by the spacer
                        // after an illustration.
                        float spacing = 16;
                        // Weight 1 lets the inner row take all the width left over beside the icon
                        // button. Mask 2 leaves the fill flag at its default.
                        Modifier innerRowModifier = RowScope.weight$default(rowScope, PaddingKt.i(modifier, Dp.p(spacing)), 1.0F, false, 2, null);
                        contentComposer.startReplaceableGroup(693286680);
                        MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.e(), alignment.l(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int innerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap innerRowLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0 innerRowConstructor = node.getConstructor();
                        Function3 innerRowMaterializer = LayoutKt.modifierMaterializerOf(innerRowModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(innerRowConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer innerRowUpdater = Updater.a(contentComposer);
                        Updater.b(innerRowUpdater, innerRowPolicy, node.getSetMeasurePolicy());
                        Updater.b(innerRowUpdater, innerRowLocals, node.getSetResolvedCompositionLocals());
                        Function2 innerRowSetKeyHash = node.getSetCompositeKeyHash();
                        if (innerRowUpdater.getInserting() || !Intrinsics.areEqual(innerRowUpdater.rememberedValue(), Integer.valueOf(innerRowKeyHash))) {
                            innerRowUpdater.updateRememberedValue(Integer.valueOf(innerRowKeyHash));
                            innerRowUpdater.apply(Integer.valueOf(innerRowKeyHash), innerRowSetKeyHash);
                        }
                        innerRowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        long imageSize;
                        // The size depends on the drawable type: an ICON gets 24 by 24 and an
                        // ILLUSTRATION gets 48 by 72. Any other type throws
                        // NoWhenBranchMatchedException before anything is drawn.
                        switch (drawable.getType()) {
                            case ICON:
                                imageSize = DpKt.b(Dp.p(24), Dp.p(24));
                                break;
                            case ILLUSTRATION:
                                imageSize = DpKt.b(Dp.p(48), Dp.p(72));
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Mask 9 marks the first and fourth arguments, the two nulls, as
                        // defaulted. Only the size and the theme color lambda are supplied.
                        DrawKt.draw(DrawableRequest.toDrawableSpec$default(drawable, null, imageSize, BaseMessageCardColorLambda.INSTANCE, null, 9, null), contentComposer, 0);
                        // The gap after the drawable is 8 for an icon and 16 for an illustration.
                        // Each branch opens its own group with a distinct key, so changing the
                        // drawable type swaps the spacer instead of reusing the other one's slots.
                        switch (drawable.getType()) {
                            case ICON:
                                contentComposer.startReplaceableGroup(1650267482);
                                SpacerKt.Spacer(SizeKt.t(modifier, Dp.p(8)), contentComposer, 6);
                                contentComposer.endReplaceableGroup();
                                break;
                            case ILLUSTRATION:
                                contentComposer.startReplaceableGroup(1650267558);
                                SpacerKt.Spacer(SizeKt.t(modifier, Dp.p(spacing)), contentComposer, 6);
                                contentComposer.endReplaceableGroup();
                                break;
                            default:
                                contentComposer.startReplaceableGroup(1650267616);
                                contentComposer.endReplaceableGroup();
                                break;
                        }
                        // Weight 1 makes the column take the width left in the inner row, and
                        // align places it inside that row.
                        Modifier columnModifier = rowScope.align(RowScope.weight$default(rowScope, modifier, 1.0F, false, 2, null), alignment.i());
                        Arrangement.HorizontalOrVertical columnArrangement = Arrangement.INSTANCE.b();
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.k(), contentComposer, 6);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0 columnConstructor = node.getConstructor();
                        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(columnConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer columnUpdater = Updater.a(contentComposer);
                        Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                        }
                        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // The title and message are composables supplied by the caller. They are
                        // called with flags 0, which gives them no change information, so they
                        // check their own inputs.
                        title.invoke(contentComposer, 0);
                        message.invoke(contentComposer, 0);
                        // This group opens whether or not a button exists, so the group structure
                        // stays the same in both cases.
                        contentComposer.startReplaceableGroup(1650267964);
                        if (button != null) {
                            // The text comes from the button's string resource, and the click
                            // handler and loading state come straight from the MessageCardButton.
                            // Mask 8 leaves the fourth argument, the null, at its default.
                            String buttonText = StringResources_androidKt.stringResource(button.getButtonTextRes(), contentComposer, 0);
                            Function0 buttonClick = button.getOnClick();
                            SecondaryButtons.secondarySpinnerButtonSmall(PaddingKt.e(0.0F, Dp.p(12), 0.0F, 0.0F, 13, null), buttonText, buttonClick, null, button.isLoading(), contentComposer, 6, 8);
                        }
                        contentComposer.endReplaceableGroup();
                        // Closes the column (children group, node, setup group, layout group),
                        // then the same four levels for the inner row.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // The icon button sits in the outer row after the weighted inner row, so
                        // it appears at the end. With no onIconClick nothing is emitted, but the
                        // group still opens and closes.
                        contentComposer.startReplaceableGroup(-1686691307);
                        if (iconClick != null) {
                            // A new BaseMessageCardIconLambda carrying the tint is wrapped under
                            // key 1679599984. 196608 is 6 shifted into the slot of the sixth
                            // argument, the content lambda, and mask 30 leaves arguments two to
                            // five at their defaults.
                            IconButtonKt.IconButton(iconClick, null, false, null, null, ComposableLambdaKt.composableLambda(contentComposer, 1679599984, true, new BaseMessageCardIconLambda(tint)), contentComposer, 196608, 30);
                        }
                        contentComposer.endReplaceableGroup();
                        // Closes the outer row in the reverse order of its opening.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The content lambda is registered under -2147146180, the same key used in its trace
            // call. 196608 marks the content lambda's slot as the sixth argument, and mask 16
            // leaves the fifth argument, the null, at its default.
            CardKt.Card(cardModifier, MaterialTheme.INSTANCE.b(startedComposer, MaterialTheme.b).c(), colors, elevation, null, ComposableLambdaKt.composableLambda(startedComposer, -2147146180, true, new CardContent()), startedComposer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, a lambda is stored that lets this card recompose on its own.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved optionals, not the raw ones, so a defaulted value
            // is passed again as it was resolved here.
            final Function0 recomposeIconClick = resolvedIconClick;
            final MessageCardButton recomposeButton = resolvedButton;
            final class RecomposeBaseMessageCard extends Lambda implements Function2 {
                RecomposeBaseMessageCard() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // changed | 1 goes in through updateChangedFlags. Bit 0 is part of the skip
                    // mask but clear in the expected value, so a set bit 0 blocks skipping.
                    // defaults is passed again unchanged.
                    BaseMessageCardKt.BaseMessageCard(titleWithStyle, messageWithStyle, drawableRequest, cardPadding, containerColor, iconTint, recomposeButton, recomposeIconClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeBaseMessageCard());
        }
    }

    /**
     * Shows message, parsed as HTML, in a platform TextView with links that respond to taps, the
     * body font and size, and the given text color. In changed, bits 1 to 3 belong to message and
     * bits 4 to 6 to color.
     */
    public static final void HtmlText(final String message, final long color, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(message, "message");
        Composer startedComposer = composer.startRestartGroup(1389768573);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(color) ? 32 : 16;
        }
        // Mask 91 reads bit 0 plus bits 1, 3, 4 and 6, and 18 means both slots say "same". For
        // example, changed 18 with a skipping composer skips, while 20, where message is marked
        // different, does not.
        if ((dirty & 91) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389768573, dirty, -1, "no.brarafen.sporing.controller.ui.shared.card.lorleVel.HtmlText (BaseMessageCard.kt:113)");
            }
            TextStyle bodyTextStyle = BodyTexts.bodyTextStyle(startedComposer, 0);
            SpanStyle linkStyle = LinkTextStyle.INSTANCE.getLinkStyle(startedComposer, 6);
            startedComposer.startReplaceableGroup(-1236653056);
            // A single | is used instead of || so both changed calls run on every pass and each
            // stores its value. The factory is rebuilt when message or color is marked different
            // or when either theme style changed.
            boolean invalid = (dirty & 112) == 32 | ((dirty & 14) == 4 | startedComposer.changed(linkStyle) | startedComposer.changed(bodyTextStyle));
            Object factory = startedComposer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that has never been filled, so the first
            // composition always creates the factory.
            if (invalid || factory == Composer.Companion.getEmpty()) {
                // Builds the TextView that renders the HTML message with clickable links
                final class HtmlTextViewFactory extends Lambda implements Function1 {
                    HtmlTextViewFactory() {
                        super(1);
                    }

                    /**
                     * Runs only when AndroidView needs a new view. Each call builds a new TextView
                     * and sets the text, link handling, font, link color, size and color.
                     */
                    public final TextView invoke(Context context) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        TextView textView = new TextView(context);
                        textView.setText(HtmlCompat.fromHtml(message, 63));
                        // LinkMovementMethod makes the links in the parsed HTML respond to taps.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView.setTypeface(ResourcesCompat.getFont(context, 2131230723));
                        textView.setLinkTextColor(ColorKt.toArgb(linkStyle.g()));
                        long fontSize = bodyTextStyle.l();
                        // The size is set with unit 2, which Android defines as scaled pixels.
                        // When the check on the style's font size fails, no view is returned and
                        // an UnsupportedOperationException is thrown instead.
                        if (TextUnit.j(fontSize)) {
                            textView.setTextSize(2, TextUnit.h(fontSize));
                            textView.setTextColor(ColorKt.toArgb(color));
                            return textView;
                        }
                        throw new UnsupportedOperationException("Missing code to set text size");
                    }

                    @Override // kotlin.jvm.functions.Function1
                    public Object invoke(Object obj) {
                        return invoke((Context) obj);
                    }
                }
                factory = new HtmlTextViewFactory();
                // Storing the factory lets later passes reuse it as long as none of its keys
                // changed.
                startedComposer.updateRememberedValue(factory);
            }
            startedComposer.endReplaceableGroup();
            // The factory and an update that shows the current message and color are supplied;
            // mask 2 leaves the modifier at its default.
            AndroidView_androidKt.AndroidView((Function1) factory, null, (Function1) view -> {
                ((TextView) view).setText(HtmlCompat.fromHtml(message, 63));
                ((TextView) view).setTextColor(ColorKt.toArgb(color));
                return Unit.INSTANCE;
            }, startedComposer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // This uses the same restart pattern as BaseMessageCard: it enters HtmlText again with
            // the captured message and color, with bit 0 of changed set.
            final class RecomposeHtmlText extends Lambda implements Function2 {
                RecomposeHtmlText() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    BaseMessageCardKt.HtmlText(message, color, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeHtmlText());
        }
    }
}
