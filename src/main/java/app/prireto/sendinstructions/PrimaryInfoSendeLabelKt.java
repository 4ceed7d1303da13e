/*
 * Renders, for a parcel that SenderLabelVisibility accepts, a sender label card with four parts: a
 * short body text, the parcel number split into four-character lines inside a centred box, an
 * optional relative expiry line, and a flat button that opens a how-to-send guide in a bottom
 * sheet. One remembered bottom sheet state is shared by the sheet declaration and the button's
 * click lambda. Layout nodes are emitted directly through composer groups and nodes, so each start
 * call is matched by an end call in reverse order. The private helpers strip a leading NO prefix
 * and chunk the number, and stripNoPrefix exposes the stripping for the accessibility text.
 */
package app.prireto.sendinstructions;

import android.content.Context;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;
import buttons.ButtonIcon;
import buttons.ButtonSide;
import buttons.FlatButtonKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import controller.extensions.CapitalizeKt;
import controller.extensions.DateTimeExtensionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.time.ZonedDateTime;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import material.MaterialTheme;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.SenderDelivery;
import app.ui.pickuppoint.HowToSendGuideKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.UpdateChangedFlags;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.ui.texts.BodyTexts;
import app.ui.texts.DisplayTexts;
import app.ui.texts.TextModifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

/**
 * Holds only static helpers and is abstract, so it is never instantiated itself.
 */
