package app.ui.texts

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The space around a text; none by default. */
data class TextPadding(
    val start: Dp = 0.dp,
    val top: Dp = 0.dp,
    val end: Dp = 0.dp,
    val bottom: Dp = 0.dp,
) {
    /** A [TextModifier] padded by these values, as the text composables take it. */
    fun toTextModifier(): TextModifier = TextModifier().paddingOf(start.value, top.value, end.value, bottom.value)
}
