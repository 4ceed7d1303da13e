/*
 * Shows a QR code for the given string inside a themed card, with a caption line under it that may
 * carry a relative date. SendeQrCodeView picks a display width from the screen configuration and
 * renders the bitmap. It then emits one column node that holds the card and the caption. The card
 * body is the local QrCodeCard lambda, which puts a surface around a QrCodeImage that receives
 * only the width and the bitmap. When Compose returns a restart scope, RestartScope re-runs the
 * function with the same string and time.
 */
package sendqrcode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import controller.extensions.DateTimeExtensionsKt;
import controller.extensions.DpExtensionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import androidx.compose.foundation.ImageKt;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.format.BarcodeRenderer;
import app.theme.AppThemeKt;
import app.ui.scaffold.CollapsingToolbarKt;
import app.ui.texts.BodyTexts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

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

public abstract class SendeQrCodeViewKt {
    /**
     * qrCodeString must be non-null, and the check below throws otherwise. time may be null, and
     * then the caption has no date part.
     */
    public static final void SendeQrCodeView(final String qrCodeString, final ZonedDateTime time, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(qrCodeString, "qrCodeString");
        // Opens the restart group that endRestartGroup closes at the end. Every group started in
        // between must be ended, in reverse order, before that call.
        Composer startRestartGroup = composer.startRestartGroup(-593325480);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-593325480, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.shared.SendeQrCodeView (SendeQrCodeView.kt:35)");
        }
        // Reading the configuration through the composition local ties this call to orientation
        // and screen-size changes. Orientation 2 is the landscape value. For example, a 400 dp
        // high screen with a 56 dp toolbar gives 400 − (56 + 32) = 312 dp. Portrait uses the full
        // screen width.
        Configuration currentConfiguration = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // In landscape the code is sized to the screen height left below the toolbar
        float width = currentConfiguration.orientation == 2
                ? Dp.p(Dp.p(currentConfiguration.screenHeightDp) - Dp.p(CollapsingToolbarKt.getToolbarHeight() + Dp.p(32)))
                : Dp.p(currentConfiguration.screenWidthDp);
        BarcodeRenderer barcodeRenderer = BarcodeRenderer.INSTANCE;
        // The bitmap is always rendered at 168 dp converted to pixels for this density, whatever
        // width was chosen above. QrCodeImage later shows it at that width, so it is scaled
        // whenever the two differ.
        final Bitmap qrCode = barcodeRenderer.qrCode(qrCodeString, DpExtensionsKt.dpToPx(Dp.p(168), startRestartGroup, 6));
        Modifier sizeModifier = SizeKt.x(SizeKt.h(
                Modifier.Companion,
                0.0f,
                1,
                null), null, false, 3, null);
        Modifier paddedModifier = PaddingKt.k(sizeModifier, Dp.p(16), 0.0f, 2, null);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
        // Column children are spaced 16 dp apart, which separates the card from the caption.
        Arrangement.HorizontalOrVertical vertical = Arrangement.INSTANCE.m(Dp.p(16));
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontalAlignment, startRestartGroup, 54);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeNodeCompanion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(paddedModifier);
        Applier applier = startRestartGroup.getApplier();
        Applier applier2 = applier instanceof Applier ? applier : null;
        if (applier2 == null) {
            ComposablesKt.invalidApplier();
        }
        // On the first composition a new layout node is created with the ComposeUiNode
        // constructor. On later ones the existing node is reused and only updated.
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updaterComposer = Updater.a(startRestartGroup);
        Updater.b(updaterComposer, measurePolicyColumnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
        Updater.b(updaterComposer, currentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is kept in the slot table. It is pushed to the node only when
        // inserting or when it differs from the stored value, so an unchanged hash causes no node
        // update.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies paddedModifier to the node. This must happen after the node is created or reused
        // and before any children are emitted.
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        final float imageWidth = width;
        // Card content: a surface on an 8 dp padded background taken from the Material colour
        // scheme, with a QrCodeImage as its content. It captures imageWidth and qrCode from the
        // enclosing call.
        final class QrCodeCard extends Lambda implements Function2 {
            QrCodeCard() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer cardComposer, int cardChanged) {
                // When the flags report no change and the composer allows skipping, the whole card
                // group is skipped and its earlier output is kept.
                if ((cardChanged & 11) == 2 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-778077489, cardChanged, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.shared.SendeQrCodeView.<anonymous>.<anonymous> (SendeQrCodeView.kt:52)");
                }
                SurfaceKt.a(SizeKt.z(PaddingKt.i(BackgroundKt.d(Modifier.Companion, MaterialTheme.INSTANCE.getColorScheme(cardComposer, MaterialTheme.$stable).K(), null, 2, null), Dp.p(8)), null, false, 3, null), null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(cardComposer, -2111325270, true, new QrCodeImage(imageWidth, qrCode)), cardComposer, 12582912, 126);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The card lambda's key, -778077489, matches the traceEventStart key used inside
        // QrCodeCard.
        AppThemeKt.ForceLightTheme(ComposableLambdaKt.composableLambda(startRestartGroup, -778077489, true, new QrCodeCard()), startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(-1413047481);
        // The caption is the first string resource, optionally followed by a space and a second
        // resource formatted with createdAt.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringResources_androidKt.stringResource(2131821539, startRestartGroup, 6));
        startRestartGroup.startReplaceableGroup(-1413047285);
        String createdAt;
        if (time == null) {
            createdAt = null;
        } else {
            createdAt = DateTimeExtensionsKt.formatRelativeDate(time, startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), true, true, false);
        }
        startRestartGroup.endReplaceableGroup();
        // The date part sits in its own replaceable group, so the slot layout stays the same
        // whether or not it is emitted.
        startRestartGroup.startReplaceableGroup(-1413047032);
        // With a non-null time, the caption is the first string, a space, then the second string
        // with the relative date as its only argument. With a null time, createdAt stays null and
        // the caption is the first string alone.
        if (createdAt != null) {
            sb2.append(" " + StringResources_androidKt.stringResource(2131821540, new Object[]{createdAt}, startRestartGroup, 70));
        }
        startRestartGroup.endReplaceableGroup();
        String string = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Closes the group opened before the StringBuilder. The caption text itself is emitted
        // after this, still inside the column node.
        startRestartGroup.endReplaceableGroup();
        BodyTexts.BodyDisabledText(string, null, null, startRestartGroup, 0, 6);
        startRestartGroup.endReplaceableGroup();
        // endNode closes the column node. The two ends after it close the groups opened before the
        // node started.
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means Compose kept no restart scope for this call, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartScope extends Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int scopeChanged) {
                    // Re-runs the whole view with the captured arguments. changed | 1 sets the
                    // lowest flag bit, then updateChangedFlags adjusts the flags for the restarted
                    // call.
                    SendeQrCodeViewKt.SendeQrCodeView(qrCodeString, time, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartScope());
        }
    }

    // Draws the QR code bitmap at the given width inside the card
    private static final class QrCodeImage extends Lambda implements Function2 {
        final float width;
        /**
         * Bitmap sized from 168 dp in pixels. It is drawn at width, so it is scaled when the two
         * sizes differ.
         */
        final Bitmap qrCode;

        QrCodeImage(float width, Bitmap qrCode) {
            super(2);
            this.width = width;
            this.qrCode = qrCode;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            invoke((Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer imageComposer, int imageChanged) {
            // Same skip rule as the card: no reported change plus a skipping composer keeps the
            // existing image.
            if ((imageChanged & 11) == 2 && imageComposer.getSkipping()) {
                imageComposer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2111325270, imageChanged, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.primaryInfoCard.elements.sendInstructions.elements.shared.SendeQrCodeView.<anonymous>.<anonymous>.<anonymous> (SendeQrCodeView.kt:58)");
                }
                // Fixes the image size to the width field. The bitmap is converted to an
                // ImageBitmap on every run and fitted with ContentScale.Companion.d().
                Modifier imageModifier = SizeKt.t(Modifier.Companion, width);
                ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(qrCode);
                ContentScale contentScale = ContentScale.Companion.d();
                ImageKt.b(imageBitmap, StringResources_androidKt.stringResource(2131822074, imageComposer, 6), imageModifier, null, contentScale, 0.0f, null, 0, imageComposer, 24584, 232);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
