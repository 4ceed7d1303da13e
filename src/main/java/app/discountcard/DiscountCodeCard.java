/*
 * Draws a parcel's discount code as a Compose card and wires it to the CardCallbacks handlers.
 * discountCodeCard checks that the parcel has both a sender and a discount code. It then wraps
 * renderCardDetails in a white card with an analytics callback for the parcel details screen, or
 * in a pink card for the discount code list. renderCardDetails lays out a column with a header
 * row, the description, the expiry text and, for codes that have not expired, the code and a link
 * button. Both functions open a restart group on entry and close it, along with any trace event,
 * on every return path, registering themselves to be re-run with the same arguments.
 */
package app.discountcard;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.card.CardsKt;
import app.ui.holders.ParcelIconKt;
import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import buttons.ButtonIcon;
import buttons.ButtonSide;
import buttons.SecondaryButtons;

import controller.extensions.CapitalizeKt;
import controller.extensions.DateTimeExtensionsKt;
import controller.extensions.ModifierExtensionsKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.DiscountCode;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;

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

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DiscountCodeCard {
    /**
     * Entry point for one card. parcel, source and handler must be non-null, and i carries the
     * caller's change flags, which are handed back when the scope re-runs. Nothing is drawn if the
     * parcel lacks a sender or a discount code.
     */
    public static final void discountCodeCard(final Parcel parcel, final DiscountCardSource source, final CardCallbacks handler, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Every return below must reach endRestartGroup on this composer, or the group stack stays
        // unbalanced for the caller.
        Composer composerStartRestartGroup = composer.startRestartGroup(-559576006);
        // Trace calls run only while tracing is active, and each return path below closes the
        // event with traceEventEnd before leaving.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-559576006, i, -1, "no.brarafen.sporing.controller.ui.discountCode.DiscountCodeCard (DiscountCodeCard.kt:85)");
        }
        // A parcel without a sender or a code renders nothing. The restart group is still closed
        // and a re-run with the same arguments is registered, exactly as on the normal path.
        if (parcel.getSender() == null || parcel.getDiscountCode() == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // When endRestartGroup returns a scope, the lambda passed to updateScope re-invokes
            // this method with the captured parcel, source and handler. When it returns null,
            // nothing is registered.
            ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
            if (scopeUpdateScopeEndRestartGroup != null) {
                scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int i2) {
                        DiscountCodeCard.discountCodeCard(parcel, source, handler, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    }
                });
                return;
            }
            return;
        }
        // The source chooses the card container. Both containers run renderCardDetails as their
        // content, with the same arguments and a flag value of 8.
        switch (source) {
            case PARCEL_DETAILS:
                // Each branch has its own replaceable group key, so switching the source replaces
                // the card instead of reusing the other branch's slots.
                composerStartRestartGroup.startReplaceableGroup(792784444);
                // Only the parcel details card gets DiscountCodeCardTracker.INSTANCE, which
                // reports this card to analytics each time it is invoked. When that happens is
                // decided by WhiteCard.
                CardsKt.WhiteCard(null, DiscountCodeCardTracker.INSTANCE, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 465860494, true, new Function3() {
                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ColumnScope WhiteCard, Composer composer2, int i3) {
                        Intrinsics.checkNotNullParameter(WhiteCard, "$this$WhiteCard");
                        // When this flag test passes and the composer is skipping, the previous
                        // content is kept and renderCardDetails is not called again.
                        if ((i3 & 81) == 16 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(465860494, i3, -1, "no.brarafen.sporing.controller.ui.discountCode.DiscountCodeCard.<anonymous> (DiscountCodeCard.kt:92)");
                        }
                        DiscountCodeCard.renderCardDetails(parcel, source, handler, composer2, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), composerStartRestartGroup, 432, 1);
                composerStartRestartGroup.endReplaceableGroup();
                break;
            case DISCOUNT_CODE_LIST:
                composerStartRestartGroup.startReplaceableGroup(792784693);
                // The list card gets a modifier built by PaddingKt.e, with only its fourth value
                // set to a non-zero 8 dp.
                CardsKt.PinkCard(PaddingKt.e(0.0f, 0.0f, 0.0f, Dp.p(8), 7, null), ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1141116641, true, new Function3() {
                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ColumnScope PinkCard, Composer composer2, int i3) {
                        Intrinsics.checkNotNullParameter(PinkCard, "$this$PinkCard");
                        if ((i3 & 81) == 16 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1141116641, i3, -1, "no.brarafen.sporing.controller.ui.discountCode.DiscountCodeCard.<anonymous> (DiscountCodeCard.kt:97)");
                        }
                        DiscountCodeCard.renderCardDetails(parcel, source, handler, composer2, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), composerStartRestartGroup, 54, 0);
                composerStartRestartGroup.endReplaceableGroup();
                break;
            default:
                composerStartRestartGroup.startReplaceableGroup(792784828);
                composerStartRestartGroup.endReplaceableGroup();
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Normal exit: closes the trace event and the restart group after the card, and registers
        // the same re-run as the early return.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup2 != null) {
            scopeUpdateScopeEndRestartGroup2.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    DiscountCodeCard.discountCodeCard(parcel, source, handler, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws the inside of one card, called from the card lambdas above with flag 8. It repeats the
     * null checks because it reads sender and discount code from the parcel itself, and these
     * local values are captured by the visibility and click callbacks.
     */
    private static final void renderCardDetails(final Parcel parcel, final DiscountCardSource discountCardSource, final CardCallbacks cardCallbacks, Composer composer, final int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-738683600);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-738683600, i, -1, "no.brarafen.sporing.controller.ui.discountCode.DiscountCodeCardDetails (DiscountCodeCard.kt:107)");
        }
        final Sender sender = parcel.getSender();
        // Each early return closes the trace event and the restart group just as the normal path
        // does, so the caller's group stack stays balanced.
        if (sender == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
            if (scopeUpdateScopeEndRestartGroup != null) {
                scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer3, int i3) {
                        DiscountCodeCard.renderCardDetails(parcel, discountCardSource, cardCallbacks, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    }
                });
                return;
            }
            return;
        }
        final DiscountCode discountCode = parcel.getDiscountCode();
        if (discountCode == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
            if (scopeUpdateScopeEndRestartGroup2 != null) {
                scopeUpdateScopeEndRestartGroup2.updateScope(new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer3, int i3) {
                        DiscountCodeCard.renderCardDetails(parcel, discountCardSource, cardCallbacks, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    }
                });
                return;
            }
            return;
        }
        // Read once and reused for visibility, text styling and whether the code and link button
        // appear. Example: DISCOUNT_CODE_LIST with an expired code draws disabled texts and stops
        // after the expiry line, while PARCEL_DETAILS with the same code draws nothing.
        final boolean zIsExpired = discountCode.isExpired();
        // Expired codes are not shown on the parcel details screen
        if (discountCardSource != DiscountCardSource.PARCEL_DETAILS || !zIsExpired) {
            Modifier.Companion companion = Modifier.Companion;
            // The 16 dp PaddingKt.i modifier is the base that the visibility callback is attached
            // to.
            Modifier modifierPadding = PaddingKt.i(companion, Dp.p(16));
            // Grouping the remember block keeps its slot position fixed whether or not a new
            // lambda gets stored.
            composerStartRestartGroup.startReplaceableGroup(1255517836);
            // Decides whether the remembered view callback is stale. cardCallbacks counts as
            // changed either through composer.changed or through the caller's flags, and sender
            // counts as changed through composer.changed. With i = 8, as passed by
            // discountCodeCard: (8 & 896) is 0, and 0 ^ 384 is 384, which is > 256, so
            // composer.changed(cardCallbacks) is consulted; (8 & 384) is 0, not 256.
            boolean zChanged = ((((i & 896) ^ 384) > 256 && composerStartRestartGroup.changed(cardCallbacks)) || (i & 384) == 256) | composerStartRestartGroup.changed(sender);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // A new lambda is stored on first composition, when the slot still holds the Empty
            // marker, or when an input changed. Otherwise the stored instance is reused, so the
            // modifier keeps getting the same callback object.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public Object invoke() {
                        notifyViewed();
                        return Unit.INSTANCE;
                    }

                    // Calls the handler current when this lambda was stored with the sender
                    // captured then; the stale check above replaces the lambda when either
                    // changes.
                    public final void notifyViewed() {
                        cardCallbacks.getOnViewDiscountCode().invoke(sender);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The column below is built on this modifier, so the visibility hook wraps the whole
            // card content.
            Modifier modifierOnFirstTimeVisibleOnScreen = ModifierExtensionsKt.onFirstTimeVisibleOnScreen(modifierPadding, (Function0) objRememberedValue, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion alignment = Alignment.Companion;
            // Column children are stacked from the top and aligned to the start.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The key hash and composition locals read here are written into the column's layout
            // node further down.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // LayoutKt.b's result for the column modifier is invoked only after the node has its
            // measure policy, locals and key hash.
            Function3 function3MaterializerOf = LayoutKt.b(modifierOnFirstTimeVisibleOnScreen);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node call below relies on it.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // While inserting, which is the first composition, a new layout node is created. On
            // recomposition, the existing node at this position is used instead.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer, measurePolicyColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updaterComposer, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored and applied only when the node is new or the remembered hash
            // differs, so an unchanged hash causes no node update.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is materialized last, once the node is set up. The group opened next
            // holds the column's children.
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header row fills the card's width and centres its children vertically.
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The row node goes through the same steps as the column node: key hash, locals, node
            // creation or reuse, then the modifier.
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 function3MaterializerOf2 = LayoutKt.b(modifierFillMaxWidth);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer2 = Updater.a(composerStartRestartGroup);
            Updater.b(updaterComposer2, measurePolicyRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updaterComposer2, compositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updaterComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            function3MaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The header differs by screen. PARCEL_DETAILS only gets here with a code that has not
            // expired, so it has no disabled variant. DISCOUNT_CODE_LIST shows the parcel icon and
            // the sender's name, using TitleDisabledText when the code has expired.
            switch (discountCardSource) {
                case PARCEL_DETAILS: {
                    composerStartRestartGroup.startReplaceableGroup(-133661723);
                    // The parcel details header is a nested, vertically centred row holding an
                    // icon and a fixed title string. It goes through the same node steps as the
                    // outer row, on a bare Modifier.
                    Alignment.Vertical iconRowAlignment = alignment.getCenterVertically();
                    composerStartRestartGroup.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicyIconRow = RowKt.rowMeasurePolicy(arrangement.getStart(), iconRowAlignment, composerStartRestartGroup, 48);
                    composerStartRestartGroup.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                    CompositionLocalMap compositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
                    Function0 constructor3 = nodeCompanion.getConstructor();
                    Function3 function3MaterializerOf3 = LayoutKt.b(companion);
                    if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composerStartRestartGroup.startReusableNode();
                    if (composerStartRestartGroup.getInserting()) {
                        composerStartRestartGroup.createNode(constructor3);
                    } else {
                        composerStartRestartGroup.useNode();
                    }
                    Composer updaterComposer3 = Updater.a(composerStartRestartGroup);
                    Updater.b(updaterComposer3, measurePolicyIconRow, nodeCompanion.getSetMeasurePolicy());
                    Updater.b(updaterComposer3, compositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
                    if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        updaterComposer3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                        updaterComposer3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                    }
                    function3MaterializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                    composerStartRestartGroup.startReplaceableGroup(2058660585);
                    Painter painter = PainterResources_androidKt.painterResource(2131165491, composerStartRestartGroup, 6);
                    long tint = MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable).I();
                    // The icon has a null content description and a PaddingKt.m modifier with 8 dp
                    // as its third value. Its tint comes from the theme's colour scheme.
                    IconKt.a(painter, null, PaddingKt.m(companion, 0.0f, 0.0f, Dp.p(8), 0.0f, 11, null), tint, composerStartRestartGroup, 440, 0);
                    TitleTexts.TitleBlack(StringResources_androidKt.stringResource(2131821446, composerStartRestartGroup, 6), null, null, composerStartRestartGroup, 0, 6);
                    // Closes, innermost first, the nested row's content group, its node, its node
                    // group, its row group and this branch's group. The ends must match the starts
                    // one for one.
                    composerStartRestartGroup.endReplaceableGroup();
                    composerStartRestartGroup.endNode();
                    composerStartRestartGroup.endReplaceableGroup();
                    composerStartRestartGroup.endReplaceableGroup();
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                }
                case DISCOUNT_CODE_LIST: {
                    composerStartRestartGroup.startReplaceableGroup(-133662096);
                    // parcelIcon is called with defaults for its trailing parameters, followed by
                    // an 8 dp spacer before the sender's name.
                    ParcelIconKt.parcelIcon(parcel, 0.0f, 0.0f, false, null, composerStartRestartGroup, 8, 30);
                    SpacerKt.Spacer(SizeKt.t(companion, Dp.p(8)), composerStartRestartGroup, 6);
                    if (zIsExpired) {
                        composerStartRestartGroup.startReplaceableGroup(-133661960);
                        TitleTexts.TitleDisabledText(sender.getName(), null, null, composerStartRestartGroup, 0, 6);
                        composerStartRestartGroup.endReplaceableGroup();
                    } else {
                        composerStartRestartGroup.startReplaceableGroup(-133661876);
                        TitleTexts.TitleBlack(sender.getName(), null, null, composerStartRestartGroup, 0, 6);
                        composerStartRestartGroup.endReplaceableGroup();
                    }
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                }
                default: {
                    composerStartRestartGroup.startReplaceableGroup(-133661166);
                    composerStartRestartGroup.endReplaceableGroup();
                    break;
                }
            }
            // An 8 dp spacer closes the header row after whichever header the source chose.
            SpacerKt.Spacer(SizeKt.t(companion, Dp.p(8)), composerStartRestartGroup, 6);
            // Closes the outer row's content group, node, node group and row group, returning to
            // the column's children.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // From here on, children go into the column, separated by 8 dp and 16 dp spacers.
            SpacerKt.Spacer(SizeKt.i(companion, Dp.p(8)), composerStartRestartGroup, 6);
            // The description and the expiry text each pick a disabled or black style from the
            // same expiry flag, each inside a group with its own key.
            if (zIsExpired) {
                composerStartRestartGroup.startReplaceableGroup(-1152340487);
                BodyTexts.BodyDisabledText(discountCode.getDescription(), null, null, composerStartRestartGroup, 0, 6);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1152340415);
                BodyTexts.BodyBlackText(discountCode.getDescription(), null, null, composerStartRestartGroup, 0, 6);
                composerStartRestartGroup.endReplaceableGroup();
            }
            SpacerKt.Spacer(SizeKt.i(companion, Dp.p(8)), composerStartRestartGroup, 6);
            // The expiry date is turned into relative text using the Context from LocalContext and
            // three fixed flags. That text is then put into one of two string resources, one for
            // expired codes and one for active ones.
            String strFormatRelativeDateDefault$default = DateTimeExtensionsKt.formatRelativeDate(discountCode.getExpiryDate(), composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), true, false, false);
            if (zIsExpired) {
                composerStartRestartGroup.startReplaceableGroup(-1152340122);
                BodySmallTexts.BodySmallDisabledText(StringResources_androidKt.stringResource(2131820916, new Object[]{strFormatRelativeDateDefault$default}, composerStartRestartGroup, 70), null, null, composerStartRestartGroup, 0, 6);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1152339979);
                BodySmallTexts.BodySmallBlackText(StringResources_androidKt.stringResource(2131820919, new Object[]{strFormatRelativeDateDefault$default}, composerStartRestartGroup, 70), null, null, composerStartRestartGroup, 0, 6);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // This group is opened even for expired codes, where it stays empty, so slots after it
            // keep their position when the expiry state changes.
            composerStartRestartGroup.startReplaceableGroup(1255519835);
            if (!zIsExpired) {
                SpacerKt.Spacer(SizeKt.i(companion, Dp.p(16)), composerStartRestartGroup, 6);
                // The Context is read here, during composition, because the semantics lambda below
                // runs later and needs it to call getString instead of stringResource.
                final Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The accessibility label reads the formatted code instead of the visible text
                TitleTexts.TitleSecondaryText(StringResources_androidKt.stringResource(2131820918, new Object[]{discountCode.getCode()}, composerStartRestartGroup, 70), new TextModifier().applyProperties(new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        invoke((SemanticsPropertyReceiver) obj);
                        return Unit.INSTANCE;
                    }

                    // Uses the same string resource as the visible text, filled with the code
                    // after forScreenReader. checkNotNullExpressionValue throws if getString
                    // returns null.
                    public final void invoke(SemanticsPropertyReceiver clearAndSetSemantics) {
                        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                        String string2 = context.getString(2131820918, CapitalizeKt.forScreenReader(discountCode.getCode()));
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        SemanticsPropertiesKt.P(clearAndSetSemantics, string2);
                    }
                }), null, composerStartRestartGroup, 64, 4);
                SpacerKt.Spacer(SizeKt.i(companion, Dp.p(16)), composerStartRestartGroup, 6);
                // The button label is the discount URL after formatUrl, with an icon on the right
                // side.
                String strFormatUrl = CapitalizeKt.formatUrl(discountCode.getUrl());
                ButtonIcon buttonIcon = new ButtonIcon(ButtonSide.RIGHT, PainterResources_androidKt.painterResource(2131165476, composerStartRestartGroup, 6));
                SecondaryButtons.secondarySmallButton(strFormatUrl, null, null, buttonIcon, new Function0() {
                    @Override
                    public Object invoke() {
                        openUrl();
                        return Unit.INSTANCE;
                    }

                    // A click hands both the discount code and the sender to onClickUrl.
                    public final void openUrl() {
                        cardCallbacks.getOnClickUrl().invoke(discountCode, sender);
                    }
                }, composerStartRestartGroup, 4096, 6);
            }
            // Closes, in order, the conditional group, the column's content group, its node, its
            // node group and its column group.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Closes the restart group after a drawn card and registers the same re-run as the
            // early exits.
            ScopeUpdateScope scopeUpdateScopeEndRestartGroup3 = composerStartRestartGroup.endRestartGroup();
            if (scopeUpdateScopeEndRestartGroup3 != null) {
                scopeUpdateScopeEndRestartGroup3.updateScope(new Function2() {
                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer3, int i5) {
                        DiscountCodeCard.renderCardDetails(parcel, discountCardSource, cardCallbacks, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    }
                });
                return;
            }
            return;
        }
        // Reached only for PARCEL_DETAILS with an expired code. Nothing is emitted, but the trace
        // event and the restart group are still closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup4 = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup4 != null) {
            scopeUpdateScopeEndRestartGroup4.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i5) {
                    DiscountCodeCard.renderCardDetails(parcel, discountCardSource, cardCallbacks, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
