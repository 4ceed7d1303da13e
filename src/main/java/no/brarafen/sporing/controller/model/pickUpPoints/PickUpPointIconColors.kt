package no.brarafen.sporing.controller.model.pickUpPoints

import androidx.compose.ui.graphics.Color

/**
 * Foreground and background colours used together for a pick-up point icon.
 */
data class PickUpPointIconColors(
    @get:JvmName("getForeground_0d7_KjU") val foreground: Color,
    @get:JvmName("getBackground_0d7_KjU") val background: Color
) {
    companion object {
        /** For Java callers, which hold colours as their packed values. */
        @JvmStatic fun of(foreground: Long, background: Long) = PickUpPointIconColors(Color(foreground), Color(background))
    }
}
