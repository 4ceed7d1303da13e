/*
 * Renders a parcel-details card inside CardsKt.WhiteCard from a PrireToData. The card holds a
 * headline, an optional position-in-consignment notice, the parcel and consignment numbers each
 * with a copy button, then sender name, recipient address, shelf number and a listing-source
 * notice, each shown only when its value is present. PrireToCard is the public entry and calls the
 * showTrackingNumberDetail and showDetail wrappers, which forward to the private
 * TrackingNumberDetailWithCopyToClipboardIcon and Detail. The tracking-number row is built on
 * Detail, adding a capitalized description and a copy button through CopyToClipboardAction. Each
 * composable opens a restart group and registers a restart lambda that calls it again with the
 * same arguments. Detail and the tracking-number row also compare their parameters through
 * changed-flag bits so they can skip.
 */
package app.prireto.elements;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.card.CardsKt;
import app.parcel.ui.PrireToData;
import app.ui.texts.BodySmallTexts;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

import controller.extensions.CapitalizeKt;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.selection.SelectionContainerKt;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

import androidx.compose.material3.IconButtonKt;

import lorlevel.InfoMessageCardKt;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.Recipient;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;
import no.brarafen.sporing.controller.model.profile.Profile;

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

public abstract class PrireToCardKt {
    /**
     * Lays out one labelled row: the title above the value in a weighted column, followed by
     * optional trailing content. $changed holds three bits per parameter, counting from bit 0:
     * title in bits 1-3, value in 4-6, description in 7-9 and trailing in 10-12. Bit 0 is a force
     * flag. $default has 1 for title, 2 for value, 4 for description and 8 for trailing. With 4
     * set the description becomes the value, and with 8 set trailing becomes null. For example,
     * showDetail(..., 0, 12) defaults both.
     */
    private static final void Detail(final String title, final String value, String description, Function2 trailing, Composer $composer, final int $changed, final int $default) {
        // Every path, skipped or not, reaches endRestartGroup at the bottom, so this group is
        // always closed.
        Composer $composer2 = $composer.startRestartGroup(2005966481);
        int $dirty2 = $changed;
        // A defaulted title counts as static (6) and is never compared. Otherwise, unless the
        // caller already filled its bits, changed() records 4 when the title differs from the last
        // composition and 2 when it is the same.
        if (($default & 1) != 0) {
            $dirty2 |= 6;
        } else if (($changed & 14) == 0) {
            $dirty2 |= $composer2.changed(title) ? 4 : 2;
        }
        // Same three-bit scheme shifted left by three for value: 48 static, 32 changed, 16 same.
        if (($default & 2) != 0) {
            $dirty2 |= 48;
        } else if (($changed & 112) == 0) {
            $dirty2 |= $composer2.changed(value) ? 32 : 16;
        }
        String description2 = description;
        if (($changed & 896) == 0) {
            // A defaulted description is recorded as 128 (same) without calling changed(), because
            // its real value is only chosen in the defaults block below.
            $dirty2 |= (($default & 4) == 0 && $composer2.changed(description)) ? 256 : 128;
        }
        // Kept in a local because the defaults block checks it again.
        int trailingDefault = $default & 8;
        Function2 trailing2 = trailing;
        if (trailingDefault != 0) {
            $dirty2 |= 3072;
        } else if (($changed & 7168) == 0) {
            // trailing is a lambda, so changedInstance compares it by instance. A defaulted
            // trailing counts as static (3072).
            $dirty2 |= $composer2.changedInstance(trailing) ? 2048 : 1024;
        }
        // The mask 5851 keeps bit 0 plus the first and third bit of each group, and 1170 is
        // 2+16+128+1024. So equality holds only when every parameter reads as same (2) or static
        // (6) and the force bit is clear. For example, a defaulted title with the other three
        // unchanged gives 6|16|128|1024, which masks to 1170. Only then, and only if the composer
        // is skipping, is the whole body skipped.
        if (($dirty2 & 5851) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // On a forced restart whose defaults are still valid, the default expressions are not
            // evaluated again and the stored arguments are used as they are. Only the
            // description's flag bits are cleared.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty2 &= ~896;
                }
            } else {
                // The description falls back to the value itself
                if (($default & 4) != 0) {
                    // Clearing 896 sets the description's group to 0, so later code does not read
                    // the substituted description as known-unchanged.
                    $dirty2 &= ~896;
                    description2 = value;
                }
                if (trailingDefault != 0) {
                    // A null trailing means the trailing group below emits nothing.
                    trailing2 = null;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                // Trace calls run only while a composition trace is active. This start is paired
                // with the traceEventEnd at the end of the body.
                ComposerKt.traceEventStart(2005966481, $dirty2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.Detail (PrireToCard.kt:167)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.d();
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = companion.i();
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(companion2, 0.0f, 1, null);
            // The row is emitted as a layout node. Group 693286680 opens the row and -1323940314
            // wraps node setup, and together with the node and the content group 2058660585 they
            // close in reverse order at the last four end calls of the body.
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer2, 54);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 factory$iv = companion3.getConstructor();
            Function3 materializerOf = LayoutKt.b(rowModifier);
            // Nodes may only be created under an Applier. If the check fails, invalidApplier
            // throws before any node is touched.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor. On
            // recomposition the node already at this position is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$Detail_u24lambda_u2d3_u24lambda_u2d1 = Updater.a($composer2);
            Updater.b($this$Detail_u24lambda_u2d3_u24lambda_u2d1, rowPolicy, companion3.getSetMeasurePolicy());
            Updater.b($this$Detail_u24lambda_u2d3_u24lambda_u2d1, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one, so an unchanged recomposition skips that update.
            if ($this$Detail_u24lambda_u2d3_u24lambda_u2d1.getInserting() || !Intrinsics.areEqual($this$Detail_u24lambda_u2d3_u24lambda_u2d1.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                $this$Detail_u24lambda_u2d3_u24lambda_u2d1.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                $this$Detail_u24lambda_u2d3_u24lambda_u2d1.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // Weight 1.0 lets the text column take the width the trailing content leaves in the
            // row. The column's semantics block is the shared SemanticsFlagSetter.
            Modifier columnModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, SemanticsModifierKt.semantics$default(companion2, false, SemanticsFlagSetter.INSTANCE, 1, null), 1.0f, false, 2, null);
            // The text column opens here and follows the same group and node pattern as the row,
            // nested inside the row's content group.
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Function0 factory$iv2 = companion3.getConstructor();
            Function3 materializerOf2 = LayoutKt.b(columnModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            Composer $this$Detail_u24lambda_u2d3_u24lambda_u2d1_u24lambda_u2d0_u24lambda_u2d2 = Updater.a($composer2);
            Updater.b($this$Detail_u24lambda_u2d3_u24lambda_u2d1_u24lambda_u2d0_u24lambda_u2d2, columnPolicy, companion3.getSetMeasurePolicy());
            Updater.b($this$Detail_u24lambda_u2d3_u24lambda_u2d1_u24lambda_u2d0_u24lambda_u2d2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if ($this$Detail_u24lambda_u2d3_u24lambda_u2d1_u24lambda_u2d0_u24lambda_u2d2.getInserting() || !Intrinsics.areEqual($this$Detail_u24lambda_u2d3_u24lambda_u2d1_u24lambda_u2d0_u24lambda_u2d2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                $this$Detail_u24lambda_u2d3_u24lambda_u2d1_u24lambda_u2d0_u24lambda_u2d2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                $this$Detail_u24lambda_u2d3_u24lambda_u2d1_u24lambda_u2d0_u24lambda_u2d2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Only the title's own flag group ($dirty2 & 14) is forwarded to the text call.
            BodySmallTexts.BodySmallDisabledText(title, null, null, $composer2, $dirty2 & 14, 6);
            // Copied to a final local so the content lambda sees the description after defaulting.
            final String semanticsDescription = description2;
            // The value text is composed through this lambda, passed to SelectionContainerKt.a.
            SelectionContainerKt.a(null, ComposableLambdaKt.composableLambda($composer2, -665852658, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-665852658, $changed2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.Detail.<anonymous>.<anonymous>.<anonymous> (PrireToCard.kt:180)");
                    }
                    TextModifier textModifier = new TextModifier();
                    $composer3.startReplaceableGroup(-1971808119);
                    // The semantics block is remembered. A new SetTextSemantics is made only on
                    // first composition (the slot is Empty) or when the description changes, so
                    // otherwise the text modifier keeps getting the same instance.
                    boolean invalid$iv = $composer3.changed(semanticsDescription);
                    Object it$iv = $composer3.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new SetTextSemantics(semanticsDescription);
                        $composer3.updateRememberedValue(it$iv);
                    }
                    Function1 semantics = (Function1) it$iv;
                    $composer3.endReplaceableGroup();
                    // The remembered semantics block is attached to the value text's modifier
                    // through TextModifier.applyPropertiesInspectable.
                    BodyTexts.BodyText(value, textModifier.applyPropertiesInspectable(semantics), null, $composer3, 64, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), $composer2, 48, 1);
            // These four ends close the text column in reverse order of its starts. The row stays
            // open for the trailing content.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // The optional trailing call sits in its own replaceable group, so switching trailing
            // between null and non-null keeps the slots after it aligned.
            $composer2.startReplaceableGroup(391952271);
            if (trailing2 != null) {
                // ($dirty2 >> 9) & 14 moves trailing's flag group from bits 10-12 down to bits 1-3
                // before passing it as the lambda's changed flags. For example, static 3072
                // becomes 6.
                trailing2.invoke($composer2, Integer.valueOf(($dirty2 >> 9) & 14));
            }
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart.
        // Otherwise the scope gets a lambda that recomposes just this call.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final String description3 = description2;
            final Function2 trailing3 = trailing2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Restarts with the already defaulted description and trailing and the
                    // original $default. Bit 0 is set in the flags, so the skip check above fails
                    // and the body runs.
                    PrireToCardKt.showDetail(title, value, description3, trailing3, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Public entry that fills a white card from prireToData. It never calls changed() itself, so
     * its own body always runs; only the WhiteCard content lambda has a skip check.
     */
    public static final void PrireToCard(final PrireToData prireToData, Composer $composer, final int $changed) {
        // Throws on a null prireToData before any composition group is opened.
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Composer $composer2 = $composer.startRestartGroup(-1261360479);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1261360479, $changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.PrireToCard (PrireToCard.kt:57)");
        }
        // parcel and profile are read once per composition of this call and captured by the
        // content lambda, which reads nothing else from prireToData.
        final Parcel parcel = prireToData.getParcelData().getParcel();
        final Profile profile = prireToData.getProfile();
        // TrackPrireToScreen is handed to the card. When invoked, it reports this card to
        // analytics.
        CardsKt.WhiteCard(null, TrackPrireToScreen.INSTANCE, ComposableLambdaKt.composableLambda($composer2, 1505534077, true, new Function3() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope WhiteCard, Composer $composer3, int $changed2) {
                // Rejects a null ColumnScope receiver before any content is emitted.
                Intrinsics.checkNotNullParameter(WhiteCard, "$this$WhiteCard");
                if (($changed2 & 81) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1505534077, $changed2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.PrireToCard.<anonymous> (PrireToCard.kt:62)");
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier padding = PaddingKt.i(companion, Dp.p(16));
                Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.m(Dp.p(16));
                final Parcel parcel2 = parcel;
                final Profile profile2 = profile;
                // The outer column holds every section, with the padding modifier and spacedBy
                // arrangement built just above. It closes at the four ends after the
                // listing-source notice.
                $composer3.startReplaceableGroup(-483455358);
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, alignment.getStart(), $composer3, 6);
                $composer3.startReplaceableGroup(-1323940314);
                int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap currentCompositionLocalMap = $composer3.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0 factory$iv = companion2.getConstructor();
                Function3 materializerOf = LayoutKt.b(padding);
                if (!($composer3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startReusableNode();
                if ($composer3.getInserting()) {
                    $composer3.createNode(factory$iv);
                } else {
                    $composer3.useNode();
                }
                Composer $this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d1 = Updater.a($composer3);
                Updater.b($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d1, columnPolicy, companion2.getSetMeasurePolicy());
                Updater.b($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d1, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                if ($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d1.getInserting() || !Intrinsics.areEqual($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d1.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                    $this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d1.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                    $this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d1.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash);
                }
                materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                HeadlineSmallTextsKt.HeadlineSmallBlackText(StringResources_androidKt.stringResource(2131821428, $composer3, 6), null, null, $composer3, 0, 6);
                // Sorting makes the position follow the sorted parcel numbers, not the list's own
                // order. For numbers [C, A, B] and parcel B, the sorted list is [A, B, C], indexOf
                // gives 1, and indexOf becomes 2.
                List $this$indexOf$iv = CollectionsKt.sorted(parcel2.getParcelNumbersInConsignment());
                // 1-based position of this parcel within its consignment, 0 if not found
                int indexOf = $this$indexOf$iv.indexOf(parcel2.getParcelNumber()) + 1;
                // Group 1457803411 wraps the conditional notice, so the slots after it stay
                // aligned whether or not the notice is shown.
                $composer3.startReplaceableGroup(1457803411);
                // The notice appears only for consignments with more than one parcel and only when
                // this parcel's number was found. With [A, B, C] and B, the formatted string gets
                // 2 and 3.
                if (parcel2.getParcelNumbersInConsignment().size() > 1 && indexOf > 0) {
                    String stringResource = StringResources_androidKt.stringResource(2131821431, new Object[]{Integer.valueOf(indexOf), Integer.valueOf(parcel2.getParcelNumbersInConsignment().size())}, $composer3, 70);
                    InfoMessageCardKt.InfoMessageCardSimple(null, stringResource, null, null, null, null, $composer3, 0, 61);
                }
                $composer3.endReplaceableGroup();
                Arrangement.HorizontalOrVertical spacedBy2 = Arrangement.INSTANCE.m(Dp.p(8));
                // A nested column for the two tracking numbers. Its modifier is the bare
                // Modifier.Companion.
                $composer3.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(spacedBy2, alignment.getStart(), $composer3, 6);
                $composer3.startReplaceableGroup(-1323940314);
                int compositeKeyHash$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap currentCompositionLocalMap2 = $composer3.getCurrentCompositionLocalMap();
                Function0 factory$iv2 = companion2.getConstructor();
                Function3 materializerOf2 = LayoutKt.b(companion);
                if (!($composer3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startReusableNode();
                if ($composer3.getInserting()) {
                    $composer3.createNode(factory$iv2);
                } else {
                    $composer3.useNode();
                }
                Composer $this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d2 = Updater.a($composer3);
                Updater.b($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d2, columnPolicy2, companion2.getSetMeasurePolicy());
                Updater.b($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
                if ($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d2.getInserting() || !Intrinsics.areEqual($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d2.rememberedValue(), Integer.valueOf(compositeKeyHash$iv2))) {
                    $this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d2.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv2));
                    $this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d2.apply(Integer.valueOf(compositeKeyHash$iv2), setCompositeKeyHash2);
                }
                materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                // One row for the parcel number and one for the consignment number. Each takes its
                // title and copy description from string resources and gets a button that copies
                // the number.
                PrireToCardKt.showTrackingNumberDetail(StringResources_androidKt.stringResource(2131821429, $composer3, 6), parcel2.getParcelNumber(), StringResources_androidKt.stringResource(2131821430, $composer3, 6), $composer3, 0);
                PrireToCardKt.showTrackingNumberDetail(StringResources_androidKt.stringResource(2131821426, $composer3, 6), parcel2.getConsignmentNumber(), StringResources_androidKt.stringResource(2131821427, $composer3, 6), $composer3, 0);
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                Arrangement.HorizontalOrVertical spacedBy3 = Arrangement.INSTANCE.m(Dp.p(8));
                // A third nested column holds the sender name and the recipient address.
                $composer3.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(spacedBy3, alignment.getStart(), $composer3, 6);
                $composer3.startReplaceableGroup(-1323940314);
                int compositeKeyHash$iv3 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                CompositionLocalMap currentCompositionLocalMap3 = $composer3.getCurrentCompositionLocalMap();
                Function0 factory$iv3 = companion2.getConstructor();
                Function3 materializerOf3 = LayoutKt.b(companion);
                if (!($composer3.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer3.startReusableNode();
                if ($composer3.getInserting()) {
                    $composer3.createNode(factory$iv3);
                } else {
                    $composer3.useNode();
                }
                Composer $this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d3 = Updater.a($composer3);
                Updater.b($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d3, columnPolicy3, companion2.getSetMeasurePolicy());
                Updater.b($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d3, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
                if ($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d3.getInserting() || !Intrinsics.areEqual($this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d3.rememberedValue(), Integer.valueOf(compositeKeyHash$iv3))) {
                    $this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d3.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv3));
                    $this$ParcelDetailsCard_u24lambda_u2d3_u24lambda_u2d3.apply(Integer.valueOf(compositeKeyHash$iv3), setCompositeKeyHash3);
                }
                materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                $composer3.startReplaceableGroup(2058660585);
                // A missing sender and a sender with a null name both leave name2 null, and then
                // no sender row is emitted.
                Sender sender = parcel2.getSender();
                String name2;
                if (sender != null) {
                    name2 = sender.getName();
                } else {
                    name2 = null;
                }
                $composer3.startReplaceableGroup(1606384019);
                if (name2 != null) {
                    // $default 12 marks description and trailing as defaulted, so Detail uses the
                    // name itself as the description and shows no trailing content. The address
                    // and shelf rows below are called the same way.
                    PrireToCardKt.showDetail(StringResources_androidKt.stringResource(2131821434, $composer3, 6), name2, null, null, $composer3, 0, 12);
                    Unit unit = Unit.INSTANCE;
                }
                $composer3.endReplaceableGroup();
                Recipient recipient = parcel2.getRecipient();
                String address;
                if (recipient != null) {
                    // Every AddressElements entry is passed, in declaration order, to
                    // getAddressLabel.
                    Recipient.AddressElements[] elements = Recipient.AddressElements.getEntries().toArray(new Recipient.AddressElements[0]);
                    List<String> addressLabel = recipient.getAddressLabel(Arrays.copyOf(elements, elements.length));
                    if (addressLabel != null) {
                        // Lines are joined with newlines. A limit of -1 keeps every line, so the
                        // "..." marker is never added.
                        address = CollectionsKt.joinToString(addressLabel, "\n", "", "", -1, "...", null);
                        if (address == null) {
                            address = "";
                        }
                    } else {
                        address = "";
                    }
                } else {
                    address = "";
                }
                $composer3.startReplaceableGroup(1457805140);
                // A null recipient, a null label and a join of only blank lines all end up blank,
                // and then the address row is skipped.
                if (!StringsKt.isBlank(address)) {
                    PrireToCardKt.showDetail(StringResources_androidKt.stringResource(2131821432, $composer3, 6), address, null, null, $composer3, 0, 12);
                }
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                // Shelf number is read only from a PibDelivery. Any other delivery type or a null
                // delivery gives no shelf row. This row sits in the outer column, after the sender
                // and address column has closed.
                Delivery delivery = parcel2.getDelivery();
                PibDelivery pibDelivery;
                if (delivery instanceof PibDelivery) {
                    pibDelivery = (PibDelivery) delivery;
                } else {
                    pibDelivery = null;
                }
                String shelfNumber;
                if (pibDelivery != null) {
                    shelfNumber = pibDelivery.getShelfNumber();
                } else {
                    shelfNumber = null;
                }
                $composer3.startReplaceableGroup(1457805453);
                if (shelfNumber != null) {
                    PrireToCardKt.showDetail(StringResources_androidKt.stringResource(2131821435, $composer3, 6), shelfNumber, null, null, $composer3, 0, 12);
                    Unit unit2 = Unit.INSTANCE;
                }
                $composer3.endReplaceableGroup();
                // The listing-source text is computed from the current Android context and the
                // profile. Null means the notice is omitted.
                String sourceForListingInApp = parcel2.getSourceForListingInApp($composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext()), profile2);
                $composer3.startReplaceableGroup(-434008977);
                if (sourceForListingInApp != null) {
                    PaddingValues contentPadding = PaddingKt.a(Dp.p(0));
                    // Unlike the consignment notice, this one also passes a drawable icon and a
                    // content padding.
                    InfoMessageCardKt.InfoMessageCardSimple(null, sourceForListingInApp, DrawableRequest.Companion.icon(2131165419), null, contentPadding, null, $composer3, 24576, 41);
                    Unit unit3 = Unit.INSTANCE;
                }
                $composer3.endReplaceableGroup();
                // These four ends close the outer column in reverse order of its starts. Removing
                // or reordering one would unbalance the composer's groups.
                $composer3.endReplaceableGroup();
                $composer3.endNode();
                $composer3.endReplaceableGroup();
                $composer3.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), $composer2, 432, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda runs PrireToCard again with the same prireToData, with bit 0 set in
        // the flags.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    PrireToCardKt.PrireToCard(prireToData, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * Builds a Detail row for a tracking number. Its description is value capitalized through
     * CapitalizeKt, and its trailing content is an icon button that copies value to the clipboard
     * with title as the clip label. copyDescription is used only as the icon's content
     * description. Flags follow Detail's three-bit layout for the three parameters.
     */
    private static final void TrackingNumberDetailWithCopyToClipboardIcon(final String title, final String value, final String copyDescription, Composer $composer, final int $changed) {
        Composer $composer3 = $composer.startRestartGroup(1304077066);
        int $dirty2 = $changed;
        if (($changed & 14) == 0) {
            $dirty2 |= $composer3.changed(title) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty2 |= $composer3.changed(value) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty2 |= $composer3.changed(copyDescription) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the first and third bit of each of the three groups, and 146 is
        // 2+16+128. So a call whose title, value and copyDescription all read as unchanged,
        // without the force bit, is skipped when the composer is skipping.
        if (($dirty2 & 731) == 146 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1304077066, $dirty2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.TrackingNumberDetailWithCopyToClipboardIcon (PrireToCard.kt:135)");
            }
            // Context is read once per composition from LocalContext and captured by the copy
            // action.
            final Context context2 = $composer3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Detail gets title and value flags forwarded and trailing marked static (3072).
            // Description's group is left 0, so Detail calls changed() on the capitalized string.
            // $default 0 means no argument is defaulted.
            Detail(title, value, CapitalizeKt.capitalize(value), ComposableLambdaKt.composableLambda($composer3, -1253029751, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer5, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer5.getSkipping()) {
                        $composer5.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1253029751, $changed2, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.TrackingNumberDetailWithCopyToClipboardIcon.<anonymous> (PrireToCard.kt:142)");
                    }
                    Modifier iconButtonModifier = SizeKt.x(SizeKt.i(Modifier.Companion, Dp.p(8)), null, true, 1, null);
                    // Each run of this content builds a new CopyToClipboardAction holding
                    // context2, title and value as the button's click action. The icon itself
                    // comes from a TrackingNumberText holding copyDescription.
                    IconButtonKt.IconButton(new CopyToClipboardAction(context2, title, value), iconButtonModifier, false, null, null, ComposableLambdaKt.composableLambda($composer5, -938739124, true, new TrackingNumberText(copyDescription)), $composer5, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), $composer3, ($dirty2 & 14) | 3072 | ($dirty2 & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Restarts with the same three strings and bit 0 set, which makes the skip
                    // check above fail.
                    PrireToCardKt.showTrackingNumberDetail(title, value, copyDescription, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * Public wrapper over the private Detail. PrireToCard and Detail's restart lambda call through
     * it, and every argument, flags included, passes unchanged.
     */
    public static final void showDetail(String title, String value, String description, Function2 function2, Composer composer, int $changed, int i) {
        Detail(title, value, description, function2, composer, $changed, i);
    }

    /**
     * Public wrapper over the private tracking-number row, used by PrireToCard and by that row's
     * own restart lambda.
     */
    public static final void showTrackingNumberDetail(String title, String value, String copyDescription, Composer composer, int $changed) {
        TrackingNumberDetailWithCopyToClipboardIcon(title, value, copyDescription, composer, $changed);
    }
}
