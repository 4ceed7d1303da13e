/*
 * Supplies the app's ripple look to Compose Material through one shared instance that answers both
 * the ripple color and the ripple alpha levels. Each call reads composition locals afresh. The
 * color follows the current content color by choosing between the light and dark color schemes.
 * The alpha levels scale with a factor taken from the content color, flipped when the context
 * reports dark mode. Each method wraps its work in a replaceable group and optional tracing, and
 * these must open and close in matching pairs.
 */
package app.theme;

import android.content.Context;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import controller.extensions.ContextUtils;
import controller.extensions.LongExtensionsKt;

public final class AppRippleTheme implements RippleTheme {
    /**
     * Single shared instance; the private constructor below keeps it the only one.
     */
    public static final AppRippleTheme Instance = new AppRippleTheme();

    private AppRippleTheme() {}

    // Default ripple color, taken from the light or dark color scheme depending on the current content color
    @Override
    public long a(Composer composer, int changed) {
        composer.startReplaceableGroup(699221862);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(699221862, changed, -1,
                    "no.brarafen.sporing.controller.ui.theme.AppRippleTheme.defaultColor (AppRippleTheme.kt:37)");
        }
        long color;
        // Each branch opens its own group with a distinct key, so the composer can tell which
        // scheme was read when the content color moves between light and dark.
        if (LongExtensionsKt.isRegionLight(composer.consume(ContentColorKt.getLocalContentColor()).y())) {
            composer.startReplaceableGroup(-1967541342);
            color = AppThemeColor.Instance.getLightColorScheme(composer, 6).I();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1967541275);
            color = AppThemeColor.Instance.getDarkColorScheme(composer, 6).I();
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    @Override
    public RippleAlpha rippleAlpha(Composer composer, int changed) {
        composer.startReplaceableGroup(-1221715199);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1221715199, changed, -1,
                    "no.brarafen.sporing.controller.ui.theme.AppRippleTheme.rippleAlpha (AppRippleTheme.kt:44)");
        }
        RippleAlpha rippleAlpha;
        // Dark mode here comes from the Android context, not from the content color that the
        // ripple color method tests.
        if (ContextUtils.isDarkMode(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))) {
            composer.startReplaceableGroup(-1452318138);
            float factor = 1 - ColorKt.h(composer.consume(ContentColorKt.getLocalContentColor()).y());
            float focusedAndPressedAlpha = 0.32F * factor + 0.16F;
            // Arguments follow RippleAlpha's order of dragged, focused, hovered and pressed alpha,
            // with focused and pressed sharing one value. For factor 0 they are 0.08, 0.16, 0.04
            // and 0.16; for factor 1 they are 0.32, 0.48, 0.16 and 0.48; for 0.5 they are 0.2,
            // 0.32, 0.1 and 0.32.
            rippleAlpha = new RippleAlpha(0.24F * factor + 0.08F, focusedAndPressedAlpha, factor * 0.12F + 0.04F,
                    focusedAndPressedAlpha);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1452317695);
            float factor = ColorKt.h(composer.consume(ContentColorKt.getLocalContentColor()).y());
            float focusedAndPressedAlpha = 0.32F * factor + 0.16F;
            rippleAlpha = new RippleAlpha(0.24F * factor + 0.08F, focusedAndPressedAlpha, factor * 0.12F + 0.04F,
                    focusedAndPressedAlpha);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return rippleAlpha;
    }
}
