// Stand-in for Jetpack Compose UI units (androidx.compose.ui.unit): constraints, integer sizes and offsets,
// text units and layout direction, as the packed values Java callers see, with their short names.
package androidx.compose.ui.unit

/** Constraints packed as four 16-bit fields (min width, max width, min height, max height); 0xffff = infinity. */
/** What Java callers read from a boxed Constraints: its packed value (`t`). */
interface PackedConstraints { fun t(): Long }

@JvmInline value class Constraints(val packed: Long) : PackedConstraints {
    val minWidth: Int get() = field(48); val maxWidth: Int get() = field(32)
    val minHeight: Int get() = field(16); val maxHeight: Int get() = field(0)
    private fun field(shift: Int): Int = ((packed shr shift) and 0xffff).toInt().let { if (it == 0xffff) Infinity else it }
    override fun t(): Long = packed
    fun copy(minWidth: Int = this.minWidth, maxWidth: Int = this.maxWidth, minHeight: Int = this.minHeight, maxHeight: Int = this.maxHeight) =
        Constraints(pack(minWidth, maxWidth, minHeight, maxHeight))
    companion object {
        const val Infinity = Int.MAX_VALUE
        private fun f(v: Int) = (if (v == Infinity || v > 0xfffe) 0xffff else v).toLong()
        fun pack(minW: Int, maxW: Int, minH: Int, maxH: Int): Long = (f(minW) shl 48) or (f(maxW) shl 32) or (f(minH) shl 16) or f(maxH)
        // Java forms on the packed value: m = maxHeight, n = maxWidth, o = minHeight, p = minWidth, e = copy$default
        @JvmStatic fun m(c: Long) = Constraints(c).maxHeight
        @JvmStatic fun n(c: Long) = Constraints(c).maxWidth
        @JvmStatic fun o(c: Long) = Constraints(c).minHeight
        @JvmStatic fun p(c: Long) = Constraints(c).minWidth
        @JvmStatic fun e(c: Long, minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int, marker: Any?): Long {
            val k = Constraints(c)
            return pack(if (mask and 1 != 0) k.minWidth else minW, if (mask and 2 != 0) k.maxWidth else maxW,
                if (mask and 4 != 0) k.minHeight else minH, if (mask and 8 != 0) k.maxHeight else maxH)
        }
    }
}
fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0, maxHeight: Int = Constraints.Infinity) =
    Constraints(Constraints.pack(minWidth, maxWidth, minHeight, maxHeight))

/** Unboxing under the short name (j) that Java callers use on a boxed IntSize. */
interface IntSizeBox { fun j(): Long }
@JvmInline value class IntSize(val packed: Long) : IntSizeBox {
    override fun j(): Long = packed
    val width: Int get() = (packed shr 32).toInt()
    val height: Int get() = packed.toInt()
    companion object {
        val Zero = IntSize(0L)
        @JvmField val b = this
        fun a() = 0L
        // Java forms on the packed value: b = box, e = equals, f = height, g = width
        @JvmStatic @JvmName("b") fun b(size: Long): IntSize? = IntSize(size)
        @JvmStatic fun e(a: Long, b: Long) = a == b
        @JvmStatic fun f(size: Long) = size.toInt()
        @JvmStatic fun g(size: Long) = (size shr 32).toInt()
    }
}
fun IntSize(width: Int, height: Int) = IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

@JvmInline value class IntOffset(val packed: Long) {
    val x: Int get() = (packed shr 32).toInt()
    val y: Int get() = packed.toInt()
    companion object {
        val Zero = IntOffset(0L)
        @JvmStatic @JvmName("b") fun b(offset: Long): IntOffset? = IntOffset(offset)
    }
}
fun IntOffset(x: Int, y: Int) = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
object IntOffsetKt { @JvmStatic fun IntOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL) }

enum class LayoutDirection { Ltr, Rtl }

/** A velocity in pixels per second on each axis, packed as two floats. */
@JvmInline value class Velocity(val packed: Long) {
    val x: Float get() = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
    val y: Float get() = java.lang.Float.intBitsToFloat(packed.toInt())
    operator fun minus(other: Velocity) = Velocity(x - other.x, y - other.y)
    operator fun plus(other: Velocity) = Velocity(x + other.x, y + other.y)
    fun copy(x: Float = this.x, y: Float = this.y) = Velocity(x, y)
    companion object { val Zero = Velocity(0L) }
}
fun Velocity(x: Float, y: Float): Velocity =
    Velocity((java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL))

fun min(a: Dp, b: Dp): Dp = Dp(kotlin.math.min(a.value, b.value))
fun max(a: Dp, b: Dp): Dp = Dp(kotlin.math.max(a.value, b.value))
