// Stand-in for Jetpack Compose UI text styles: plain values, nothing is laid out.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Only these six fields exist, so the Java constructor drops the rest, such as letter spacing and
 * line height.
 */
data class TextStyle(val color: Color = Color.Unspecified, val fontSize: TextUnit = TextUnit.Unspecified,
                     val fontWeight: FontWeight? = null, val fontFamily: FontFamily? = null, val textAlign: Int = 0, val hyphens: Int = 0) {
    /** The Java form of the constructor with defaults (the full parameter list; mask bits mark defaults). */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
                featureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
                background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long,
                textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int, marker: Any?) :
        this(Color(if (mask and 1 != 0) Color.Unspecified.value else color), TextUnit(if (mask and 2 != 0) 0L else fontSize), fontWeight, fontFamily,
            if (mask and 32768 != 0) 0 else textAlign, if (mask and 4194304 != 0) 0 else hyphens)
    /**
     * Here a non-null other replaces this style whole; Compose's merge keeps this style's values
     * wherever other leaves them unspecified.
     */
    fun merge(other: TextStyle?): TextStyle = other ?: this
    // short names: l = getFontSize
    fun l(): Long = fontSize.packed
    companion object {
        val Default = TextStyle()
        /** c = copy$default: the arguments whose mask bit is clear replace this style's values. */
        @JvmStatic fun c(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
                         featureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
                         background: Long, textDecoration: Any?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long,
                         textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int, marker: Any?) =
            style.copy(color = if (mask and 1 != 0) style.color else Color(color), fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
                fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight, fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
                textAlign = if (mask and 32768 != 0) style.textAlign else textAlign, hyphens = if (mask and 4194304 != 0) style.hyphens else hyphens)
    }
}
