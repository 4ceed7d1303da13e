/*
 * Turns a sender's three color code strings into parsed Android color ints for the primary, light
 * and dark shades.
 */
package no.brarafen.sporing.controller.model.parcel

import android.graphics.Color

class SenderTheme(
    val primaryColor: Int,
    val primaryLightColor: Int,
    val primaryDarkColor: Int
) {

    companion object {
        /**
         * Color.parseColor throws IllegalArgumentException on any code it cannot parse, so one bad
         * string fails the whole theme.
         */
        fun newInstance(colorCodes: SenderThemeColorCodes): SenderTheme {
            return SenderTheme(
                Color.parseColor(colorCodes.primaryColorCode),
                Color.parseColor(colorCodes.primaryLightColorCode),
                Color.parseColor(colorCodes.primaryDarkColorCode)
            )
        }
    }
}
