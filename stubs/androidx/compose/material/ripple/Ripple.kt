// Stand-in for androidx.compose.material.ripple: the ripple theme is a value handed down through a
// CompositionLocal; no ripple is drawn.
package androidx.compose.material.ripple

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

class RippleAlpha(val draggedAlpha: Float, val focusedAlpha: Float, val hoveredAlpha: Float, val pressedAlpha: Float)

/** The theme: its colour (a = defaultColor, as a packed colour) and alphas. */
interface RippleTheme {
    fun a(composer: Composer, changed: Int): Long
    fun rippleAlpha(composer: Composer, changed: Int): RippleAlpha
}

private object DefaultRippleTheme : RippleTheme {
    override fun a(composer: Composer, changed: Int): Long = 0xFF000000L
    override fun rippleAlpha(composer: Composer, changed: Int) = RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f)
}

val LocalRippleTheme: ProvidableCompositionLocal<RippleTheme> = staticCompositionLocalOf { DefaultRippleTheme }

object RippleThemeKt { @JvmStatic fun getLocalRippleTheme() = LocalRippleTheme }
