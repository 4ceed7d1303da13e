// Stand-in for Jetpack Compose UI text measuring (androidx.compose.ui.text.TextMeasurer): no text is
// laid out, so a measured text gets a plain size from its length and font size (half an em per
// character, one and a fifth em per line; 14 sp where the style names none).
package androidx.compose.ui.text

import androidx.compose.ui.unit.IntSize

class TextLayoutResult(val text: String, val style: TextStyle, val size: IntSize)

class TextMeasurer {
    fun measure(text: String, style: TextStyle = TextStyle.Default): TextLayoutResult {
        val em = style.fontSize.value.takeIf { style.fontSize.packed != 0L && !it.isNaN() } ?: 14f
        val lines = text.split('\n')
        val width = Math.round((lines.maxOf { it.length }) * em * 0.5f)
        val height = Math.round(lines.size * em * 1.2f)
        return TextLayoutResult(text, style, IntSize(width, height))
    }
}
