// Stand-in for Jetpack Compose UI geometry (androidx.compose.ui.geometry): sizes, offsets and corner radii
// as two floats packed in a long (as Java callers see them), rectangles and rounded rectangles.
package androidx.compose.ui.geometry

internal fun packFloats(a: Float, b: Float): Long =
    (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL)
internal fun first(packed: Long) = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
internal fun second(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())

/** Unboxing under the short name (m) that Java callers use on a boxed Size. */
interface SizeBox { fun m(): Long }

@JvmInline value class Size(val packed: Long) : SizeBox {
    override fun m(): Long = packed
    val width: Float get() = first(packed)
    val height: Float get() = second(packed)
    companion object {
        val Zero = Size(0L); val Unspecified = Size(packFloats(Float.NaN, Float.NaN))
        @JvmField val b = this
        fun a() = Unspecified.packed; fun b() = Zero.packed
        // Java forms on the packed value: g = height, i = width, c = box, d = minDimension
        @JvmStatic fun g(size: Long) = second(size)
        @JvmStatic fun i(size: Long) = first(size)
        @JvmStatic @JvmName("c") fun c(size: Long): Size? = Size(size)
        @JvmStatic fun d(size: Long) = minOf(first(size), second(size))
    }
}
fun Size(width: Float, height: Float) = Size(packFloats(width, height))
object SizeKt { @JvmStatic fun Size(width: Float, height: Float): Long = packFloats(width, height) }

@JvmInline value class Offset(val packed: Long) {
    val x: Float get() = first(packed)
    val y: Float get() = second(packed)
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    operator fun div(operand: Float) = Offset(x / operand, y / operand)
    fun copy(x: Float = this.x, y: Float = this.y) = Offset(x, y)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)
    companion object {
        val Zero = Offset(0L); val Unspecified = Offset(packFloats(Float.NaN, Float.NaN)); val Infinite = Offset(packFloats(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY))
        @JvmField val b = this
        fun a() = Infinite.packed; fun b() = Unspecified.packed; fun c() = Zero.packed
        // Java forms on the packed value: o = x, p = y
        @JvmStatic fun o(offset: Long) = first(offset)
        @JvmStatic fun p(offset: Long) = second(offset)
    }
}
fun Offset(x: Float, y: Float) = Offset(packFloats(x, y))
object OffsetKt { @JvmStatic fun Offset(x: Float, y: Float): Long = packFloats(x, y) }

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width get() = right - left
    val height get() = bottom - top
    val center get() = Offset((left + right) / 2, (top + bottom) / 2)
}
data class RoundRect(val rect: Rect, val cornerRadius: Long)
/** RoundRectKt as the Java files call it: e = RoundRect(rect, cornerRadius). */
object RoundRectKt { @JvmStatic fun e(rect: Rect, cornerRadius: Long): RoundRect = RoundRect(rect, cornerRadius) }
/** CornerRadiusKt as the Java files call it: CornerRadius(x, y = x), its $default form. */
object CornerRadiusKt {
    @JvmStatic @JvmName("CornerRadius\$default")
    fun cornerRadiusDefault(x: Float, y: Float, mask: Int, marker: Any?): Long = packFloats(x, if (mask and 2 != 0) x else y)
}
