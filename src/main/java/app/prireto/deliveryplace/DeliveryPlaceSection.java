/*
 * Draws the delivery-place part of a parcel's info card with Jetpack Compose, emitting each layout
 * node directly through the Composer. primaryInfoDeliveryPlace is the entry point: it asks
 * DeliveryPlaceVisibility whether anything should appear, lays out a full-width column whose
 * content depends on the delivery type, and for a MailboxDelivery hands off to
 * drawMailboxDeliveryPlace. That function shows the place heading, optional fallback-delivery
 * details and an optional button that passes the mailbox back through the caller's callback.
 * stopsLeftText turns a stop count into text for the stop-count block. Every group and node opened
 * on the Composer must be closed in reverse order before endRestartGroup, or the slot table goes
 * out of balance.
 */
package app.prireto.deliveryplace;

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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import app.prireto.glowinfo.StopsLeftVisibility;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;
import app.ui.texts.LabelTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import buttons.SecondaryButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.fallbackDelivery.FallbackDeliveryState;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.EventType;
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery;
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.HouseType;

/**
 * Holds only static composables and one static helper; there is no instance state, so all data
 * reaches the drawing code through parameters and the Composer.
 */
public abstract class DeliveryPlaceSection {

    /**
     * Composes the mailbox variant: z picks between two headline strings, and function1 is run
     * with this same mailboxDelivery when the optional button is clicked. i carries the caller's
     * changed-flags and is used again only when the restart scope reruns this code through
     * mailboxDeliveryPlace. The restart group key opened first must pair with the endRestartGroup
     * at the bottom.
     */
    private static final void drawMailboxDeliveryPlace(final MailboxDelivery mailboxDelivery, final boolean z, final Function1<? super MailboxDelivery, Unit> function1, Composer composer, final int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(160096875);
        // Trace events are only reported while a trace session is active; the label string is a
        // fixed tag and has no effect on layout.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(160096875, i, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.deliveryPlace.MailboxDeliveryPlace (PrimaryInfoDeliveryPlace.kt:143)");
        }
        // Caches the fallback delivery state in the slot table: it is re-read from mailboxDelivery
        // on first composition, when the slot is still empty, or when changed() reports a
        // different mailboxDelivery, so recompositions with an equal argument reuse the stored
        // value.
        composerStartRestartGroup.startReplaceableGroup(-1032249244);
        boolean changed = composerStartRestartGroup.changed(mailboxDelivery);
        Object objRememberedValue = composerStartRestartGroup.rememberedValue();
        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = mailboxDelivery.getFallbackDeliveryState();
            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
        }
        // May be null; a null state skips the whole details column and the button below, leaving
        // only the heading and headline.
        FallbackDeliveryState fallbackDeliveryState = (FallbackDeliveryState) objRememberedValue;
        composerStartRestartGroup.endReplaceableGroup();
        Modifier.Companion companion = Modifier.Companion;
        Modifier outerModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);

        // Outer column
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Top arrangement with start alignment stacks the children from the top without extra gaps
        // between them.
        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are captured before the node
        // is emitted so that the updater below can write them onto it.
        int outerHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
        CompositionLocalMap outerLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 outerConstructor = uiNode.getConstructor();
        Function3 outerMaterializer = LayoutKt.modifierMaterializerOf(outerModifier);
        // The layout node can only be emitted when the composer has an Applier; otherwise
        // invalidApplier is called before any node work starts.
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        // On first composition a fresh node is built from the constructor; on later passes the
        // node already in this slot is reused, so the group keys around it must stay the same
        // between compositions.
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(outerConstructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        // Sets the measure policy and the resolved locals on the node before the modifier is
        // applied.
        Composer outerUpdater = Updater.a(composerStartRestartGroup);
        Updater.b(outerUpdater, outerPolicy, uiNode.getSetMeasurePolicy());
        Updater.b(outerUpdater, outerLocals, uiNode.getSetResolvedCompositionLocals());
        Function2 outerSetHash = uiNode.getSetCompositeKeyHash();
        // The key hash is written to the node only while inserting or when it differs from the
        // remembered value, so an unchanged hash is not reapplied on every recomposition.
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerHash)) {
            outerUpdater.updateRememberedValue(outerHash);
            outerUpdater.apply(outerHash, outerSetHash);
        }
        // Applies outerModifier to the node once its policy, locals and hash are in place.
        outerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        // Content group for the column's children; it is closed by the matching
        // endReplaceableGroup just before endNode at the bottom.
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance outerScope = ColumnScopeInstance.INSTANCE;
        BodyTexts.heading(2131821525, null, null, composerStartRestartGroup, 6, 6);
        // z chooses the headline resource: true selects one string, false the other, while the
        // heading above is the same in both cases.
        HeadlineTextsKt.HeadlineBlackRes(z ? 2131821534 : 2131821529, null, null, composerStartRestartGroup, 0, 6);
        // Wraps the conditional block so the slot table has the same shape whether or not
        // fallbackDeliveryState is null.
        composerStartRestartGroup.startReplaceableGroup(-1032248751);
        if (fallbackDeliveryState != null) {
            // spacing (16) is reused for the inner column's top padding, the gap in the text
            // column and the button's top padding.
            float spacing = 16;
            Modifier innerModifier = PaddingKt.m(companion, 0.0f, Dp.p(spacing), 0.0f, 0.0f, 13, null);

            // Column holding the fallback delivery details and the button
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            // Same structure as the outer column, but the node gets innerModifier instead of the
            // full-width modifier.
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int innerHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap innerLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 innerConstructor = uiNode.getConstructor();
            Function3 innerMaterializer = LayoutKt.modifierMaterializerOf(innerModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(innerConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer innerUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(innerUpdater, innerPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(innerUpdater, innerLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 innerSetHash = uiNode.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerHash)) {
                innerUpdater.updateRememberedValue(innerHash);
                innerUpdater.apply(innerHash, innerSetHash);
            }
            innerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);

            // Row with the icon and the texts
            composerStartRestartGroup.startReplaceableGroup(693286680);
            // Start arrangement with top alignment places the icon first and the text column after
            // it, both aligned to the top edge of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap rowLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 rowConstructor = uiNode.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(rowConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter icon = PainterResources_androidKt.painterResource(2131165442, composerStartRestartGroup, 6);
            long iconTint = MaterialTheme.a.a(composerStartRestartGroup, MaterialTheme.b).s();
            // smallSpacing (8) is reused for the icon's padding argument and for the padding above
            // each label in the bag-on-door block.
            float smallSpacing = 8;
            IconKt.a(icon, null, PaddingKt.m(companion, 0.0f, 0.0f, Dp.p(smallSpacing), 0.0f, 11, null), iconTint,
                    composerStartRestartGroup, 440, 0);
            Arrangement.HorizontalOrVertical textSpacing = arrangement.m(Dp.p(spacing));

            // Column with the description texts
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            // This is the only column built with textSpacing instead of getTop(), so it alone has
            // a gap between its children.
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(textSpacing, alignment.getStart(), composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int textHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap textLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 textConstructor = uiNode.getConstructor();
            Function3 textMaterializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(textConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer textUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(textUpdater, textPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(textUpdater, textLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 textSetHash = uiNode.getSetCompositeKeyHash();
            if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), textHash)) {
                textUpdater.updateRememberedValue(textHash);
                textUpdater.apply(textHash, textSetHash);
            }
            textMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            // The description comes from the cached state, so it reflects whatever was read when
            // mailboxDelivery last changed.
            BodyTexts.body(fallbackDeliveryState.getDescriptionRes(), null, null, composerStartRestartGroup, 0, 6);
            // Wraps the optional bag-on-door block so its presence or absence does not shift the
            // slots of later siblings.
            composerStartRestartGroup.startReplaceableGroup(2009350435);
            // This instance check guards the casts below; getFallbackDelivery is called again for
            // each field, so those calls must keep returning a FallbackBagOnDoorDelivery for the
            // casts to hold.
            if (mailboxDelivery.getFallbackDelivery() instanceof FallbackBagOnDoorDelivery) {
                // Column with the bag-on-door details
                composerStartRestartGroup.startReplaceableGroup(-483455358);
                MeasurePolicy bagPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(-1323940314);
                int bagHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                CompositionLocalMap bagLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Function0 bagConstructor = uiNode.getConstructor();
                Function3 bagMaterializer = LayoutKt.modifierMaterializerOf(companion);
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(bagConstructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer bagUpdater = Updater.a(composerStartRestartGroup);
                Updater.b(bagUpdater, bagPolicy, uiNode.getSetMeasurePolicy());
                Updater.b(bagUpdater, bagLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 bagSetHash = uiNode.getSetCompositeKeyHash();
                if (bagUpdater.getInserting() || !Intrinsics.areEqual(bagUpdater.rememberedValue(), bagHash)) {
                    bagUpdater.updateRememberedValue(bagHash);
                    bagUpdater.apply(bagHash, bagSetHash);
                }
                bagMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(2058660585);
                // The bag-on-door column starts with a fixed title, followed by the optional floor
                // block and then the description.
                TitleTexts.title(2131821519, null, null, composerStartRestartGroup, 6, 6);
                composerStartRestartGroup.startReplaceableGroup(71326463);
                // Floor details are shown only for HouseType.APARTMENT; any other house type goes
                // straight to the description label.
                if (((FallbackBagOnDoorDelivery) mailboxDelivery.getFallbackDelivery()).getHouseType() == HouseType.APARTMENT) {
                    LabelTexts.label(2131821517, TextModifier.padding$default(new TextModifier(), 0.0f, Dp.p(smallSpacing), 0.0f, 0.0f, 13, null), null, composerStartRestartGroup, 70, 4);
                    String floor = ((FallbackBagOnDoorDelivery) mailboxDelivery.getFallbackDelivery()).getFloor();
                    // The group around the possible stringResource call keeps the slot layout
                    // stable whether or not the fallback lookup runs.
                    composerStartRestartGroup.startReplaceableGroup(71326952);
                    // A null floor is replaced by a fixed string resource; a non-null floor, such
                    // as "3", is shown as given.
                    String floorText = floor == null ? StringResources_androidKt.stringResource(2131821518, composerStartRestartGroup, 6) : floor;
                    composerStartRestartGroup.endReplaceableGroup();
                    BodyTexts.bodyText(floorText, null, null, composerStartRestartGroup, 0, 6);
                }
                composerStartRestartGroup.endReplaceableGroup();
                LabelTexts.label(2131821515, TextModifier.padding$default(new TextModifier(), 0.0f, Dp.p(smallSpacing), 0.0f, 0.0f, 13, null), null, composerStartRestartGroup, 70, 4);
                // The description follows the same rule as the floor: null gives a fixed fallback
                // string, any other value is shown unchanged.
                String description = ((FallbackBagOnDoorDelivery) mailboxDelivery.getFallbackDelivery()).getDescription();
                composerStartRestartGroup.startReplaceableGroup(71327628);
                String descriptionText = description == null ? StringResources_androidKt.stringResource(2131821516, composerStartRestartGroup, 6) : description;
                composerStartRestartGroup.endReplaceableGroup();
                BodyTexts.bodyText(descriptionText, null, null, composerStartRestartGroup, 0, 6);
                // Closes the bag column in the reverse order it was opened: content group, node,
                // then the two layout groups.
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endReplaceableGroup();
            }
            // From here the groups close innermost first: the bag-on-door wrapper, the text
            // column, then the row, each with its own node.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // buttonRes is a nullable resource id; null means the state offers no action and no
            // button is drawn.
            Number buttonRes = fallbackDeliveryState.getButtonRes();
            composerStartRestartGroup.startReplaceableGroup(805865873);
            if (buttonRes != null) {
                // The click lambda captures mailboxDelivery and function1, so a click hands the
                // same delivery object that was composed back to the caller.
                SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(buttonRes.intValue(), composerStartRestartGroup, 0),
                        PaddingKt.e(0.0f, Dp.p(spacing), 0.0f, 0.0f, 13, null), null, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                function1.invoke(mailboxDelivery);
                                return Unit.INSTANCE;
                            }
                        },
                        composerStartRestartGroup, 48, 4);
                Unit unit = Unit.INSTANCE;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Closes the inner details column opened under the fallback check, after the button
            // group has ended.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        // Closes the fallback wrapper, then the outer column's content group, its node and its two
        // layout groups.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When endRestartGroup returns a scope, it is given a lambda that reruns this composable
        // with the same arguments; a null result leaves nothing to register.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restarts this composable on recomposition
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Reruns through mailboxDeliveryPlace, which delegates back here, with bit 0
                    // set on the original flags before updateChangedFlags.
                    DeliveryPlaceSection.mailboxDeliveryPlace(mailboxDelivery, z, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Entry composable for the section: parcel supplies the delivery, status and glow info, and
     * function1 is passed unchanged to the mailbox branch. Both parameters are checked for null
     * first, and a null throws. When the section is hidden nothing is emitted, but the restart
     * scope is still registered, so a later recomposition can show it.
     */
    public static final void primaryInfoDeliveryPlace(final ParcelData parcel, final Function1<? super MailboxDelivery, Unit> function1, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcelData");
        Intrinsics.checkNotNullParameter(function1, "cydeRex");
        Composer composerStartRestartGroup = composer.startRestartGroup(-686885044);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-686885044, i, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.deliveryPlace.PrimaryInfoDeliveryPlace (PrimaryInfoDeliveryPlace.kt:106)");
        }
        // The Android Context is read from the composition locals because StopsLeftVisibility and
        // stopsLeftText both need it for their lookups.
        Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // With a false result no column and no node are created, and control goes straight to the
        // restart-group handling.
        if (DeliveryPlaceVisibility.INSTANCE.isDeliveryPlaceVisible(parcel)) {
            Modifier.Companion companion = Modifier.Companion;
            float spacing = 16;
            Modifier columnModifier = SizeKt.fillMaxWidth$default(PaddingKt.m(companion, Dp.p(spacing), 0.0f, Dp.p(spacing), Dp.p(spacing), 2, null),
                    0.0f, 1, null);
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap columnLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnConstructor = uiNode.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(columnConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Gives the optional Spacer its own group; a Spacer sized with spacing (16) is added
            // only when stopsLeftVisibility reports that the stops-left info is not visible.
            composerStartRestartGroup.startReplaceableGroup(433045683);
            StopsLeftVisibility stopsLeftVisibility = StopsLeftVisibility.INSTANCE;
            if (!stopsLeftVisibility.isVisible(context, parcel)) {
                SpacerKt.Spacer(SizeKt.i(companion, Dp.p(spacing)), composerStartRestartGroup, 6);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Each delivery branch opens its own keyed group, so a change of delivery type between
            // compositions replaces the content instead of reusing slots from another branch.
            Delivery delivery = parcel.getParcel().getDelivery();
            // A home delivery shows the same heading as the mailbox view with a fixed headline; it
            // has no button and never calls function1.
            if (delivery instanceof HomeDelivery) {
                composerStartRestartGroup.startReplaceableGroup(433045869);
                BodyTexts.heading(2131821525, null, null, composerStartRestartGroup, 6, 6);
                HeadlineTextsKt.HeadlineBlackRes(2131821527, null, null, composerStartRestartGroup, 6, 6);
                composerStartRestartGroup.endReplaceableGroup();
            } else if (delivery instanceof MailboxDelivery) {
                composerStartRestartGroup.startReplaceableGroup(433046129);
                // hasEvent becomes z: a parcel with a DELIVERED_BAG_ON_DOOR event gets the
                // alternative headline in the mailbox view.
                boolean hasEvent = parcel.getParcel().hasEvent(EventType.DELIVERED_BAG_ON_DOOR);
                // The flags move the caller's bits 4–6 (function1, its second parameter) to bits
                // 7–9 (function1, the callee's third), keep only those bits and set bit 3; for
                // example i = 0x30 gives 0x180 & 0x380 = 0x180, then | 8 = 0x188.
                drawMailboxDeliveryPlace((MailboxDelivery) parcel.getParcel().getDelivery(), hasEvent, function1, composerStartRestartGroup, i << 3 & 0x380 | 8);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(433046545);
                composerStartRestartGroup.endReplaceableGroup();
            }
            composerStartRestartGroup.startReplaceableGroup(-688902018);
            // The stop-count block is drawn only when glow info is present and the status is not
            // COLLECTABLE, the same status that DeliveryPlaceVisibility uses to hide other
            // delivery types.
            if (parcel.getGlowDeliveryInfo() != null && parcel.getParcel().getStatus() != ParcelStatus.COLLECTABLE) {
                composerStartRestartGroup.startReplaceableGroup(433046674);
                // The extra body text is shown only when StopsLeftVisibility.getText returns null
                // for this glow info.
                if (stopsLeftVisibility.getText(context, parcel.getGlowDeliveryInfo()) == null) {
                    BodyTexts.body(2131821526, null, null, composerStartRestartGroup, 6, 6);
                }
                composerStartRestartGroup.endReplaceableGroup();
                // Parcel-locker deliveries never show a stop count; otherwise a null count is
                // skipped, and a count such as 4 is turned into text by stopsLeftText.
                if (!parcel.getGlowDeliveryInfo().isParcelLocker()) {
                    Number numberOfStopsLeft = parcel.getGlowDeliveryInfo().getNumberOfStopsLeft();
                    if (numberOfStopsLeft != null) {
                        TitleTexts.titleText(stopsLeftText(context, numberOfStopsLeft.intValue()), null, null, composerStartRestartGroup, 0, 6);
                    }
                }
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Closes the column's content group, its node and the two layout groups opened under
            // the visibility check.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same restart handling as in the mailbox composable, rerunning primaryInfoDeliveryPlace
        // with bit 0 set on the original flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restarts this composable on recomposition
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    DeliveryPlaceSection.primaryInfoDeliveryPlace(parcel, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Public wrapper with the same parameters as drawMailboxDeliveryPlace; the restart lambda
     * inside that function calls back through here.
     */
    public static final void mailboxDeliveryPlace(MailboxDelivery mailbox, boolean z, Function1<? super MailboxDelivery, Unit> function1, Composer composer, int i) {
        drawMailboxDeliveryPlace(mailbox, z, function1, composer, i);
    }

    /**
     * Maps a stop count to text: 0 gives its own string, 1 to 10 a plural string formatted with
     * the count, and any other value, including 11 and above or a negative number, one fixed
     * string.
     */
    public static final String stopsLeftText(Context context, int i) {
        String string;
        if (i == 0) {
            return context.getString(2131821545);
        }
        // For i = 3 the quantity string for quantity 3 is formatted with 3; i = 10 is the last
        // value in range; i = 11 fails the i < 11 test and takes the else branch.
        if (1 <= i && i < 11) {
            string = context.getResources().getQuantityString(2131689479, i, Integer.valueOf(i));
        } else {
            string = context.getString(2131821532);
        }
        // Throws instead of returning null, so callers can use the result as a non-null String.
        Intrinsics.checkNotNull(string);
        return string;
    }
}
