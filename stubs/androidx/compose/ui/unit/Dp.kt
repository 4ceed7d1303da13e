// Stand-in for Jetpack Compose UI units (androidx.compose.ui.unit): plain values, no layout.
package androidx.compose.ui.unit

/** Unboxing under the short name (u) that Java callers use on a boxed Dp. */
interface DpBox { fun u(): Float }

@JvmInline value class Dp(val value: Float) : Comparable<Dp>, DpBox {
    override fun u(): Float = value
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    override fun toString() = "$value.dp"
    companion object {
        val Hairline = Dp(0f); val Unspecified = Dp(Float.NaN); val Infinity = Dp(Float.POSITIVE_INFINITY)
        @JvmField val b = this
        // Java callers see a Dp as its float: constructor-impl under its jadx and short names, box, equals, hashCode
        @JvmStatic fun p(value: Float): Float = value
        @JvmStatic fun constructorImpl(value: Float): Float = value
        @JvmStatic fun m20constructorimpl(value: Float): Float = value
        @JvmStatic fun of(value: Float): Float = value
        @JvmStatic fun dp(value: Float): Float = value
        @JvmStatic @JvmName("j") fun j(value: Float): Dp? = Dp(value)
        fun getUnspecified(): Float = Float.NaN
        @JvmStatic fun r(a: Float, b: Float): Boolean = a == b
        @JvmStatic fun isEqual(a: Float, b: Float): Boolean = a == b
        @JvmStatic fun s(value: Float): Int = value.hashCode()
        @JvmStatic fun t(value: Float): String = "$value.dp"
        @JvmStatic fun o(a: Float, b: Float): Int = a.compareTo(b)
        fun a(): Float = Hairline.value
        fun b(): Float = Unspecified.value
    }
}
val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

@JvmInline value class TextUnit(val packed: Long) {
    val value: Float get() = java.lang.Float.intBitsToFloat(packed.toInt())
    companion object {
        val Unspecified = TextUnit(0L)
        @JvmField val b = this
        fun a() = 0L
        // Java forms on the packed value: b = box, h = value, j = isSpecified
        @JvmStatic @JvmName("b") fun b(packed: Long): TextUnit? = TextUnit(packed)
        @JvmStatic fun h(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())
        @JvmStatic fun j(packed: Long) = packed != 0L
    }
}
val Int.sp: TextUnit get() = toFloat().sp
val Float.sp: TextUnit get() = TextUnit(TextUnitKt.e(this))
val Double.sp: TextUnit get() = toFloat().sp
/** TextUnitKt as Java calls it, on the packed value: f = Int.sp, e = Float.sp, a = Double.sp. */
object TextUnitKt {
    @JvmStatic fun e(value: Float): Long = java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL
    @JvmStatic fun f(value: Int): Long = e(value.toFloat())
    @JvmStatic fun a(value: Double): Long = e(value.toFloat())
}

/** A width and height in dp, packed as two floats (as Java callers see it). */
/** Unboxing under the short name (k) that Java callers use on a boxed DpSize. */
interface DpSizeBox { fun k(): Long }

@JvmInline value class DpSize(val packed: Long) : DpSizeBox {
    val width: Dp get() = Dp(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
    val height: Dp get() = Dp(java.lang.Float.intBitsToFloat(packed.toInt()))
    override fun k(): Long = packed
    companion object {
        val Unspecified = DpSize(DpKtPack(Float.NaN, Float.NaN))
        @JvmField val b = this
        fun a(): Long = Unspecified.packed
        fun getUnspecified(): Long = Unspecified.packed
        // Java forms on the packed value: c = box, f/isEqual = equals, g/getHeight, h/getWidth, i = hashCode, j = toString
        @JvmStatic @JvmName("c") fun c(packed: Long): DpSize? = DpSize(packed)
        @JvmStatic fun f(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun g(packed: Long): Float = DpSize(packed).height.value
        @JvmStatic fun getHeight(packed: Long): Float = g(packed)
        @JvmStatic fun h(packed: Long): Float = DpSize(packed).width.value
        @JvmStatic fun getWidth(packed: Long): Float = h(packed)
        @JvmStatic fun i(packed: Long): Int = packed.hashCode()
        @JvmStatic fun j(packed: Long): String = DpSize(packed).toString()
    }
    override fun toString() = "DpSize(" + width + ", " + height + ")"
}
private fun DpKtPack(w: Float, h: Float): Long =
    (java.lang.Float.floatToIntBits(w).toLong() shl 32) or (java.lang.Float.floatToIntBits(h).toLong() and 0xffffffffL)
fun DpSize(width: Dp, height: Dp): DpSize = DpSize(DpKtPack(width.value, height.value))
// short name of DpSize(width, height) as Java callers see it (floats in, packed long out)
fun b(width: Float, height: Float): Long = DpKtPack(width, height)

/** Pixels per dp and the font scale: the stand-in's screens use density 1. */
interface Density {
    val density: Float
    val fontScale: Float
    fun Dp.toPx(): Float = value * density
    fun Int.toDp(): Dp = Dp(this / density)
    fun toPx(dp: Float): Float = dp * density
    // short names on Dp values as floats: N0 = toPx, c1 = roundToPx, w0 = toDp(px)
    fun N0(dp: Float): Float = dp * density
    fun c1(dp: Float): Int = Math.round(dp * density)
    fun w0(px: Float): Float = px / density
    fun o(px: Int): Float = px / density
}
fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density; override val fontScale = fontScale
}
