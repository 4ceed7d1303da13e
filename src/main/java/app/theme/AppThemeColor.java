/*
 * Defines the app's colors in one singleton. It holds seventeen fixed palette values plus a light
 * and a dark base taken from Compose's Color companion, and getters hand these values out by role.
 * Some getters return constants, some pick by a Context's dark mode or by a background's
 * lightness, and the composable ones read the current MaterialTheme or the system dark setting
 * inside a replaceable group. The light and dark Material color schemes built here are the ones
 * AppTheme installs, and the ripple theme reads one entry back from them.
 */
package app.theme;

import android.content.Context;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import controller.extensions.ContextUtils;
import controller.extensions.LongExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointIconColors;

import palette.ColorPairs;
import palette.ColorPalette;
import palette.ColorPalettes;

public final class AppThemeColor {
    public static final AppThemeColor Instance = new AppThemeColor();
    /**
     * Each palette value is converted once from a fixed long when the class loads. The same
     * entries are reused across the color schemes, shapes, switch colors and icon colors, so
     * changing one value changes every role that uses it.
     */
    private static final long palette1 = ColorKt.d(4294964720L);
    private static final long palette2 = ColorKt.d(4294961375L);
    private static final long palette3 = ColorKt.d(4294937183L);
    private static final long palette4 = ColorKt.d(4293078306L);
    private static final long palette5 = ColorKt.d(4288151552L);
    private static final long palette6 = ColorKt.d(4283043857L);
    private static final long palette7 = ColorKt.d(4294111986L);
    private static final long palette8 = ColorKt.d(4292269782L);
    private static final long palette9 = ColorKt.d(4285427310L);
    private static final long palette10 = ColorKt.d(4292247552L);
    private static final long palette11 = ColorKt.d(4294818607L);
    private static final long palette12 = ColorKt.d(4294964704L);
    private static final long palette13 = ColorKt.d(4288256409L);
    private static final long palette14 = ColorKt.d(4281545523L);
    private static final long palette15 = ColorKt.d(4281084972L);
    private static final long palette16 = ColorKt.d(4280624421L);
    private static final long palette17 = ColorKt.d(4279374354L);
    private static final long colorLight;
    private static final long colorDark;

    static {
        // colorLight and colorDark come from Color.Companion; getTabContentColor reads the same
        // companion values directly rather than through these fields.
        Color.Companion colors = Color.Companion;
        colorLight = colors.a();
        colorDark = colors.f();
    }

    private AppThemeColor() {}

    /** The widget theme's colours (GlanceTheme). */
    public final androidx.glance.color.ColorProviders getThemeColor() {
        return new androidx.glance.color.ColorProviders();
    }

    /**
     * Primary, tertiary, outline, icon tint, background and the no-argument content color all
     * return colorDark, while secondary and surface return colorLight, with no light or dark mode
     * check.
     */
    public final long getPrimaryColor() {
        return colorDark;
    }

    public final long getSecondaryColor() {
        return colorLight;
    }

    public final long getTertiaryColor() {
        return colorDark;
    }

