/*
 * Renders, for a parcel that QrCodeVisibility accepts and whose sender delivery carries a QR code,
 * a column with the QR code view and a flat button that opens the how-to-send guide in a bottom
 * sheet. One remembered bottom sheet state is shared by the sheet declaration and the button's
 * click lambda. When either condition fails, only the restart group is emitted. The method has two
 * exit paths, and each one ends tracing, closes the restart group and registers its own restart
 * lambda, so the composer's groups stay balanced either way.
 */
package app.prireto.sendinstructions;

import androidx.compose.ui.node.ComposeUiNode;
import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;
import buttons.ButtonIcon;
import buttons.ButtonSide;
import buttons.FlatButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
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
import sendqrcode.SendeQrCodeViewKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Holds only the static QR composable and is abstract, so it is never instantiated itself.
 */
public abstract class PrimaryInfoSendeQrCodeKt {
    /**
     * Emits the QR card into the given composer inside a restart group. The changed flags from the
     * caller are reused, with the lowest bit set, whenever either exit path registers a restart.
     */
    public static final void renderPrimaryInfoSendeQrCode(final Parcel parcel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Composer startRestartGroup = composer.startRestartGroup(1758647776);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1758647776, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.PrimaryInfoSendeQRCode (PrimaryInfoSendeQRCode.kt:61)");
        }
        // Both this check and a non-null QR code are needed; if either fails, control falls
        // through to the shared exit at the end of the method.
        if (QrCodeVisibility.instance.isVisible(parcel)) {
            SenderDelivery senderDelivery = parcel.getSenderDelivery();
            // Null when the parcel has no sender delivery or the delivery has no QR code.
            String qrCode = senderDelivery != null ? senderDelivery.getQrCode() : null;
            if (qrCode != null) {
                // Remembered so the same sheet state survives recomposition; ShowGuide captures
                // this instance to open the sheet.
                final BottomSheetState rememberBottomSheetState = BottomSheet.rememberBottomSheetState(true, null, null, startRestartGroup, 6, 6);
                final class SheetContent extends Lambda implements Function3 {
                    SheetContent() {
                        super(3);
                    }

                    public final void invoke(ColumnScope bottomSheet, Composer contentComposer, int contentChanged) {
                        Intrinsics.checkNotNullParameter(bottomSheet, "$this$BottomSheet");
                        // Lets Compose skip the guide when the flags show no change and the
                        // composer allows skipping.
                        if ((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1637130199, contentChanged, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.PrimaryInfoSendeQRCode.<anonymous> (PrimaryInfoSendeQRCode.kt:67)");
                        }
                        HowToSendGuideKt.HowToSendGuideBottomSheet(parcel, contentComposer, 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        // Generic entry point that unboxes the arguments and forwards them to the
                        // typed invoke.
                        invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // The sheet is declared before the column, and its content lambda is keyed with
                // the same value that SheetContent uses for tracing.
                BottomSheet.BottomSheet(rememberBottomSheetState, null, ComposableLambdaKt.composableLambda(startRestartGroup, 1637130199, true, new SheetContent()), startRestartGroup, 392, 2);
                // Column with the QR code view and the button
                startRestartGroup.startReplaceableGroup(-483455358);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Top arrangement with start alignment stacks the QR view and the button with no
                // extra gap.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                // Key hash and locals are captured before startNode so they can be written onto
                // the new node.
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = composeNodeCompanion.getConstructor();
                Function3 materializerOf = LayoutKt.materializerOf(modifierCompanion);
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startNode();
                // A node is created only on first insertion; recompositions reuse the existing
                // node.
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer updater = Updater.create(startRestartGroup);
                Updater.set(updater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                Updater.set(updater, compositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
                // Writes the key hash only when inserting or when it has changed since the last
                // composition.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.create(startRestartGroup)), startRestartGroup, 0);
                // Content group for the column's children; it is closed first after the button.
                startRestartGroup.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The delivery is read again here for the expiry date; the read above returned a
                // non-null delivery, since it produced the QR code.
                SendeQrCodeViewKt.SendeQrCodeView(qrCode, parcel.getSenderDelivery().getProductExpirationDisplayDate(), startRestartGroup, 64);
                final class ShowGuide extends Lambda implements Function0 {
                    ShowGuide() {
                        super(0);
                    }

                    public final void onClick() {
                        // Opens the guide sheet through the state captured when the sheet was
                        // declared.
                        rememberBottomSheetState.show();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                // Button with its icon on the left; it opens the same guide sheet that the label
                // card uses for this parcel.
                FlatButtonKt.flatButton(StringResources_androidKt.stringResource(2131821598, startRestartGroup, 6), new ButtonIcon(ButtonSide.LEFT, PainterResources_androidKt.painterResource(2131165442, startRestartGroup, 6)), null, new ShowGuide(), startRestartGroup, 64, 4);
                // Closes the column's content group, node and two groups in the reverse order they
                // were opened.
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                // This path ends tracing and closes the restart group itself, because it returns
                // before the shared exit below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    // Recomposes this function with the same parcel
                    final class ContentRestart extends Lambda implements Function2 {
                        ContentRestart() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer restartComposer, int restartChanged) {
                            // Reruns with the captured parcel, which is rechecked for visibility
                            // and a QR code on every pass.
                            PrimaryInfoSendeQrCodeKt.renderPrimaryInfoSendeQrCode(parcel, restartComposer, UpdateChangedFlags.updateChangedFlags(changed | 1));
                        }
                    }
                    endRestartGroup.updateScope(new ContentRestart());
                    // Both returns skip the second exit, so the restart group is never ended
                    // twice.
                    return;
                }
                return;
            }
        }
        // Exit for hidden cards and for parcels without a QR code.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Null when no restart is possible; otherwise a lambda is registered that reruns this
        // function.
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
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
                    PrimaryInfoSendeQrCodeKt.renderPrimaryInfoSendeQrCode(parcel, restartComposer, UpdateChangedFlags.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup2.updateScope(new Restart());
        }
    }
}
