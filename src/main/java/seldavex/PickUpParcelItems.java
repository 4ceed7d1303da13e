/*
 * Draws one pick-up item: a column holding a row with the parcel's icon and resolved name,
 * followed by a themed white card that shows the delivery's QR image and pick-up code.
 * drawPickUpParcel reads both codes only when the parcel's delivery is a PibDelivery; otherwise
 * both stay null and the card content leaves them out. The card content is QrCodeCardContent,
 * which reaches the two private drawing methods through showPickUpQrCode and showPickUpCode, as
 * the restart lambdas do. Each method follows the Compose restart-group protocol: open a group,
 * skip where allowed, emit content, close the group, then register a lambda that recomposes with
 * the same arguments.
 */
package seldavex;

import android.graphics.Bitmap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.format.BarcodeRenderer;

import app.card.CardsKt;

import controller.extensions.NumberExtensionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import app.ui.holders.ParcelIconKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.elements.Delivery;
import no.brarafen.sporing.controller.model.parcel.elements.PibDelivery;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

import app.theme.AppThemeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

/**
 * Holder of static composables only; no fields, so nothing is kept between calls apart from what
 * the composer remembers.
 */
public abstract class PickUpParcelItems {

    /**
     * Shows pickUpCode as disabled body text built from a formatted string resource, and skips the
     * whole body when the code is unchanged and the composer allows skipping.
     */
    private static final void drawPickUpCode(String pickUpCode, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-500069859);
        int dirty;
        // Bits 1-3 of changed describe pickUpCode. When they are all zero its state is unknown, so
        // composer.changed compares it with the stored value and records 4 (differs) or 2 (same)
        // in dirty.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(pickUpCode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xb is 0b1011, covering bit 0 and the state bits. For example, changed 0 with an equal
        // code gives dirty 2, so the body is skipped. A new code gives 4, so the body runs.
        // changed 1 gives 2 | 1 = 3, so it also runs, which is how a forced restart avoids the
        // skip.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Tracing is only active while a trace is in progress, and each traceEventStart must
            // be paired with the traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-500069859, dirty, -1,
                        "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.elements.PickUpCodeView (SeldaVexParcelsQrPagerItem.kt:99)");
            }
            // The code is passed as the resource's single format argument, so it appears inside
            // the resource text rather than on its own.
            String stringResource = StringResources_androidKt.stringResource(2131821060, new Object[]{pickUpCode}, restartComposer, 70);
            TextModifier textModifier = new TextModifier();
            float padding = 24;
            BodyTexts.BodyDisabledText(stringResource, TextModifier.padding$default(textModifier, Dp.p(padding), 0.0F, Dp.p(padding), Dp.p(16), 2, null), null, restartComposer, 64, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart scope exists only when endRestartGroup returns one. Restart is then stored in
        // it so the composer can rerun this method alone.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Reruns through showPickUpCode with the same code. Bit 0 is ORed into the
                    // original flags before updateChangedFlags, which defeats the skip test
                    // described above.
                    PickUpParcelItems.showPickUpCode(pickUpCode, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Lays out the item at the given width, reports layout through onHeightChanged and draws the
     * header row followed by the themed QR card. Null parcelData or onHeightChanged makes the
     * checks below throw before any group is opened.
     */
    public static final void drawPickUpParcel(ParcelData parcelData, float width, Function1 onHeightChanged, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        Intrinsics.checkNotNullParameter(onHeightChanged, "onHeightChanged");
        Composer restartComposer = composer.startRestartGroup(282523692);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(282523692, changed, -1,
                    "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.elements.PickUpParcelQrPagerItem (SeldaVexParcelsQrPagerItem.kt:56)");
        }
        // Only a PibDelivery supplies codes. Any other Delivery subtype, or a null delivery
        // (instanceof is false for null), leaves both codes null.
        Delivery delivery = parcelData.getParcel().getDelivery();
        PibDelivery pibDelivery;
        if (delivery instanceof PibDelivery) {
            pibDelivery = (PibDelivery) delivery;
        } else {
            pibDelivery = null;
        }
        // Whatever these getters return, null included, goes unchanged to the card, which draws
        // only the non-null codes.
        String pickUpCode = pibDelivery != null ? pibDelivery.getPickUpCode() : null;
        String pickUpQrCode = pibDelivery != null ? pibDelivery.getPickUpQrCode() : null;
        Modifier.Companion companion = Modifier.Companion;
        Modifier sizedModifier = SizeKt.k(companion, width, 0.0F, 2, null);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        Modifier backgroundModifier = BackgroundKt.c(sizedModifier, materialTheme.a(restartComposer, stable).V(), materialTheme.b(restartComposer, stable).c());
        // This group holds the remembered positioning callback, so one HeightReporter survives
        // recompositions until onHeightChanged changes.
        restartComposer.startReplaceableGroup(389521430);
        // Bits 7-9 describe onHeightChanged. With bits 0x180, 0x180 ^ 0x180 = 0 is not above 256
        // and 384 is not 256, so the stored callback is reused. With bits 0, the result 384 > 256
        // lets changedInstance decide. With bits 0x100, the first test gives 128, but the second
        // matches 256, so the callback is rebuilt.
        int invalid = (changed & 0x380 ^ 0x180) > 256 && restartComposer.changedInstance(onHeightChanged) || (changed & 0x180) == 256 ? 1 : 0;
        Object remembered = restartComposer.rememberedValue();
        // Rebuilding matters because HeightReporter captures onHeightChanged. A reused instance
        // would keep calling the previous callback after the caller passed a new one.
        if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            // Reports the measured height of the item to the caller
            final class HeightReporter extends Lambda implements Function1 {
                HeightReporter() {
                    super(1);
                }

                /**
                 * onGloballyPositioned can call this on every layout pass, so onHeightChanged may
                 * receive the same value many times and should tolerate repeats.
                 */
                public final void onPositioned(LayoutCoordinates it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    onHeightChanged.invoke(IntSize.f(it.b()));
                }

                @Override
                public Object invoke(Object o) {
                    onPositioned((LayoutCoordinates) o);
                    return Unit.INSTANCE;
                }
            }
            remembered = new HeightReporter();
            restartComposer.updateRememberedValue(remembered);
        }
        Function1 heightCallback = (Function1) remembered;
        restartComposer.endReplaceableGroup();
        Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(backgroundModifier, heightCallback);
        float outerPadding = 32;
        float start = Dp.p(outerPadding);
        float end = Dp.p(outerPadding);
        float bottom = Dp.p(outerPadding);
        Modifier paddedModifier = PaddingKt.l(positionedModifier, start, Dp.p(24), end, bottom);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignment.g();
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical columnSpacing = arrangement.m(Dp.p(16));
        // Opens the column's layout group. Every group and node opened from here must be closed in
        // reverse order at the end of the method, or the composer's group structure breaks.
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, horizontalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 columnFactory = node.getConstructor();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(paddedModifier);
        // Emitting a node needs an Applier. If there is none, invalidApplier reports an error
        // before any node is touched.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On the first composition the node is created from the ComposeUiNode constructor. On
        // later ones the node already at this position is reused.
        restartComposer.startNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 setColumnHash = node.getSetCompositeKeyHash();
        // The composite key hash is stored and pushed to the node only for a new node or when it
        // differs from the stored value, so unchanged recompositions skip the update.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        // Materializes paddedModifier onto the column node before its children are emitted.
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        // Column body in order: the header row, then the themed card. Both are placed with the
        // spacing and alignment computed above.
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Alignment.Vertical verticalAlignment = alignment.i();
        Arrangement.HorizontalOrVertical rowSpacing = arrangement.m(Dp.p(8));
        // The row repeats the column's node-creation steps with a bare Modifier and its own
        // spacing and vertical alignment.
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, verticalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0 rowFactory = node.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(companion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        Updater.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 setRowHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, setRowHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Parcel icon first, then the parcel's resolved name as headline text, side by side in the
        // row.
        ParcelIconKt.parcelIcon(parcelData.getParcel(), 0.0F, 0.0F, false, null, restartComposer, 8, 30);
        HeadlineSmallTextsKt.HeadlineSmallBlackText(parcelData.getParcel().getResolvedName(), null, null, restartComposer, 0, 6);
        // Closes the row's content group, the row node and the two groups opened before it, in
        // that order.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Local copies that ThemedCard captures and later passes into QrCodeCardContent.
        String qrCode = pickUpQrCode;
        String code = pickUpCode;
        // AppTheme's content: a WhiteCard whose body is QrCodeCardContent for the two codes. It
        // skips itself when its flags say nothing changed and the composer is skipping.
        final class ThemedCard extends Lambda implements Function2 {
            ThemedCard() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer cardComposer, int cardChanged) {
                // cardChanged 2 matches the test, so the card is skipped. A set bit 0 (3) or any
                // other state bit (for example 4) makes the card run.
                if ((cardChanged & 0xb) == 2 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1838427307, cardChanged, -1,
                                "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.elements.PickUpParcelQrPagerItem.<anonymous>.<anonymous> (SeldaVexParcelsQrPagerItem.kt:77)");
                    }
                    // composableLambda keeps the lambda under a fixed key at this position and
                    // updates its block on each run, so a fresh QrCodeCardContent with the current
                    // codes is handed over every time.
                    CardsKt.WhiteCard(null, null, ComposableLambdaKt.composableLambda(cardComposer, -1259145991, true, new QrCodeCardContent(qrCode, code)), cardComposer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Only the card sits inside AppTheme; the header row above is emitted outside it.
        AppThemeKt.AppTheme(0, ComposableLambdaKt.composableLambda(restartComposer, -1838427307, true, new ThemedCard()), restartComposer, 48, 1);
        // Closes the column's content group, the column node and its two outer groups, matching
        // the openings from the column setup.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Reruns with the same parcelData, width and callback, adding bit 0 to the
                    // original flags as the other restart scopes do.
                    PickUpParcelItems.drawPickUpParcel(parcelData, width, onHeightChanged, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Renders pickUpQrCode to a bitmap through BarcodeRenderer.qrCode and shows it as an Image
     * with a content description from a string resource. It skips like drawPickUpCode when the
     * string is unchanged.
     */
    private static final void drawPickUpQrCode(String pickUpQrCode, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1039012476);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(pickUpQrCode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same skip arithmetic as drawPickUpCode: dirty 2 skips, while 3 or 4 runs the body.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1039012476, dirty, -1,
                        "no.brarafen.sporing.controller.ui.seldaVexParcelsQrPager.elements.PickUpQrCodeView (SeldaVexParcelsQrPagerItem.kt:88)");
            }
            // The size handed to the renderer comes from mmToPx(25), which is evaluated in
            // composition.
            float size = NumberExtensionsKt.mmToPx(25, restartComposer, 6);
            // The bitmap is remembered. It is regenerated only on first composition or when
            // pickUpQrCode differs from its stored value, so other recompositions reuse it instead
            // of encoding again.
            restartComposer.startReplaceableGroup(-295936500);
            boolean qrCodeChanged = restartComposer.changed(pickUpQrCode);
            Object remembered = restartComposer.rememberedValue();
            if (qrCodeChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = BarcodeRenderer.INSTANCE.qrCode(pickUpQrCode, size);
                restartComposer.updateRememberedValue(remembered);
            }
            Bitmap pickUpQrCodeBitmap = (Bitmap) remembered;
            restartComposer.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            float padding = 24;
            float start = Dp.p(padding);
            float end = Dp.p(padding);
            Modifier pickUpQrCodeModifier = PaddingKt.l(companion, start, Dp.p(padding), end, Dp.p(16));
            // asImageBitmap wraps the Android bitmap for Compose's Image. The description text
            // comes from the resource, not from the code string.
            ImageKt.b(AndroidImageBitmap_androidKt.asImageBitmap(pickUpQrCodeBitmap), StringResources_androidKt.stringResource(2131822074, restartComposer, 6), pickUpQrCodeModifier, null, null, 0.0F, null, 0, restartComposer, 8, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Reruns through showPickUpQrCode with the same string and bit 0 added to the
                    // flags.
                    PickUpParcelItems.showPickUpQrCode(pickUpQrCode, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    // Accessors used by the card content and the recompose scopes
    public static final void showPickUpCode(String pickUpCode, Composer composer, int changed) {
        drawPickUpCode(pickUpCode, composer, changed);
    }

    public static final void showPickUpQrCode(String pickUpQrCode, Composer composer, int changed) {
        drawPickUpQrCode(pickUpQrCode, composer, changed);
    }
}
