package app.icons

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import app.theme.IconColors

/**
 * How an illustration is drawn: the text measurer and style for its labels, and the colors of its
 * shapes, all taken from the style's color.
 */
data class IconStyle(val textMeasurer: TextMeasurer, val textStyle: TextStyle) {
    val colors: IconColors
        get() {
            val c = textStyle.color.value
            return IconColors(c, c, c, c, c, c, c, c, c, c, c, c, c, c)
        }
}
