/*
 * Builds Compose Material color palettes from the app's color resources, resolving each through
 * ContextCompat.getColor against the given context and wrapping the ARGB int in a Compose Color.
 * MainTheme calls one of the two functions depending on night mode, and any slot not named keeps
 * the lightColors or darkColors default. Both palettes share the primary, error and onPrimary
 * resources and differ in background, surface, secondary and text-on-background colors.
 */
package no.brarafen.sporing.controller.ui.theme

import android.content.Context
import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import no.brarafen.sporing.controller.R

object ThemeColor {
    /**
     * Surface is not set here, so the light palette keeps the lightColors default surface while
     * the dark palette overrides it.
     */
    fun getLightColorPalette(context: Context): Colors = lightColors(
        primary = Color(ContextCompat.getColor(context, R.color.posten_primary)),
        background = Color(ContextCompat.getColor(context, R.color.posten_gray_lighter)),
        secondary = Color(ContextCompat.getColor(context, R.color.posten_white)),
        secondaryVariant = Color(ContextCompat.getColor(context, R.color.posten_primary_lighter)),
        error = Color(ContextCompat.getColor(context, R.color.posten_yellow_warning)),
        onPrimary = Color(ContextCompat.getColor(context, R.color.posten_white)),
        onBackground = Color(ContextCompat.getColor(context, R.color.posten_gray_most_dark))
    )

    /**
     * Background and surface use the same resource, so a Surface over the page background blends
     * in. onBackground reuses the light palette's background resource, and secondary reuses the
     * light palette's onBackground resource, swapping those roles between themes.
     */
    fun getDarkColorPalette(context: Context): Colors = darkColors(
        primary = Color(ContextCompat.getColor(context, R.color.posten_primary)),
        background = Color(ContextCompat.getColor(context, R.color.posten_black)),
        secondary = Color(ContextCompat.getColor(context, R.color.posten_gray_most_dark)),
        secondaryVariant = Color(ContextCompat.getColor(context, R.color.posten_gray_darkest)),
        surface = Color(ContextCompat.getColor(context, R.color.posten_black)),
        error = Color(ContextCompat.getColor(context, R.color.posten_yellow_warning)),
        onPrimary = Color(ContextCompat.getColor(context, R.color.posten_white)),
        onBackground = Color(ContextCompat.getColor(context, R.color.posten_gray_lighter))
    )
}
