/*
 * Renders a live barcode scanning screen inside a themed page scaffold, driven by four snapshot
 * states: layout size, a saved flash flag, the current detection and the camera's torch control.
 * SizeCallback fills in the size. Once a size is stored and no detection is held, the camera
 * preview is composed and reports back through TorchReadyCallback and DetectionCallback. A held
 * detection shows its bitmap and goes to AnimatedGeneratedBarcode, whose ScannedCallback forwards
 * the value and clears the detection, which brings the preview back. A flash button toggles the
 * flag and the torch, and a help card follows the scan area.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.IconButtonKt;

import camera.image.TorchControl;

import dialog.ConfirmDialogKt;

import controller.extensions.CharSequenceExtensionsKt;
import controller.extensions.DpExtensionsKt;
import controller.extensions.NumberExtensionsKt;
import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;

import no.brarafen.sporing.controller.ui.liveBarcodeScanner.ScanMode;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.theme.AppThemeColor;

import app.ui.collapsing.CollapsingMode;

/**
 * Abstract so it can't be instantiated; it only carries the static composable entry point.
 */
public abstract class LiveBarcodeScannerKt {
    /**
     * Composable entry point. source supplies the title and help string resources.
     * permissionDenied adds a confirm dialog that receives onOpenSettings and onBackPressed.
     * onScanned receives each accepted barcode string, and onFailure is handed unchanged to the
     * camera preview. changed carries the caller's per-parameter change bits.
     */
    public static final void LiveBarcodeScanner(final ScanMode source, final boolean permissionDenied, final Function0 onBackPressed, final Function1 onScanned, final Function1 onFailure, final Function0 onOpenSettings, Composer composer, final int changed) {
        // dirty starts from the caller's bits and gains a value for each parameter whose slot the
        // caller left at zero.
        int dirty = changed;
        Composer composer2;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onScanned, "onScanned");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        // The key -814618545 is also the trace key. The restart group opened here is closed by
        // endRestartGroup at the end, on both the skip path and the run path.
        Composer restartComposer = composer.startRestartGroup(-814618545);
        // Each parameter owns a three-bit slot in changed (source 0xe, permissionDenied 0x70, and
        // so on up to 0x70000). A zero slot means the caller did not know, so the composer
        // compares the argument itself and writes 4 for changed or 2 for unchanged into that slot.
        // The function parameters are compared by instance.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(source) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(permissionDenied) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onBackPressed) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(onScanned) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onFailure) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onOpenSettings) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the low bits of each slot. 74898 is 2+16+128+1024+8192+65536,
        // the unchanged mark in all six slots with bit 0 clear. So the body is skipped only when
        // no argument differs and the composer reports it may skip.
        if ((0x5b6db & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            composer2 = restartComposer;
        } else {
            // Tracing is paired: traceEventStart here and traceEventEnd after the scaffold, each
            // guarded by isTraceInProgress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-814618545, dirty, -1, "no.example.sporing.controller.ui.liveBarcodeScanner.LiveBarcodeScanner (LiveBarcodeScanner.kt:50)");
            }
            // Content lambda handed to the scaffold under key -710257382. Its typed invoke builds
            // the whole screen body, and its static helpers give the nested callback classes read
            // and write access to the shared states.
            final class ScanStateHolder extends Lambda implements Function2 {
                ScanStateHolder() {
                    super(2);
                }

                /**
                 * These public static wrappers forward to the private store and read helpers so
                 * the nested callback classes can reach them.
                 */
                public static final void setScanResult(MutableState mutableState, TorchControl torchControl) {
                    storeScanResult(mutableState, torchControl);
                }

                public static final boolean isFlashOn(MutableState mutableState) {
                    return readFlag(mutableState);
                }

                public static final void setFlashOn(MutableState mutableState, boolean z) {
                    storeFlag(mutableState, z);
                }

                public static final void setDetection(MutableState mutableState, BarcodeResult barcodeResult) {
                    storeDetection(mutableState, barcodeResult);
                }

                public static final TorchControl getScanResult(MutableState mutableState) {
                    return readScanResult(mutableState);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int changedFlags) {
                    // Skips the body when the bits kept by 0xb equal the unchanged mark 2 and the
                    // composer allows skipping; otherwise the full body runs.
                    if ((changedFlags & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-710257382, changedFlags, -1, "no.example.sporing.controller.ui.liveBarcodeScanner.LiveBarcodeScanner.<anonymous> (LiveBarcodeScanner.kt:58)");
                        }
                        // The dialog sits in its own replaceable group, which stays empty while
                        // permissionDenied is false, so the groups after it line up the same way
                        // in both cases.
                        contentComposer.startReplaceableGroup(-99192481);
                        if (permissionDenied) {
                            // The four resource ids are passed as given, and onOpenSettings and
                            // onBackPressed are forwarded untouched.
                            ConfirmDialogKt.confirmDialogWithResIds(2131820977, 2131820967, 2131820875, 2131820878, onOpenSettings, onBackPressed, contentComposer, 3510);
                        }
                        contentComposer.endReplaceableGroup();
                        contentComposer.startReplaceableGroup(-99191965);
                        // Remember pattern used throughout: rememberedValue returns the Empty
                        // marker on first composition, so the state is created once and stored
                        // with updateRememberedValue, and the same instance comes back on every
                        // later recomposition.
                        Object sizeValue = contentComposer.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (sizeValue == companion.getEmpty()) {
                            // The size starts at IntSize.b.a(), and the preview check compares
                            // against exactly that value.
                            sizeValue = SnapshotStateKt.mutableStateOf$default(IntSize.b(IntSize.b.a()), null, 2, null);
                            contentComposer.updateRememberedValue(sizeValue);
                        }
                        contentComposer.endReplaceableGroup();
                        final MutableState sizeState = (MutableState) sizeValue;
                        // 36 dp converted to pixels for the current density; at density 3 this
                        // gives 108, the figure used in the example below.
                        float sideMargin = DpExtensionsKt.dpToPx(Dp.p(36), contentComposer, 6);
                        // The scan area is inset by sideMargin on both sides and by a third of
                        // IntSize.f at top and bottom. With sideMargin 108 and a stored size giving
                        // 1080 by 1800, that is RectF(108, 600, 972, 1200). Before any size is
                        // stored, the rectangle comes from the initial value.
                        float verticalMargin = IntSize.f(readSize(sizeState)) / 3;
                        // scanArea is rebuilt on every composition, so it follows each new size
                        // stored by SizeCallback.
                        final RectF scanArea = new RectF(sideMargin, verticalMargin, IntSize.g(readSize(sizeState)) - sideMargin, IntSize.f(readSize(sizeState)) - verticalMargin);
                        // rememberSaveable with no inputs creates the flag through
                        // DefaultStateFactory as false and restores it when saved state is
                        // restored. The size, detection and torch states are only remembered, so
                        // they start over.
                        final MutableState flashState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) DefaultStateFactory.INSTANCE, contentComposer, 3080, 6);
                        contentComposer.startReplaceableGroup(-99191343);
                        // detectionState holds the latest accepted BarcodeResult; null means no
                        // detection is held and scanning is active.
                        Object detectionValue = contentComposer.rememberedValue();
                        if (detectionValue == companion.getEmpty()) {
                            detectionValue = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                            contentComposer.updateRememberedValue(detectionValue);
                        }
                        contentComposer.endReplaceableGroup();
                        final MutableState detectionState = (MutableState) detectionValue;
                        contentComposer.startReplaceableGroup(-99191264);
                        // torchState holds the camera's TorchControl once TorchReadyCallback
                        // delivers it. It stays null before that, which is why FlashToggleCallback
                        // checks for null.
                        Object torchValue = contentComposer.rememberedValue();
                        if (torchValue == companion.getEmpty()) {
                            torchValue = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                            contentComposer.updateRememberedValue(torchValue);
                        }
                        contentComposer.endReplaceableGroup();
                        final MutableState torchState = (MutableState) torchValue;
                        contentComposer.startReplaceableGroup(-99191221);
                        // The preview is composed only after SizeCallback has stored a size
                        // different from the initial IntSize.b.a(), and only while no detection is
                        // held. Example: on first composition the size equals the initial value,
                        // so nothing is composed. After layout stores 1080 by 1800 the preview
                        // appears. Once DetectionCallback stores a result, the preview leaves the
                        // composition until ScannedCallback clears it.
                        if (!IntSize.e(readSize(sizeState), IntSize.b.a()) && readDetection(detectionState) == null) {
                            contentComposer.startReplaceableGroup(-99191037);
                            // The torch callback is rebuilt when flashState is a different
                            // instance, so it never reads a stale flag state. The detection
                            // callback below needs no key because detectionState is itself
                            // remembered once.
                            boolean flashChanged = contentComposer.changed(flashState);
                            Object onCameraReady = contentComposer.rememberedValue();
                            if (flashChanged || onCameraReady == companion.getEmpty()) {
                                onCameraReady = new TorchReadyCallback(torchState, flashState);
                                contentComposer.updateRememberedValue(onCameraReady);
                            }
                            contentComposer.endReplaceableGroup();
                            final Function1 cameraReadyCallback = (Function1) onCameraReady;
                            contentComposer.startReplaceableGroup(-99190863);
                            Object onDetected = contentComposer.rememberedValue();
                            if (onDetected == companion.getEmpty()) {
                                onDetected = new DetectionCallback(detectionState);
                                contentComposer.updateRememberedValue(onDetected);
                            }
                            contentComposer.endReplaceableGroup();
                            // CameraPreview gets the current scan rectangle, both callbacks and
                            // the caller's onFailure; 392 carries the change flags for those
                            // arguments.
                            BarcodeScannerKt.CameraPreview(scanArea, cameraReadyCallback, (Function1) onDetected, onFailure, contentComposer, 392);
                        }
                        contentComposer.endReplaceableGroup();
                        BarcodeResult detection = readDetection(detectionState);
                        // The bitmap of the held detection, if any, is passed as an image bitmap
                        // to ImageKt.b. With no detection or no bitmap, the group below stays
                        // empty.
                        Bitmap bitmap = detection != null ? detection.getBitmap() : null;
                        contentComposer.startReplaceableGroup(-99190501);
                        if (bitmap != null) {
                            ImageKt.b(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, SizeKt.f(Modifier.Companion, 0.0f, 1, null), null, androidx.compose.ui.layout.ContentScale.a.a(), 0.0f, null, 0, contentComposer, 25016, 232);
                            Unit unit = Unit.INSTANCE;
                        }
                        contentComposer.endReplaceableGroup();
                        // Detection and size are read once into locals and given to
                        // AnimatedGeneratedBarcode; a null detection is passed through as is.
                        final BarcodeResult currentDetection = readDetection(detectionState);
                        final long currentSize = readSize(sizeState);
                        contentComposer.startReplaceableGroup(-99190095);
                        // ScannedCallback is rebuilt whenever onScanned is a different instance,
                        // so a new caller lambda takes effect on the next scan.
                        boolean scannedChanged = contentComposer.changedInstance(onScanned);
                        Object onBarcodeScanned = contentComposer.rememberedValue();
                        if (scannedChanged || onBarcodeScanned == companion.getEmpty()) {
                            Function1 scannedCallback = new ScannedCallback(onScanned, detectionState);
                            contentComposer.updateRememberedValue(scannedCallback);
                            onBarcodeScanned = scannedCallback;
                        }
                        contentComposer.endReplaceableGroup();
                        AnimatedGeneratedBarcodeKt.AnimatedGeneratedBarcode(currentDetection, currentSize, (Function1) onBarcodeScanned, contentComposer, 8);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier fillModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
                        contentComposer.startReplaceableGroup(-99189860);
                        // SizeCallback is created once, since it only needs the remembered
                        // sizeState.
                        Object onPositioned = contentComposer.rememberedValue();
                        if (onPositioned == companion.getEmpty()) {
                            Function1 sizeCallback = new SizeCallback(sizeState);
                            contentComposer.updateRememberedValue(sizeCallback);
                            onPositioned = sizeCallback;
                        }
                        contentComposer.endReplaceableGroup();
                        // onGloballyPositioned reports layout to SizeCallback, which closes the
                        // size loop that enables the preview above. The view finder receives the
                        // size, the scan rectangle, both margins and a flag that is true only
                        // while no detection is held.
                        Modifier boxModifier = DrawModifierKt.b(OnGloballyPositionedModifierKt.onGloballyPositioned(fillModifier, (Function1) onPositioned), ViewFinderKt.animatedViewFinder(readSize(sizeState), scanArea, sideMargin, verticalMargin, readDetection(detectionState) == null, contentComposer, 64));
                        // Box layout node built by hand: the measure policy, composition locals
                        // and key hash are applied to the node, then its modifier content, then
                        // its children. Every startReplaceableGroup and startReusableNode here has
                        // its end call, in reverse order, after the info card; a missing or extra
                        // one breaks the group structure.
                        contentComposer.startReplaceableGroup(733328855);
                        Alignment.Companion alignments = Alignment.Companion;
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap boxLocals = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0 boxConstructor = nodeFactory.getConstructor();
                        Function3 boxContent = LayoutKt.b(boxModifier);
                        // invalidApplier is called when the current applier is not an Applier,
                        // before any node is touched.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(boxConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer boxUpdater = o0.v1_2.a(contentComposer);
                        o0.v1_2.b(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
                        o0.v1_2.b(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 boxKeyHashSetter = nodeFactory.getSetCompositeKeyHash();
                        // The composite key hash is pushed to the node only when inserting or when
                        // it differs from the value remembered last time, so an unchanged hash
                        // costs no update.
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxKeyHashSetter);
                        }
                        boxContent.invoke(o0.R0_2.a(o0.R0_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Modifier buttonModifier = PaddingKt.i(modifierCompanion, Dp.p(16));
                        contentComposer.startReplaceableGroup(1286289722);
                        // The toggle is rebuilt when flashState is a different instance.
                        // torchState is not a key because it is remembered once for this
                        // composition.
                        boolean flashStateChanged = contentComposer.changed(flashState);
                        Object onToggleFlash = contentComposer.rememberedValue();
                        if (flashStateChanged || onToggleFlash == companion.getEmpty()) {
                            Function0 toggleFlash = new FlashToggleCallback(flashState, torchState);
                            contentComposer.updateRememberedValue(toggleFlash);
                            onToggleFlash = toggleFlash;
                        }
                        contentComposer.endReplaceableGroup();
                        // IconButtonKt.a receives the toggle, the 16 dp modifier and
                        // FlashIconContent as content; the content key -611617833 matches that
                        // lambda's trace key.
                        IconButtonKt.a((Function0) onToggleFlash, buttonModifier, false, null, null, ComposableLambdaKt.composableLambda(contentComposer, -611617833, true, new FlashIconContent(flashState)), contentComposer, 196656, 28);
                        // scanArea.bottom is converted by pxToDp and combined with a 24 dp value
                        // into cardModifier, so the help card's placement moves with the scan
                        // rectangle. At density 3, a bottom of 1200 px gives 400 dp.
                        Modifier cardModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.d(PaddingKt.m(SizeKt.h(PaddingKt.m(modifierCompanion, 0.0f, NumberExtensionsKt.pxToDp(scanArea.bottom, contentComposer, 0), 0.0f, 0.0f, 13, null), 0.0f, 1, null), 0.0f, Dp.p(24), 0.0f, 0.0f, 13, null), 0.0f, 1, null), 0L, 1, null);
                        contentComposer.startReplaceableGroup(-483455358);
                        // Column node built the same way as the box and nested inside it.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignments.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0 columnConstructor = nodeFactory.getConstructor();
                        Function3 columnContent = LayoutKt.b(cardModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(columnConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer columnUpdater = o0.v1_2.a(contentComposer);
                        o0.v1_2.b(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                        o0.v1_2.b(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 columnKeyHashSetter = nodeFactory.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnKeyHashSetter);
                        }
                        columnContent.invoke(o0.R0_2.a(o0.R0_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The help text comes from source.getHelp() as a string resource, so each
                        // ScanMode can show its own text.
                        InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.stringResource(source.getHelp(), contentComposer, 0), null, null, PaddingKt.a(Dp.p(16)), null, contentComposer, 24576, 45);
                        // Closing calls in reverse order of opening: column content group, column
                        // node, column groups, box content group, box node, then the box groups.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * Stores the TorchControl handed over by the camera; reached from
                 * TorchReadyCallback through setScanResult.
                 */
                private static final void storeScanResult(MutableState mutableState, TorchControl torchControl) {
                    mutableState.setValue(torchControl);
                }

                /**
                 * storeSize wraps the value with IntSize.b and this method unwraps it with j(). The
                 * two must stay paired.
                 */
                private static final long readSize(MutableState mutableState) {
                    return ((androidx.compose.ui.unit.IntSize) mutableState.getValue()).j();
                }

                /**
                 * Called by SizeCallback. mutableStateOf uses structural equality by default, so
                 * storing an identical size does not cause another recomposition.
                 */
                static final void storeSize(MutableState mutableState, long size) {
                    mutableState.setValue(IntSize.b(size));
                }

                private static final boolean readFlag(MutableState mutableState) {
                    // Unboxes the stored Boolean. The state starts as Boolean.FALSE from
                    // DefaultStateFactory and is written only through storeFlag, so it never holds
                    // null.
                    return (Boolean) mutableState.getValue();
                }

                private static final void storeFlag(MutableState mutableState, boolean z) {
                    mutableState.setValue(z);
                }

                /**
                 * Null means no detection is held; both the preview condition and the view finder
                 * flag rely on that.
                 */
                private static final BarcodeResult readDetection(MutableState mutableState) {
                    return (BarcodeResult) mutableState.getValue();
                }

                private static final void storeDetection(MutableState mutableState, BarcodeResult barcodeResult) {
                    mutableState.setValue(barcodeResult);
                }

                /**
                 * Returns null until TorchReadyCallback has run.
                 */
                private static final TorchControl readScanResult(MutableState mutableState) {
                    return (TorchControl) mutableState.getValue();
                }

                // Keeps the camera's torch control and applies the current flash setting to it.
                static final class TorchReadyCallback extends Lambda implements Function1 {
                    /**
                     * torchState receives the control, and flashState is only read.
                     */
                    final MutableState torchState;
                    final MutableState flashState;

                    TorchReadyCallback(MutableState torchState, MutableState flashState) {
                        super(1);
                        this.torchState = torchState;
                        this.flashState = flashState;
                    }

                    /**
                     * Stores the control before applying the flag, so a flag set earlier,
                     * including one restored by rememberSaveable, takes effect as soon as the
                     * camera is ready.
                     */
                    public final void invoke(TorchControl result) {
                        Intrinsics.checkNotNullParameter(result, "it");
                        setScanResult(torchState, result);
                        result.enableTorch(isFlashOn(flashState));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((TorchControl) obj);
                        return Unit.INSTANCE;
                    }
                }

                // Stores a detection only when its barcode value passes the check.
                static final class DetectionCallback extends Lambda implements Function1 {
                    final MutableState detectionState;

                    DetectionCallback(MutableState detectionState) {
                        super(1);
                        this.detectionState = detectionState;
                    }

                    public final void invoke(BarcodeResult result) {
                        Intrinsics.checkNotNullParameter(result, "it");
                        // Null or blank raw values are dropped, so detectionState stays null and
                        // the preview keeps scanning.
                        if (CharSequenceExtensionsKt.isNotNullOrBlank(result.getBarcode().getRawValue())) {
                            setDetection(detectionState, result);
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((BarcodeResult) obj);
                        return Unit.INSTANCE;
                    }
                }

                // Forwards the scanned value and clears the current detection.
                static final class ScannedCallback extends Lambda implements Function1 {
                    final Function1 onScanned;
                    final MutableState detectionState;

                    ScannedCallback(Function1 onScanned, MutableState detectionState) {
                        super(1);
                        this.onScanned = onScanned;
                        this.detectionState = detectionState;
                    }

                    /**
                     * Forwards the value first, then clears detectionState. The clear makes the
                     * preview condition true again on the next recomposition, so scanning resumes.
                     */
                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        onScanned.invoke(it);
                        setDetection(detectionState, null);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return Unit.INSTANCE;
                    }
                }

                static final class SizeCallback extends Lambda implements Function1 {
                    final MutableState sizeState;

                    SizeCallback(MutableState sizeState) {
                        super(1);
                        this.sizeState = sizeState;
                    }

                    /**
                     * Stores it.b() as the size on every global positioning pass; the preview
                     * condition and the scan rectangle depend on this value.
                     */
                    public final void invoke(androidx.compose.ui.layout.LayoutCoordinates it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        storeSize(sizeState, it.b());
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((androidx.compose.ui.layout.LayoutCoordinates) obj);
                        return Unit.INSTANCE;
                    }
                }

                static final class FlashToggleCallback extends Lambda implements Function0 {
                    final MutableState flashState;
                    final MutableState torchState;

                    FlashToggleCallback(MutableState flashState, MutableState torchState) {
                        super(0);
                        this.flashState = flashState;
                        this.torchState = torchState;
                    }

                    /**
                     * Flips the saved flag, then pushes it to the torch if the camera has already
                     * delivered control. Example: with the flag false and no control yet, a tap
                     * only sets the flag to true. When TorchReadyCallback runs later, it enables
                     * the torch from that flag.
                     */
                    public final void toggle() {
                        MutableState state = flashState;
                        setFlashOn(state, !isFlashOn(state));
                        TorchControl torchControl = getScanResult(torchState);
                        if (torchControl != null) {
                            torchControl.enableTorch(isFlashOn(flashState));
                        }
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }
                }

                static final class FlashIconContent extends Lambda implements Function2 {
                    /**
                     * Read on each composition of the icon, so a toggle recomposes it with the
                     * other drawable.
                     */
                    final MutableState flashState;

                    FlashIconContent(MutableState flashState) {
                        super(2);
                        this.flashState = flashState;
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * Uses the same skip rule as the screen content. Otherwise it passes IconKt.a
                     * one of two drawable resources chosen by the flash flag, SizeKt.p of 48 dp
                     * and the theme's primary colour.
                     */
                    public final void invoke(Composer iconComposer, int iconFlags) {
                        if ((iconFlags & 0xb) == 2 && iconComposer.getSkipping()) {
                            iconComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-611617833, iconFlags, -1, "no.example.sporing.controller.ui.liveBarcodeScanner.LiveBarcodeScanner.<anonymous>.<anonymous>.<anonymous> (LiveBarcodeScanner.kt:135)");
                            }
                            IconKt.a(PainterResources_androidKt.painterResource(isFlashOn(flashState) ? 2131165438 : 2131165437, iconComposer, 0), StringResources_androidKt.stringResource(2131820978, iconComposer, 6), SizeKt.p(Modifier.Companion, Dp.p(48)), AppThemeColor.Instance.getPrimaryColor(), iconComposer, 392, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
            }
            // The title comes from source.getTitle(), and onBackPressed also goes into the
            // ornament, with the always-collapsed mode.
            CollapsingOrnament collapsingOrnament = new CollapsingOrnament(StringResources_androidKt.stringResource(source.getTitle(), restartComposer, 0), onBackPressed, CollapsingMode.ALWAYS_COLLAPSED, null, 8, null);
            composer2 = restartComposer;
            // The scaffold receives ScanStateHolder wrapped under key -710257382. composer2 holds
            // the restart composer, so endRestartGroup runs on the same composer on both paths.
            ThemedPageScaffoldKt.ThemedPageScaffold(collapsingOrnament, null, false, false, null, false, null, null, ComposableLambdaKt.composableLambda(restartComposer, -710257382, true, new ScanStateHolder()), composer2, 100663296, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup closes the group opened at the start. A non-null scope means this call
        // can be restarted on its own, so it is given a lambda that re-enters LiveBarcodeScanner.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int restartFlags) {
                    // Re-invokes with the captured arguments and the original changed bits with
                    // bit 0 set, adjusted by updateChangedFlags.
                    LiveBarcodeScannerKt.LiveBarcodeScanner(source, permissionDenied, onBackPressed, onScanned, onFailure, onOpenSettings, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new RestartLambda());
        }
    }
}
