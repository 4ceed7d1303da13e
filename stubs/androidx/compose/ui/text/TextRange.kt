// Stand-in for Jetpack Compose UI text (androidx.compose.ui.text.TextRange): start and end packed in a
// long, as Java callers see it.
package androidx.compose.ui.text

@JvmInline value class TextRange(val packed: Long) {
    val start: Int get() = (packed shr 32).toInt()
    val end: Int get() = packed.toInt()
    val min get() = minOf(start, end)
    val max get() = maxOf(start, end)
    val collapsed get() = start == end
    override fun toString() = "TextRange($start, $end)"
    companion object {
        val Zero = TextRange(0, 0)
        // Java form on the packed value: g = equals
        @JvmStatic fun g(a: Long, b: Long) = a == b
    }
}
fun TextRange(start: Int, end: Int): TextRange = TextRange((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))
fun TextRange(index: Int): TextRange = TextRange(index, index)