public abstract class PrimaryInfoSendeLabelKt {
    /**
     * Emits the label into the given composer inside a restart group so Compose can rerun this
     * function on its own. The changed flags from the caller are reused, with the lowest bit set,
     * when the scope restarts. If the visibility check fails, only the restart group is emitted.
     */
    public static final void renderPrimaryInfoSendeLabel(final Parcel parcel, Composer composer, final int changed) {
        String expirationDate;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The restart group opened here is closed by endRestartGroup below, on both the visible
        // and hidden paths.
        Composer startRestartGroup = composer.startRestartGroup(1582068924);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1582068924, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.PrimaryInfoSendeLabel (PrimaryInfoSendeLabel.kt:71)");
        }
        // Everything up to the closing brace is emitted only for accepted parcels; otherwise
        // control goes straight to ending tracing and the restart group.
        if (SenderLabelVisibility.instance.isVisible(parcel)) {
            // Remembered so the same sheet state survives recomposition; the ShowGuide lambda
            // further down captures this instance to open the sheet.
            final BottomSheetState rememberBottomSheetState = BottomSheet.rememberBottomSheetState(true, null, null, startRestartGroup, 6, 6);
            // Sheet body that renders the guide for the same parcel inside the bottom sheet's
            // column scope.
            final class SheetContent extends Lambda implements Function3 {
                SheetContent() {
                    super(3);
                }

                public final void invoke(ColumnScope bottomSheet, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(bottomSheet, "$this$BottomSheet");
                    // Lets Compose skip the guide when the change flags show nothing changed and
                    // the composer allows skipping; the trace calls below then do not run either.
                    if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(571887731, contentChanged, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.PrimaryInfoSendeLabel.<anonymous> (PrimaryInfoSendeLabel.kt:76)");
                    }
                    HowToSendGuideKt.HowToSendGuideBottomSheet(parcel, contentComposer, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // Generic entry point that unboxes the three arguments and forwards them to
                    // the typed invoke, always returning Unit.
                    invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is wrapped by composableLambda under the same key that
            // SheetContent uses for tracing, so the sheet body is tracked as its own recomposable
            // group.
            BottomSheet.BottomSheet(rememberBottomSheetState, null, ComposableLambdaKt.composableLambda(startRestartGroup, 571887731, true, new SheetContent()), startRestartGroup, 392, 2);
            // Outer column: label content followed by the button
            startRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Top arrangement with start alignment stacks the inner column and the button with no
            // extra gap between them.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash and current locals are captured before startNode so they can
            // be written onto the node created below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifierCompanion);
            // Fails through invalidApplier before any node is created if this composer is not
            // applying to a layout tree.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // A new layout node is created only while inserting, that is, on the first composition
            // of this slot; later passes reuse the existing node.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.create(startRestartGroup);
            Updater.set(updater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, compositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
            // Writes the key hash only when inserting or when it differs from the remembered
            // value, so an unchanged hash is not reapplied on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the modifier to the node just opened; for the outer column this is the empty
            // Modifier.Companion.
            materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.create(startRestartGroup)), startRestartGroup, 0);
            // Content group for the outer column's children; it is closed by the first
            // endReplaceableGroup after the button.
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A single 16 dp value drives the inner column's horizontal padding, the gap between
            // its children and the padding around the number box.
            float spacing = 16;
            // Pads horizontally by 16 dp; the mask 2 leaves the vertical argument at its default.
            Modifier paddedModifier = PaddingKt.padding$default(modifierCompanion, Dp.of(spacing), 0.0f, 2, null);
            Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.spacedBy(Dp.of(spacing));
            // Inner column: description, parcel number box and expiry text
            startRestartGroup.startReplaceableGroup(-483455358);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The spacedBy arrangement keeps the description, number box and expiry text 16 dp
            // apart.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(spacedBy, alignmentCompanion.getStart(), startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = composeNodeCompanion.getConstructor();
            // The inner column's node gets the padded modifier, not the bare one the outer column
            // uses.
            Function3 materializerOf2 = LayoutKt.materializerOf(paddedModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = Updater.create(startRestartGroup);
            Updater.set(updater2, columnMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
            Updater.set(updater2, compositionLocalMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = composeNodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.box(SkippableUpdater.create(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // First child of the inner column: a body text in the disabled style, read from a
            // string resource.
            BodyTexts.BodyDisabledTextRes(2131821524, null, null, startRestartGroup, 6, 6);
            // Box modifier that fills the width, paints the theme background and then pads by 16
            // dp on all sides. Because padding comes after background, the colour also covers the
            // padded area.
            Modifier padding = PaddingKt.padding(BackgroundKt.background$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getBackground(), null, 2, null), Dp.of(spacing));
            Alignment center = alignmentCompanion.getCenter();
            // Centered box holding the parcel number
            startRestartGroup.startReplaceableGroup(733328855);
            // Centre alignment puts the number text in the middle of the full-width box; false is
            // passed so minimum constraints are not propagated to the child.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor3 = composeNodeCompanion.getConstructor();
            Function3 materializerOf3 = LayoutKt.materializerOf(padding);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater3 = Updater.create(startRestartGroup);
            Updater.set(updater3, rememberBoxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            Updater.set(updater3, compositionLocalMap3, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = composeNodeCompanion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                updater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            materializerOf3.invoke(SkippableUpdater.box(SkippableUpdater.create(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Reads the parcel number out as one capitalized string instead of the line-broken display text
            final class ParcelNumberSemantics extends Lambda implements Function1 {
                ParcelNumberSemantics() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Builds the description from the unchunked number, so a screen reader gets no
                    // line breaks; for example NO12345678 becomes 12345678 before capitalize is
                    // applied.
                    SemanticsPropertiesKt.setContentDescription(semantics, CapitalizeKt.capitalize(PrimaryInfoSendeLabelKt.stripNoPrefix(parcel.getParcelNumber())));
                }
            }
            // Shows the chunked number with the semantics lambda attached through TextModifier.
            // For example, NO1234567890 is displayed as 1234, 5678 and 90 on three lines.
            DisplayTexts.displaySecondaryColorText(formatParcelNumber(parcel.getParcelNumber()), new TextModifier().applyPropertiesInspectable(new ParcelNumberSemantics()), null, startRestartGroup, 64, 4);
            // These four calls close the box content group, the box node, its node group and the
            // box group, in the reverse order they were opened.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            SenderDelivery senderDelivery = parcel.getSenderDelivery();
            // Null when the parcel has no sender delivery or the delivery has no display date; in
            // both cases the expiry line is hidden.
            ZonedDateTime productExpirationDisplayDate = senderDelivery != null ? senderDelivery.getProductExpirationDisplayDate() : null;
            // Gives the conditional formatting its own group; LocalContext is consumed on only one
            // branch, and the group keeps the slot layout consistent across both cases.
            startRestartGroup.startReplaceableGroup(555522335);
            if (productExpirationDisplayDate == null) {
                expirationDate = null;
            } else {
                expirationDate = DateTimeExtensionsKt.formatRelativeDate(productExpirationDisplayDate, (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), true, true, false);
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(-566786949);
            // The expiry line is emitted only when a date was formatted; otherwise the inner
            // column ends right after the number box.
            if (expirationDate != null) {
                BodyTexts.BodyDisabledText(StringResources_androidKt.c(2131821541, new Object[]{expirationDate}, startRestartGroup, 70), null, null, startRestartGroup, 0, 6);
                Unit unit = Unit.INSTANCE;
            }
            startRestartGroup.endReplaceableGroup();
            // Closes the inner column's content group, node and outer groups; the outer column
            // stays open so the button is placed below it.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Click handler that opens the guide sheet by calling show on the remembered state
            // captured above.
            final class ShowGuide extends Lambda implements Function0 {
                ShowGuide() {
                    super(0);
                }

                public final void onClick() {
                    rememberBottomSheetState.show();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // Button with its icon on the left side; its click handler is the only place in this
            // method that opens the sheet.
            FlatButtonKt.flatButton(StringResources_androidKt.stringResource(2131821598, startRestartGroup, 6), new ButtonIcon(ButtonSide.LEFT, PainterResources_androidKt.painterResource(2131165442, startRestartGroup, 6)), null, new ShowGuide(), startRestartGroup, 64, 4);
            // Closes the outer column's content group, node and two groups, which balances the
            // four opens made around its node.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Null when nothing read in this composition can trigger a restart; otherwise a lambda is
        // registered that reruns this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this function with the same parcel
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Reruns with the captured parcel and passes changed, with its lowest bit set,
                    // through updateChangedFlags.
                    PrimaryInfoSendeLabelKt.renderPrimaryInfoSendeLabel(parcel, restartComposer, UpdateChangedFlags.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Public form of the prefix removal, used for the content description so that the description
     * and the visible text strip the same prefix.
     */
    public static final String stripNoPrefix(String str) {
        return removeNoPrefix(str);
    }

    // Drops the leading "NO" country prefix
    private static final String removeNoPrefix(String str) {
        // The match is case-sensitive, so a lowercase no is kept, and a string without the prefix
        // comes back unchanged.
        return StringsKt.removePrefix(str, "NO");
    }

    // Splits the number into lines of four characters
    private static final String formatParcelNumber(String str) {
        // Chunks the stripped string into groups of four characters and joins them with newlines,
        // with no prefix or postfix. A limit of -1 turns off truncation. An empty or prefix-only
        // input such as NO gives an empty string, because chunking it yields no pieces.
        return CollectionsKt.joinToString(StringsKt.chunked(removeNoPrefix(str), 4), "\n", "", "", -1, "...", null);
    }
}
