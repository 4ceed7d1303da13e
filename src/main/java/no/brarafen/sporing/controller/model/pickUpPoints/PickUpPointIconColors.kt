package no.brarafen.sporing.controller.model.pickUpPoints

import androidx.compose.ui.graphics.Color

/**
 * Foreground and background colours used together for a pick-up point icon.
 */
data class PickUpPointIconColors(
    val foreground: Color,
    val background: Color
)
