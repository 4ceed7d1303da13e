/*
 * Chooses light or dark colors from the app-wide night mode set on AppCompatDelegate, falling back
 * to the device setting, then wraps content in a MaterialTheme built from ThemeColor's palette and
 * ThemeTypography's text styles. Page nests a full-size, vertically scrolling Surface painted with
 * the theme background inside MainTheme, so one call gives a screen both the theme and scrolling.
 */
package no.brarafen.sporing.controller.ui.theme

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun MainTheme(content: @Composable () -> Unit) {
    // Only an explicit MODE_NIGHT_NO or MODE_NIGHT_YES overrides; any other mode, such as
    // follow-system, defers to the device setting.
    val darkTheme: Boolean = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_NO -> false
        AppCompatDelegate.MODE_NIGHT_YES -> true
        else -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    val colors = if (darkTheme) {
        ThemeColor.getDarkColorPalette(context)
    } else {
        ThemeColor.getLightColorPalette(context)
    }

    // Typography receives the chosen colors so text color follows the palette, while shapes pass
    // through the enclosing MaterialTheme defaults unchanged.
    MaterialTheme(
        colors = colors,
        typography = ThemeTypography.getTypography(context, colors),
        shapes = MaterialTheme.shapes,
        content = content
    )
}

@Composable
fun Page(content: @Composable () -> Unit) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    MainTheme {
        // MaterialTheme.colors is read inside MainTheme's content, so it resolves to the palette
        // chosen above.
        Surface(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            color = MaterialTheme.colors.background
        ) {
            content()
        }
    }
}
