/*
 * Builds a Material Typography whose five text styles all take the palette's onBackground color,
 * so text tracks the chosen light or dark background. Headings use the medium font at SemiBold
 * weight and body styles use the regular font at Normal weight. Typography slots not passed in
 * keep their library defaults.
 */
package no.brarafen.sporing.controller.ui.theme

import android.content.Context
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import no.brarafen.sporing.controller.R

object ThemeTypography {
    /**
     * The font families and styles are rebuilt on every call, which happens each time MainTheme
     * composes.
     */
    fun getTypography(context: Context, colors: Colors): Typography {
        val postensansMedium = FontFamily(Font(R.font.postensans_medium))
        val postensansRegular = FontFamily(Font(R.font.postensans_regular))
        // Heading sizes step down 28, 22 and 16 sp for h4, h5 and h6.
        val h4 = TextStyle(color = colors.onBackground, fontSize = 28.sp, fontWeight = FontWeight.SemiBold, fontFamily = postensansMedium)
        val h5 = TextStyle(color = colors.onBackground, fontSize = 22.sp, fontWeight = FontWeight.SemiBold, fontFamily = postensansMedium)
        val h6 = TextStyle(color = colors.onBackground, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = postensansMedium)
        // body1 matches h6 at 16 sp and differs only in font and weight; body2, at 14 sp, is the
        // smallest style.
        val body1 = TextStyle(color = colors.onBackground, fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = postensansRegular)
        val body2 = TextStyle(color = colors.onBackground, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = postensansRegular)

        // Buttons share the h6 style
        return Typography(h4 = h4, h5 = h5, h6 = h6, body1 = body1, body2 = body2, button = h6)
    }
}
