/*
 * Draws the icon inside the circular illustration holder of a product card. sendeProductCard
 * builds an instance that captures an icon resource id and a pulse flag. On invocation it loads
 * the drawable as a Painter, clips it to a circle and wraps it in the pulsate modifier extension,
 * fed with two theme colours.
 */
package ui.homepage.sendeoptions;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import controller.extensions.ModifierExtensionsKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class SendeProductIllustration extends Lambda implements Function3 {
    /**
     * Both values are fixed at construction, so a changed icon or pulse flag arrives as a new
     * instance rather than through the changed flags.
     */
    final int $iconRes;
    final boolean $shouldPulsate;

    SendeProductIllustration(int iconRes, boolean shouldPulsate) {
        super(3);
        this.$iconRes = iconRes;
        this.$shouldPulsate = shouldPulsate;
    }

    public final void invoke(BoxScope boxScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "$this$IllustrationHolderCircle");
        // The icon is skipped only when the flags masked by 81 equal 16 and the composer is
        // skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1677616575, changed, -1, "com.example.app.controller.ui.homePage.elements.sendeOptions.SendeProductCard.<anonymous>.<anonymous>.<anonymous> (SendeCards.kt:106)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(this.$iconRes, composer, 0);
            Modifier clip = ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape());
            boolean pulsate = this.$shouldPulsate;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // A null content description leaves the image without an accessibility label. Defaults
            // mask 120 sets bits 3 to 6, so the null, null, 0f and null arguments become Image's
            // default alignment, content scale, alpha and colour filter.
            ImageKt.Image(painterResource, null, ModifierExtensionsKt.pulsateAnimation(clip, pulsate, materialTheme.getColorScheme(composer, stable).a(), materialTheme.getColorScheme(composer, stable).B(), false, composer, 0, 8), null, null, 0.0F,
                    null, composer, 56, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Untyped Function3 entry point: casts the arguments, runs the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        invoke((BoxScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
