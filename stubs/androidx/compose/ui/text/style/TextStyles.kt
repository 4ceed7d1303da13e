// Stand-in for Jetpack Compose UI text styles (androidx.compose.ui.text.style): TextAlign, TextDecoration
// and Hyphens as the int values that Java callers pass; companion getters under their real and short names.
package androidx.compose.ui.text.style

@JvmInline value class TextAlign(val value: Int) {
    override fun toString() = when (value) { 1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified" }
    companion object {
        val Left = TextAlign(1); val Right = TextAlign(2); val Center = TextAlign(3); val Justify = TextAlign(4)
        val Start = TextAlign(5); val End = TextAlign(6); val Unspecified = TextAlign(Int.MIN_VALUE)
        @JvmField val b = this
        // short getters, alphabetical: a Center, b End, c Justify, d Left, e Right, f Start, g Unspecified
        fun a() = 3; fun b() = 6; fun c() = 4; fun d() = 1; fun e() = 2; fun f() = 5; fun g() = Int.MIN_VALUE
        @JvmStatic @JvmName("h") fun h(value: Int): TextAlign? = TextAlign(value)
    }
}

class TextDecoration private constructor(val mask: Int) {
    override fun toString() = when (mask) { 1 -> "Underline"; 2 -> "LineThrough"; else -> "None" }
    companion object {
        val None = TextDecoration(0); val Underline = TextDecoration(1); val LineThrough = TextDecoration(2)
        @JvmField val b = this
        fun b() = LineThrough; fun c() = None; fun d() = Underline
    }
}

@JvmInline value class Hyphens(val value: Int) {
    companion object {
        val None = Hyphens(1); val Auto = Hyphens(2)
        fun a() = 2; fun b() = 1
    }
}

/** How text that does not fit is shown: plain values, nothing is laid out. */
@JvmInline value class TextOverflow(val value: Int) {
    override fun toString() = when (value) { 1 -> "Clip"; 2 -> "Ellipsis"; else -> "Visible" }
    companion object { val Clip = TextOverflow(1); val Ellipsis = TextOverflow(2); val Visible = TextOverflow(3) }
}
