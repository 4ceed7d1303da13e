// Stand-in for Jetpack Compose UI text (androidx.compose.ui.text.TextRange).
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int = start) {
    val min get() = minOf(start, end)
    val max get() = maxOf(start, end)
    val collapsed get() = start == end
    companion object { val Zero = TextRange(0) }
}
