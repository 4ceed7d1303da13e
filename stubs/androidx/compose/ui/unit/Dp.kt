// Stand-in for Jetpack Compose UI units (androidx.compose.ui.unit): plain values, no layout.
package androidx.compose.ui.unit

@JvmInline value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    override fun toString() = "$value.dp"
    companion object { val Hairline = Dp(0f); val Unspecified = Dp(Float.NaN); val Infinity = Dp(Float.POSITIVE_INFINITY) }
}
val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

@JvmInline value class TextUnit(val packed: Long) {
    val value: Float get() = java.lang.Float.intBitsToFloat(packed.toInt())
    companion object { val Unspecified = TextUnit(0L) }
}
val Int.sp: TextUnit get() = TextUnit(java.lang.Float.floatToIntBits(toFloat()).toLong() and 0xffffffffL)
val Float.sp: TextUnit get() = TextUnit(java.lang.Float.floatToIntBits(this).toLong() and 0xffffffffL)
val Double.sp: TextUnit get() = toFloat().sp
