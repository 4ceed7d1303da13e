/*
 * Renders a return-mailbox summary screen inside a themed page scaffold whose CollapsingOrnament
 * carries a string resource and onBackPressed, with the scaffold's progress flag read from
 * inProgressState and its enabled flag taken from enabled. The scaffold content is one scrollable,
 * padded column. When parcel is non-null, that column holds a nested column with the pick-up
 * point's name, address, postal code and city, the recipient's name if known, a body text and an
 * info card showing the reservation's formatted pick-up date. Below the nested column comes a
 * primary button given onOrderReturnMailbox. Every layout node is emitted by hand through paired
 * start and end group calls, which must stay balanced on both branches.
 */
package app.ui.returnmailbox;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import buttons.PrimaryButtonsKt;
import lorlevel.InfoMessageCardKt;

import controller.extensions.DateTimeExtensionsKt;
import controller.extensions.ScrollbarModifierExtensionsKt;

import theme.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Recipient;
import no.brarafen.sporing.controller.model.dorreLin.PickUpPointAddress;
import no.brarafen.sporing.controller.model.dorreLin.ReturnMailboxReservation;

public abstract class ReturnMailboxSummaryKt {
    public static final void ReturnMailboxSummary(final Function0 onBackPressed, final MutableState inProgressState, final PickUpPointAddress pickUpPointAddress, final ReturnMailboxReservation reservation, final boolean enabled, final Parcel parcel, final Function0 onOrderReturnMailbox, Composer composer, final int changed) {
        // Each of these checks throws if its argument is null; parcel and enabled are not checked,
        // and a null parcel leads to an empty content column rather than an error.
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(inProgressState, "inProgressState");
        Intrinsics.checkNotNullParameter(pickUpPointAddress, "pickUpPointAddress");
        Intrinsics.checkNotNullParameter(reservation, "reservation");
        Intrinsics.checkNotNullParameter(onOrderReturnMailbox, "onOrderReturnMailbox");
        // Opens the restart group that endRestartGroup closes at the end; everything emitted in
        // between belongs to this screen's recomposition scope.
        Composer startRestartGroup = composer.startRestartGroup(-939022025);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-939022025, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxSummary.ReturnMailboxSummary (ReturnMailboxSummary.kt:59)");
        }
        // The progress flag is read from inProgressState during composition, so a change to that
        // state recomposes this screen; the cast throws ClassCastException if the state holds a
        // non-Boolean value. The content is a tracked composable lambda created through the
        // composer. Of the caller's flags, only bits 13 to 15 reach the scaffold, shifted by three
        // into bits 16 to 18 by the 458752 mask, with 100663296 ORed in; for changed = 0x2000,
        // changed << 3 = 0x10000, which the mask keeps.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(2131821911, startRestartGroup, 6), onBackPressed, null, null, 12, null), null, false, (Boolean) inProgressState.getValue(), null, enabled, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, 1547659970, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                // Same skip rule as elsewhere: changed2 = 2 gives 2 & 11 = 2 and may skip when the
                // composer allows it, while changed2 = 3 gives 3 and always runs.
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1547659970, changed2, -1, "no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxSummary.ReturnMailboxSummary.<anonymous> (ReturnMailboxSummary.kt:69)");
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                Spacing paddingTokens = Spacing.INSTANCE;
                // The modifier chain is built in order: full width, then the scrollbar extension
                // with its default arguments, then the content padding token.
                Modifier modifierPadding = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(fillMaxWidth$default, 0L, 1, null), paddingTokens.getContentPadding());
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical verticalArrangement = arrangement.d();
                // Aliases of the outer parameters; the content always reads the values passed to
                // the ReturnMailboxSummary call that built this lambda.
                final Parcel parcel2 = parcel;
                final Function0 onOrderReturnMailbox2 = onOrderReturnMailbox;
                final PickUpPointAddress pickUpPointAddress2 = pickUpPointAddress;
                final ReturnMailboxReservation returnMailboxReservation = reservation;
                // Starts the outer column's emission; this group, the next group, the reusable
                // node and the content group are all closed in reverse order at the end of this
                // lambda.
                composer2.startReplaceableGroup(-483455358);
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                MeasurePolicy columnMeasurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                // The composite key hash and the current composition locals are captured before
                // the node is created, so the setters below can store them on it.
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = composeNodeCompanion.getConstructor();
                Function3 composableFunction3MaterializerOf = LayoutKt.modifierMaterializerOf(modifierPadding);
                // A layout node can only be emitted when the composer's applier is an Applier;
                // otherwise invalidApplier is called before any node is touched.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // On first composition a new node comes from the ComposeUiNode constructor; on
                // later passes the node already at this position is reused, and the setters below
                // update it.
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Composer composerUpdater = Updater.a(composer2);
                Updater.b(composerUpdater, columnMeasurePolicyColumnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                Updater.b(composerUpdater, compositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
                // The key hash is kept as a remembered value, so its setter runs only on insertion
                // or when the hash changed: a stored 42 against a current 42 skips it, while a
                // current 43 stores 43 and applies it.
                if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    composerUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    composerUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                // The modifier chain is materialised only after the node exists and its measure
                // policy and locals are set.
                composableFunction3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Wraps the parcel-dependent content in its own group so the slot table stays
                // aligned whether or not the branch runs.
                composer2.startReplaceableGroup(-433259480);
                // Without a parcel only the button area stays empty
                if (parcel2 == null) {
                    // Closes the group opened just above, so the outer column ends with no
                    // children when parcel is null; the other branch closes the same group after
                    // the button.
                    composer2.endReplaceableGroup();
                } else {
                    // The nested column has top arrangement and no modifier, and it holds the text
                    // summary; the button is emitted after it, directly in the outer column.
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Function0 constructor2 = composeNodeCompanion.getConstructor();
                    Function3 composableFunction3MaterializerOf2 = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerUpdater2 = Updater.a(composer2);
                    Updater.b(composerUpdater2, columnMeasurePolicyColumnMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
                    Updater.b(composerUpdater2, compositionLocalMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = composeNodeCompanion.getSetCompositeKeyHash();
                    if (composerUpdater2.getInserting() || !Intrinsics.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        composerUpdater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        composerUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    composableFunction3MaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // The Android context comes from composition locals here because formatting
                    // the pick-up date further down needs it.
                    final Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    TitleTexts.TitleBlackRes(2131821910, null, null, composer2, 6, 6);
                    BodyTexts.BodyBlackText(pickUpPointAddress2.getName(), null, null, composer2, 0, 6);
                    BodyTexts.BodyBlackText(pickUpPointAddress2.getAddress(), null, null, composer2, 0, 6);
                    // The row places postal code and postal city side by side with a spacer of Dp
                    // 4 between them, emitted with the same node pattern as the columns.
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Function0 constructor3 = composeNodeCompanion.getConstructor();
                    Function3 composableFunction3MaterializerOf3 = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerUpdater3 = Updater.a(composer2);
                    Updater.b(composerUpdater3, rowMeasurePolicyRowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                    Updater.b(composerUpdater3, compositionLocalMap3, composeNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash3 = composeNodeCompanion.getSetCompositeKeyHash();
                    if (composerUpdater3.getInserting() || !Intrinsics.areEqual(composerUpdater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        composerUpdater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                        composerUpdater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                    }
                    composableFunction3MaterializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    BodyTexts.BodyBlackText(pickUpPointAddress2.getPostalCode(), null, null, composer2, 0, 6);
                    SpacerKt.Spacer(SizeKt.t(companion, Dp.p(4)), composer2, 6);
                    BodyTexts.BodyBlackText(pickUpPointAddress2.getPostalCity(), null, null, composer2, 0, 6);
                    // Closes the row's content group, its node and the two groups opened before
                    // it, in reverse order.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    SpacerKt.Spacer(SizeKt.i(companion, Dp.p(16)), composer2, 6);
                    // Both the recipient and its name may be absent; either being null leaves name
                    // null and hides the recipient block.
                    Recipient recipient = parcel2.getRecipient();
                    String name = recipient != null ? recipient.getName() : null;
                    // The optional recipient block gets its own group so recomposition can add or
                    // drop it without shifting the slots that follow.
                    composer2.startReplaceableGroup(-283277724);
                    if (name != null) {
                        TitleTexts.TitleBlackRes(2131821914, null, null, composer2, 6, 6);
                        BodyTexts.BodyBlackText(name, null, null, composer2, 0, 6);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer2.endReplaceableGroup();
                    SpacerKt.Spacer(SizeKt.i(companion, Dp.p(16)), composer2, 6);
                    BodyTexts.BodyBlackTextRes(2131821912, null, null, composer2, 6, 6);
                    // The info card's message is a string resource formatted with the
                    // reservation's pick-up date, which formatRelativeDateFull turns into text
                    // using the context.
                    InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.stringResource(2131821908, new Object[]{DateTimeExtensionsKt.formatRelativeDateFull(returnMailboxReservation.getPickUpDate(), context)}, composer2, 70), null, null, PaddingKt.c(0.0f, Dp.p(16), 1, null), null, composer2, 24576, 45);
                    // Closes the nested column's content group, its node and its two outer groups.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The button is labelled from a string resource and receives
                    // onOrderReturnMailbox as its action; it appears only when parcel is non-null.
                    PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.stringResource(2131821907, composer2, 6), false, null, null, onOrderReturnMailbox2, composer2, 0, 14);
                    composer2.endReplaceableGroup();
                }
                // Closes, in reverse order, the outer column's content group, its node and the two
                // groups opened at its start.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), startRestartGroup, (458752 & (changed << 3)) | 100663296, 214);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means this composition does not track the call for recomposition, so
        // nothing is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Recomposes this screen with the same arguments
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                // Reruns with the parameters captured from this call; inProgressState is the same
                // holder, so its current value is read again, while the flags are ORed with 1 and
                // normalised by updateChangedFlags.
                public final void invoke(Composer composer2, int changed2) {
                    ReturnMailboxSummaryKt.ReturnMailboxSummary(onBackPressed, inProgressState, pickUpPointAddress, reservation, enabled, parcel, onOrderReturnMailbox, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