    public final long getBrandColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Chooses palette3 when the context is in dark mode and palette5 otherwise.
        return ContextUtils.isDarkMode(context) ? palette3 : palette5;
    }

    public final long getContentColor(long backgroundColor1) {
        // Returns colorDark for a background judged light and colorLight otherwise, unlike the
        // no-argument overload further down, which returns colorDark unconditionally.
        return LongExtensionsKt.isRegionLight(backgroundColor1) ? colorDark : colorLight;
    }

    public final ColorScheme getDarkColorScheme(Composer composer, int changed) {
        composer.startReplaceableGroup(1813500095);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1813500095, changed, -1,
                    "no.brarafen.sporing.controller.ui.theme.AppThemeColor.getDarkColorScheme (AppThemeColor.kt:136)");
        }
        // The arguments are positional, so the order of the palette entries decides which role
        // each color takes. The light scheme below uses the same layout with different entries,
        // and changing the count or place of any argument, including the zero entries, shifts the
        // roles after it.
        ColorScheme darkColorScheme = ColorSchemeKt.e(palette4, colorDark, palette15, colorDark, palette6, palette3,
                palette3, palette5, palette2, palette17, palette16, palette14, palette16, palette17, colorDark,
                palette15, palette17, palette17, palette16, 0L, palette1, colorLight, palette11, palette11, palette15,
                palette10, palette4, palette13, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -267911168, 15, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return darkColorScheme;
    }

    public final ShapeScheme getShapeScheme() {
        // A fresh ShapeScheme is built on each call from six palette entries in a fixed order.
        return new ShapeScheme(palette9, palette1, palette3, palette4, palette5, palette6);
    }

    public final ColorScheme getLightColorScheme(Composer composer, int changed) {
        composer.startReplaceableGroup(1165676303);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1165676303, changed, -1,
                    "no.brarafen.sporing.controller.ui.theme.AppThemeColor.getLightColorScheme (AppThemeColor.kt:97)");
        }
        ColorScheme lightColorScheme = ColorSchemeKt.j(palette4, colorDark, palette7, palette5, palette3, palette5,
                palette4, palette5, palette2, palette6, palette1, palette2, colorDark, colorDark, colorLight,
                colorDark, palette7, palette2, palette8, 0L, palette6, colorDark, palette11, colorLight, palette12,
                palette10, palette5, palette9, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -267911168, 15, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lightColorScheme;
    }

    public final long getWhiteColor() {
        return palette4;
    }

    public final long getParcelProgressBarTrackColor(ParcelStatus parcelStatus, Composer composer, int changed) {
        composer.startReplaceableGroup(629391058);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(629391058, changed, -1,
                    "no.brarafen.sporing.controller.ui.theme.AppThemeColor.getParcelProgressBarTrackColor (AppThemeColor.kt:59)");
        }
        // An UNKNOWN status gets the fixed palette12 track. Every other status, null included,
        // takes its color from the current MaterialTheme color scheme and so follows light and
        // dark mode.
        long trackColor = parcelStatus == ParcelStatus.UNKNOWN ? palette12
                : MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).y();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return trackColor;
    }

    public final long getColorDark() {
        return colorDark;
    }

    public final PickUpPointIconColors getPickUpPointIconColors(boolean isSelected, boolean isEnabled) {
        // Enabled icons get colorDark and palette4 whether selected or not. Disabled icons get
        // palette9 and palette8 when unselected, and palette13 and palette16 when selected. For
        // example, isSelected=true with isEnabled=false fails the first three tests and falls
        // through to the last pair.
        return !isSelected && isEnabled ? PickUpPointIconColors.of(colorDark, palette4)
                : isSelected && isEnabled ? PickUpPointIconColors.of(colorDark, palette4)
                : !isSelected && !isEnabled ? PickUpPointIconColors.of(palette9, palette8)
                : PickUpPointIconColors.of(palette13, palette16);
    }

    public final long getOutlineColor() {
        return colorDark;
    }

    public final long getIconTint() {
        return colorDark;
    }

    public final long getTabBorderColor(boolean isActive, boolean isEnabled, Composer composer, int changed) {
        composer.startReplaceableGroup(330888610);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(330888610, changed, -1,
                    "no.brarafen.sporing.controller.ui.theme.AppThemeColor.getTabBorderColor (AppThemeColor.kt:69)");
        }
        long borderColor;
        // Active tabs get one fixed Color companion value whatever the other flags are. isEnabled
        // is tested before the system dark check, so the dark-theme lookup runs only for disabled
        // inactive tabs, though its group opens either way.
        if (isActive) {
            borderColor = Color.Companion.d();
        } else {
            composer.startReplaceableGroup(-1280071691);
            boolean useColorDark = isEnabled || DarkThemeKt.isSystemInDarkTheme(composer, 0);
            composer.endReplaceableGroup();
            if (useColorDark) {
                borderColor = colorDark;
            } else {
                // Only a disabled inactive tab in light system mode reaches this point, taking a
                // color from the MaterialTheme scheme instead of colorDark.
                composer.startReplaceableGroup(-1280071598);
                borderColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).U();
                composer.endReplaceableGroup();
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return borderColor;
    }

    public final long getTabContentColor(boolean isActive, boolean isEnabled, Composer composer, int changed) {
        composer.startReplaceableGroup(-720397073);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-720397073, changed, -1,
                    "no.brarafen.sporing.controller.ui.theme.AppThemeColor.getTabContentColor (AppThemeColor.kt:66)");
        }
        // Example: an inactive, enabled tab yields Color.Companion.f(), the same value as
        // colorDark. An active tab, or a disabled tab in light system mode, yields
        // Color.Companion.a(), the same value as colorLight.
        long contentColor = !isActive && (isEnabled || DarkThemeKt.isSystemInDarkTheme(composer, 0))
                ? Color.Companion.f() : Color.Companion.a();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return contentColor;
    }

    public final long getBackgroundColor() {
        return colorDark;
    }

    public final ColorPalette getSwitchColors() {
        // The 26 pairs are passed by position, so each pair's place in the call decides how create
        // uses it; keep both count and order when editing.
        return ColorPalettes.create(
                ColorPairs.of(palette4, palette4),
                ColorPairs.of(colorDark, colorDark),
                ColorPairs.of(palette7, palette15),
                ColorPairs.of(palette5, colorDark),
                ColorPairs.of(palette5, palette3),
                ColorPairs.of(colorDark, colorDark),
                ColorPairs.of(palette5, palette5),
                ColorPairs.of(palette2, palette2),
                ColorPairs.of(palette6, palette17),
                ColorPairs.of(palette1, palette16),
                ColorPairs.of(palette2, palette14),
                ColorPairs.of(colorDark, palette16),
                ColorPairs.of(palette11, palette11),
                ColorPairs.of(palette12, palette15),
                ColorPairs.of(colorLight, palette11),
                ColorPairs.of(colorLight, palette10),
                ColorPairs.of(colorDark, palette17),
                ColorPairs.of(colorLight, colorDark),
                ColorPairs.of(colorDark, palette15),
                ColorPairs.of(palette7, palette17),
                ColorPairs.of(palette2, palette17),
                ColorPairs.of(palette8, palette16),
                ColorPairs.of(palette5, palette4),
                ColorPairs.of(colorDark, colorLight),
                ColorPairs.of(palette6, palette1),
                ColorPairs.of(palette3, palette6));
    }

    public final long getColorLight() {
        return colorLight;
    }

    public final long getDividerColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns colorDark in dark mode and colorLight otherwise, following the context's mode
        // rather than a background color.
        return ContextUtils.isDarkMode(context) ? colorDark : colorLight;
    }

    public final long getContentColor() {
        return colorDark;
    }

    public final long getSurfaceColor() {
        return colorLight;
    }
}
