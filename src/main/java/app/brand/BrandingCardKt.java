/*
 * Draws a branding card for a parcel inside a white card, or draws nothing when the parcel has no
 * usable branding. BrandingCard first asks BrandingCheck whether the parcel qualifies, then reads
 * the sender's Branding, and it also draws nothing if the sender or the branding is null.
 * Otherwise the WhiteCardContent lambda lays out an optional content image, a column with an
 * optional title and description, and an optional store-link button, and wires each part to one of
 * this package's tracker lambdas. Every return path closes the restart group opened at the start
 * and registers a lambda that re-runs BrandingCard with the same arguments.
 */
package app.brand;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import buttons.ButtonIcon;
import buttons.ButtonSide;
import buttons.SecondaryButtons;

import app.card.CardsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import controller.extensions.ModifierExtensionsKt;

import no.brarafen.sporing.controller.model.parcel.ServerImage;
import no.brarafen.sporing.controller.model.parcel.ServerLink;
import no.brarafen.sporing.controller.model.parcel.elements.Branding;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;

import app.parcel.ui.PrireToData;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.UpdateChangedFlags;
import androidx.compose.runtime.Updater;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

public abstract class BrandingCardKt {
    /**
     * Composes the card for prireToData inside the active composer. onOpenLink is not called here:
     * it is passed into StoreLinkClickTracker, which calls it with the store link. changed carries
     * the caller's change flags, and each restart lambda forwards them.
     */
    public static final void BrandingCard(final PrireToData prireToData, final Function1 onOpenLink, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Intrinsics.checkNotNullParameter(onOpenLink, "onOpenLink");
        // The restart group opened here must be closed by endRestartGroup on each of the three
        // return paths below. Each path does this before it returns, and skipping it on any path
        // would leave the composer's group stack unbalanced.
        Composer restartComposer = composer.startRestartGroup(-1486254955);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1486254955, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.brand.BrandingCard (BrandingCard.kt:35)");
        }
        // First exit: when hasBranding is false for the parcel, nothing is drawn, the trace is
        // ended and only the restart scope is kept. A later recomposition can then call
        // BrandingCard again with the same data.
        if (!BrandingCheck.INSTANCE.hasBranding(prireToData.getParcelData().getParcel())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // endRestartGroup may return null, and in that case no restart lambda is registered
            // for this path.
            ScopeUpdateScope endScope = restartComposer.endRestartGroup();
            if (endScope != null) {
                // Recomposes the card with the same arguments
                final class SkippedCardRestart extends Lambda implements Function2 {
                    SkippedCardRestart() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object restartedComposer, Object flags) {
                        invoke((Composer) restartedComposer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer restartedComposer, int flags) {
                        // The restarted call reuses the captured prireToData and onOpenLink, and
                        // passes changed with its lowest bit set through updateChangedFlags. The
                        // other two restart lambdas make the identical call.
                        BrandingCardKt.BrandingCard(prireToData, onOpenLink, restartedComposer, UpdateChangedFlags.updateChangedFlags(changed | 1));
                    }
                }
                endScope.updateScope(new SkippedCardRestart());
            }
            return;
        }
        // Second guard: both the sender and its branding may be null. If either is null, control
        // falls through to the exit at the end of the method, which closes the trace and restart
        // group the same way as the first exit.
        Sender sender = prireToData.getParcelData().getParcel().getSender();
        if (sender != null) {
            final Branding branding = sender.getBranding();
            if (branding != null) {
                // Content lambda for WhiteCard. It captures branding, prireToData and onOpenLink
                // from the enclosing call and is run by the composer with the card's ColumnScope
                // as receiver.
                final class WhiteCardContent extends Lambda implements Function3 {
                    WhiteCardContent() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object scope, Object cardComposer, Object flags) {
                        content((ColumnScope) scope, (Composer) cardComposer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void content(ColumnScope WhiteCard, Composer cardComposer, int flags) {
                        Intrinsics.checkNotNullParameter(WhiteCard, "$this$WhiteCard");
                        // When the flag bits match the skip pattern and the composer reports that
                        // it is skipping, the whole body is skipped and the earlier output is
                        // kept. This check has to come before any group is opened.
                        if ((flags & 81) == 16 && cardComposer.getSkipping()) {
                            cardComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1594109297, flags, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.brand.BrandingCard.<anonymous> (BrandingCard.kt:40)");
                        }
                        ServerImage contentImage = branding.getContentImage();
                        // The image, title, description and store link each get their own
                        // replaceable group. The group is opened even when that part is null, so
                        // the slot layout keeps the same shape whether or not the part is present.
                        cardComposer.startReplaceableGroup(450016593);
                        if (contentImage != null) {
                            // The image is drawn at 140 dp with a ContentImageClickTracker bound
                            // to this parcel's data.
                            BrandImageKt.BrandImage(contentImage, Dp.constructorImpl(140), null, new ContentImageClickTracker(prireToData), cardComposer, 48, 4);
                            Unit unit = Unit.INSTANCE;
                        }
                        cardComposer.endReplaceableGroup();
                        Modifier other = PaddingKt.k(Modifier.Companion, Dp.constructorImpl(16), 0.0f, 2, null);
                        // These are plain local copies of the captured values for the nested
                        // layout code. branding2 is the same Branding that was checked non-null
                        // before the lambda was built.
                        Branding branding2 = branding;
                        PrireToData prireToData2 = prireToData;
                        final Function1 function1 = onOpenLink;
                        // Outer column holding the texts and the store link
                        cardComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // The measure policy uses top arrangement and start alignment. The inner
                        // text column below uses the same two settings.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 columnConstructor = uiNode.getConstructor();
                        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(other);
                        // If the composer's applier is not an Applier, invalidApplier is called
                        // before any node is emitted.
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        // On first composition a new layout node is built from the constructor. On
                        // recomposition the node already in this slot is reused, so the node must
                        // be emitted at the same position on every pass.
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(columnConstructor);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer columnUpdater = Updater.constructorImpl(cardComposer);
                        Updater.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                        Updater.set(columnUpdater, columnLocals, uiNode.getSetCompositionLocalMap());
                        Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only when inserting or
                        // when it differs from the remembered value. For example, on first
                        // insertion the hash is remembered and applied; on a later pass with the
                        // same hash both conditions are false and nothing is applied.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
                        }
                        // The outer modifier is materialized onto the node after the measure
                        // policy and locals are set and before any child is composed.
                        columnMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Inner column with the title and the description
                        Modifier textColumnModifier = ModifierExtensionsKt.onFirstTimeVisibleOnScreen(Modifier.Companion, new ContentTextClickTracker(prireToData2), cardComposer, 6);
                        cardComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap textColumnLocals = cardComposer.getCurrentCompositionLocalMap();
                        Function0 textColumnConstructor = uiNode.getConstructor();
                        Function3 textColumnMaterializer = LayoutKt.modifierMaterializerOf(textColumnModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(textColumnConstructor);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer textColumnUpdater = Updater.constructorImpl(cardComposer);
                        Updater.set(textColumnUpdater, textColumnPolicy, uiNode.getSetMeasurePolicy());
                        Updater.set(textColumnUpdater, textColumnLocals, uiNode.getSetCompositionLocalMap());
                        Function2 setTextColumnKeyHash = uiNode.getSetCompositeKeyHash();
                        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                            textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
                            textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), setTextColumnKeyHash);
                        }
                        textColumnMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        String title = branding2.getTitle();
                        cardComposer.startReplaceableGroup(497358665);
                        // The title is drawn only when it is non-null. Its TextModifier supplies
                        // 16 dp as the second padding value and leaves the other three to
                        // padding$default.
                        if (title != null) {
                            TitleTexts.TitleBlack(title, TextModifier.padding$default(new TextModifier(), 0.0f, Dp.constructorImpl(16), 0.0f, 0.0f, 13, null), null, cardComposer, 64, 4);
                            Unit unit2 = Unit.INSTANCE;
                        }
                        cardComposer.endReplaceableGroup();
                        String description = branding2.getDescription();
                        cardComposer.startReplaceableGroup(2079546577);
                        // The description follows the same rule but uses 4 dp in that padding
                        // position instead of 16 dp.
                        if (description != null) {
                            BodyTexts.BodyBlackText(description, TextModifier.padding$default(new TextModifier(), 0.0f, Dp.constructorImpl(4), 0.0f, 0.0f, 13, null), null, cardComposer, 64, 4);
                            Unit unit3 = Unit.INSTANCE;
                        }
                        cardComposer.endReplaceableGroup();
                        // The inner column closes in the reverse order of opening: content group,
                        // then node, then its two layout groups. Any other order would break the
                        // group nesting the composer tracks.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        // The store link decides whether the button box is emitted at all. With no
                        // link, the card ends after the text column.
                        ServerLink storeLink = branding2.getStoreLink();
                        cardComposer.startReplaceableGroup(450017508);
                        if (storeLink != null) {
                            // Box holding the store link button
                            Modifier onFirstTimeVisibleOnScreen = ModifierExtensionsKt.onFirstTimeVisibleOnScreen(Modifier.Companion, new ButtonClickTracker(prireToData2), cardComposer, 6);
                            cardComposer.startReplaceableGroup(733328855);
                            Alignment.Companion boxAlignment = Alignment.Companion;
                            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment.getTopStart(), false, cardComposer, 0);
                            cardComposer.startReplaceableGroup(-1323940314);
                            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                            CompositionLocalMap boxLocals = cardComposer.getCurrentCompositionLocalMap();
                            Function0 boxConstructor = uiNode.getConstructor();
                            Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(onFirstTimeVisibleOnScreen);
                            if (!(cardComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            cardComposer.startReusableNode();
                            if (cardComposer.getInserting()) {
                                cardComposer.createNode(boxConstructor);
                            } else {
                                cardComposer.useNode();
                            }
                            Composer boxUpdater = Updater.constructorImpl(cardComposer);
                            Updater.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                            Updater.set(boxUpdater, boxLocals, uiNode.getSetCompositionLocalMap());
                            Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
                            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                                boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
                            }
                            boxMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(cardComposer)), cardComposer, 0);
                            cardComposer.startReplaceableGroup(2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            // The button is labelled with storeLink.getText() and has an icon on
                            // its right side taken from a drawable resource. Its action is a
                            // StoreLinkClickTracker holding prireToData, onOpenLink and this
                            // storeLink; when invoked, it logs the continue click and then calls
                            // onOpenLink with the link.
                            SecondaryButtons.secondarySmallButton(storeLink.getText(), PaddingKt.c(0.0f, Dp.constructorImpl(16), 1, null), null, new ButtonIcon(ButtonSide.RIGHT, PainterResources_androidKt.painterResource(2131165476, cardComposer, 6)), new StoreLinkClickTracker(prireToData2, function1, storeLink), cardComposer, 4144, 4);
                            cardComposer.endReplaceableGroup();
                            cardComposer.endNode();
                            cardComposer.endReplaceableGroup();
                            cardComposer.endReplaceableGroup();
                            Unit unit4 = Unit.INSTANCE;
                        }
                        // Closes the store-link group first, then the outer column's content
                        // group, its node and its two layout groups, mirroring the order in which
                        // the column was opened.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
                // WhiteCard receives null as its first argument, BrandingCardViewTracker as its
                // second, and the content wrapped by composableLambda with tracking enabled. The
                // lambda uses the same key as the content's trace event.
                CardsKt.WhiteCard(null, BrandingCardViewTracker.INSTANCE, ComposableLambdaKt.composableLambda(restartComposer, 1594109297, true, new WhiteCardContent()), restartComposer, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Third exit, reached after the card was drawn. It ends the trace and the restart
                // group the same way as the other two exits.
                ScopeUpdateScope endScope = restartComposer.endRestartGroup();
                if (endScope != null) {
                    // Recomposes the card with the same arguments
                    final class CardRestart extends Lambda implements Function2 {
                        CardRestart() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object restartedComposer, Object flags) {
                            invoke((Composer) restartedComposer, ((Number) flags).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer restartedComposer, int flags) {
                            BrandingCardKt.BrandingCard(prireToData, onOpenLink, restartedComposer, UpdateChangedFlags.updateChangedFlags(changed | 1));
                        }
                    }
                    endScope.updateScope(new CardRestart());
                }
                return;
            }
        }
        // Reached only when the sender or its branding is null. The card is omitted, but the
        // restart scope is still registered.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            // Recomposes the card with the same arguments
            final class MissingBrandingRestart extends Lambda implements Function2 {
                MissingBrandingRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartedComposer, Object flags) {
                    invoke((Composer) restartedComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int flags) {
                    BrandingCardKt.BrandingCard(prireToData, onOpenLink, restartedComposer, UpdateChangedFlags.updateChangedFlags(changed | 1));
                }
            }
            endScope.updateScope(new MissingBrandingRestart());
        }
    }
}
