/*
 * Renders, with Jetpack Compose, a section offering delivery outside the door, or nothing at all
 * when FlexDeliveryRules finds the parcel not eligible. When eligible, it emits a column that
 * holds a row and, below it, an optional secondary button. The row contains an icon and a text
 * column with a title and a body. The body embeds the glow delivery info's drop-down text in lower
 * case when it exists, and otherwise shows a fixed string resource. A click passes the chosen
 * ParcelOption to the orderDeliverOutsideDoor callback. Both exit paths close the restart group
 * and register a restart lambda with the same arguments.
 */
package app.pickupdetails;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.parcel.ui.PrireToData;
import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;
import kotlin.Unit;
import buttons.SecondaryButtons;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.UpdateChangedFlags;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo;
import no.brarafen.sporing.controller.model.parcel.ParcelOption;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

/**
 * Abstract, so it is never instantiated; it only carries the static composable and holds no state.
 */
public abstract class DeliveryOutsideDoorDetails {
    /**
     * Composable entry point. n is the caller's change-flag bitmask, used for tracing and again on
     * restart. Both object arguments must be non-null, or the checks fail before any group is
     * opened.
     */
    public static final void DeliveryOutsideDoorDetails(final PrireToData prireToData, final Function1 orderDeliverOutsideDoor, Composer composer, final int n) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Intrinsics.checkNotNullParameter(orderDeliverOutsideDoor, "orderDeliverOutsideDoor");
        // Opens the restart group under a constant key for this call site. Every exit path below
        // must close it with endRestartGroup, or the composer's group stack is left unbalanced.
        final Composer composer2 = composer.startRestartGroup(-1451439964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1451439964, n, -1, "com.example.parcels.controller.ui.prireTo.elements.primaryInfoCard.elements.pickupDetails.elements.DeliveryOutsideDoorDetails (DeliveryOutsideDoorDetails.kt:80)");
        }
        // Eligibility decides whether anything is emitted at all, so it is computed before any
        // layout group is opened.
        final boolean flexDeliveryEligible = FlexDeliveryRules.INSTANCE.isFlexDeliveryEligible(prireToData);
        // Not eligible: tracing and the restart group are closed without emitting a node. The
        // section takes no space, but it can still be restarted when its inputs change.
        if (!flexDeliveryEligible) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            final ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
            if (scopeUpdateScope != null) {
                // Recomposes with the same arguments.
                scopeUpdateScope.updateScope(new Function2() {
                    @Override
                    public Object invoke(final Object o, final Object o2) {
                        this.invoke((Composer) o, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(final Composer recomposer, final int changed) {
                        DeliveryOutsideDoorDetails(prireToData, orderDeliverOutsideDoor, recomposer, UpdateChangedFlags.updateChangedFlags(n | 0x1));
                    }
                });
            }
            return;
        }
        // May be null. It is read once here for the body text; the click handler looks it up again
        // by itself.
        final GlowDeliveryInfo glowDeliveryInfo = prireToData.getParcelData().getGlowDeliveryInfo();
        final Modifier.Companion modifierCompanion = Modifier.Companion;
        // One value, used as a Dp twice: for the outer column's modifier and for the button's
        // modifier.
        final float padding = 16;
        final Modifier columnModifier = PaddingKt.i(modifierCompanion, Dp.of(padding));

        // Outer column
        composer2.startReplaceableGroup(-483455358);
        final Arrangement arrangement = Arrangement.INSTANCE;
        final Arrangement.Vertical top = arrangement.getTop();
        final Alignment.Companion alignmentCompanion = Alignment.Companion;
        // The column stacks its children from the top and aligns them to the start edge.
        final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        final int columnKeyHash = ComposablesKt.currentCompositeKeyHash(composer2, 0);
        final CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
        final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        final Function0 columnConstructor = nodeCompanion.a();
        final Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        // The node can only be emitted into a composer whose applier is an Applier; otherwise
        // invalidApplier is reached before any node is created.
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // On first composition (inserting) a new layout node is built from the constructor; on
        // recomposition the node already in this slot is reused.
        if (composer2.getInserting()) {
            composer2.createNode(columnConstructor);
        } else {
            composer2.useNode();
        }
        // The measure policy and composition locals are written onto the node through the updater,
        // so a recomposition with new values updates the existing node.
        final Composer columnUpdater = Updater.create(composer2);
        Updater.set(columnUpdater, columnPolicy, nodeCompanion.c());
        Updater.set(columnUpdater, columnLocals, nodeCompanion.e());
        final Function2 setColumnKeyHash = nodeCompanion.b();
        // The composite key hash is written only when the node is new or the remembered hash
        // differs, so unchanged recompositions skip the setter.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
        }
        // Materializes the column's modifier for this node before any child is emitted.
        columnContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer2)), composer2, 0);
        // Content group of the outer column. It stays open across the row and the button and is
        // closed only by the end calls near the bottom.
        composer2.startReplaceableGroup(2058660585);
        final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

        // Row with icon and texts
        composer2.startReplaceableGroup(693286680);
        // The row places children from the start edge and aligns them to the top. Its node setup
        // matches the column's but uses the plain Modifier companion, so no extra modifier
        // applies.
        final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        final int rowKeyHash = ComposablesKt.currentCompositeKeyHash(composer2, 0);
        final CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
        final Function0 rowConstructor = nodeCompanion.a();
        final Function3 rowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(rowConstructor);
        } else {
            composer2.useNode();
        }
        final Composer rowUpdater = Updater.create(composer2);
        Updater.set(rowUpdater, rowPolicy, nodeCompanion.c());
        Updater.set(rowUpdater, rowLocals, nodeCompanion.e());
        final Function2 setRowKeyHash = nodeCompanion.b();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        final RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        IconKt.a(PainterResources_androidKt.painterResource(2131165442, composer2, 6), null, null, MaterialTheme.a.a(composer2, MaterialTheme.b).s(), composer2, 56, 4);

        // Text column beside the icon
        final Modifier textColumnModifier = PaddingKt.m(modifierCompanion, Dp.of(8), 0.0F, 0.0F, 0.0F, 14, null);
        composer2.startReplaceableGroup(-483455358);
        // Texts are stacked top to bottom and start-aligned, beside the icon.
        final MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        final int textColumnKeyHash = ComposablesKt.currentCompositeKeyHash(composer2, 0);
        final CompositionLocalMap textColumnLocals = composer2.getCurrentCompositionLocalMap();
        final Function0 textColumnConstructor = nodeCompanion.a();
        final Function3 textColumnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(textColumnConstructor);
        } else {
            composer2.useNode();
        }
        final Composer textColumnUpdater = Updater.create(composer2);
        Updater.set(textColumnUpdater, textColumnPolicy, nodeCompanion.c());
        Updater.set(textColumnUpdater, textColumnLocals, nodeCompanion.e());
        final Function2 setTextColumnKeyHash = nodeCompanion.b();
        if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
            textColumnUpdater.updateRememberedValue(textColumnKeyHash);
            textColumnUpdater.apply(textColumnKeyHash, setTextColumnKeyHash);
        }
        textColumnContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        TitleTexts.title(2131821536, null, null, composer2, 6, 6);
        String flexDropDownText;
        // Null glow info and a null drop-down text lead to the same result: the fixed fallback
        // body below.
        if (glowDeliveryInfo != null) {
            flexDropDownText = glowDeliveryInfo.getFlexDropDownText();
        } else {
            flexDropDownText = null;
        }
        if (flexDropDownText != null) {
            // The two branches use different group keys. When the text appears or disappears, the
            // composer replaces the body content instead of reusing it.
            composer2.startReplaceableGroup(1699666929);
            final Object[] formatArgs = new Object[1];
            // Lowercased with Locale.ROOT so the result does not depend on the device language.
            // For example, "Mailbox" becomes "mailbox", which is then the single format argument
            // of the string resource.
            formatArgs[0] = flexDropDownText.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(formatArgs[0], "toLowerCase(...)");
            BodyTexts.body(StringResources_androidKt.c(2131821535, formatArgs, composer2, 70), null, null, composer2, 0, 6);
            composer2.endReplaceableGroup();
        } else {
            composer2.startReplaceableGroup(1699667108);
            BodyTexts.bodyResource(2131821528, null, null, composer2, 6, 6);
            composer2.endReplaceableGroup();
        }
        // The end calls run in reverse order of the opens. First come the content group, node,
        // node group and layout group of the text column, then the same four for the row. Dropping
        // or reordering one breaks the group stack.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();

        // Button to order delivery outside the door
        composer2.startReplaceableGroup(-657223714);
        // The button appears if either outside-door option is visible. Its replaceable group is
        // opened either way, so the slot layout stays the same whether or not the button is shown.
        if (ParcelOption.DELIVER_OUTSIDE_DOOR_GLOW.isVisible(prireToData)
                || ParcelOption.DELIVER_OUTSIDE_DOOR_HOMEDELIVERY.isVisible(prireToData)) {
            // The click lambda captures prireToData and the callback only. It does not use the
            // glow info read during composition.
            SecondaryButtons.secondaryButton(StringResources_androidKt.stringResource(2131820879, composer2, 6), PaddingKt.e(0.0F, Dp.of(padding), 0.0F, 0.0F, 13, null), null, new Function0() {
                @Override
                public Object invoke() {
                    // Looked up again on every click instead of reusing the value from
                    // composition.
                    final GlowDeliveryInfo currentGlowDeliveryInfo = prireToData.getParcelData().getGlowDeliveryInfo();
                    // The glow option is chosen only when glow info exists and flex delivery is
                    // ordered. For example, info present with flexDeliveryOrdered false, or no
                    // info at all, gives DELIVER_OUTSIDE_DOOR_HOMEDELIVERY.
                    final ParcelOption option = currentGlowDeliveryInfo != null && currentGlowDeliveryInfo.getFlexDeliveryOrdered()
                            ? ParcelOption.DELIVER_OUTSIDE_DOOR_GLOW : ParcelOption.DELIVER_OUTSIDE_DOOR_HOMEDELIVERY;
                    orderDeliverOutsideDoor.invoke(option);
                    return Unit.INSTANCE;
                }
            }, composer2, 48, 4);
        }
        composer2.endReplaceableGroup();
        // Closes the outer column's content group, node, node group and layout group, in reverse
        // of the opens at the top.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda is registered on this path too. A restart re-runs the whole function,
        // so it switches to the early-return branch if eligibility has changed.
        final ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(final Object o, final Object o2) {
                    this.invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(final Composer recomposer, final int changed) {
                    DeliveryOutsideDoorDetails(prireToData, orderDeliverOutsideDoor, recomposer, UpdateChangedFlags.updateChangedFlags(n | 0x1));
                }
            });
        }
    }
}
