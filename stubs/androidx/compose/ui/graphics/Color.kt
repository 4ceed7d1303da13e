// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics): colours as ARGB values.
package androidx.compose.ui.graphics

/** What Java callers read from a boxed Color: its packed value (`y`). */
interface ColorValue { fun y(): Long }

@JvmInline value class Color(val value: Long) : ColorValue {
    override fun y(): Long = value
    fun copy(alpha: Float = 1f, red: Float = 0f, green: Float = 0f, blue: Float = 0f): Color =
        Color(((alpha * 255).toLong() shl 24) or (value and 0xffffffL))
    companion object {
        val Black = Color(0xff000000L); val White = Color(0xffffffffL); val Transparent = Color(0L)
        val Red = Color(0xffff0000L); val Green = Color(0xff00ff00L); val Blue = Color(0xff0000ffL)
        val Gray = Color(0xff888888L); val LightGray = Color(0xffccccccL); val DarkGray = Color(0xff444444L)
        val Yellow = Color(0xffffff00L); val Unspecified = Color(0x10L)
        @JvmField val b = this
        // Java callers see a Color as its packed long: the companion's short getters, box (g), copy$default (o)
        fun a(): Long = Black.value
        fun b(): Long = Blue.value
        fun c(): Long = Gray.value
        fun d(): Long = Transparent.value
        fun e(): Long = Unspecified.value
        fun f(): Long = White.value
        fun g(): Long = Red.value
        @JvmStatic @JvmName("g") fun g(value: Long): Color? = Color(value)
        @JvmStatic @JvmName("h") fun h(value: Long): Color? = Color(value)
        @JvmStatic fun o(value: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
            if (mask and 1 != 0) value else Color(value).copy(alpha).value
    }
}
fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xff): Color = Color((alpha shl 24) or (red shl 16) or (green shl 8) or blue)
fun Color.toArgb(): Int = value.toInt()

/** A shape gives the outline of a size (packed floats); the stand-in draws nothing with it. */
interface Shape {
    fun a(size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): Outline =
        Outline.Rectangle(size)
}
object RectangleShape : Shape

// Java-facing short names of ColorKt: Color(long) (d), toArgb (j), luminance (h)
fun d(color: Long): Long = color
fun j(color: Long): Int = color.toInt()
@JvmName("toArgb") fun toArgbOf(color: Long): Int = color.toInt()
fun h(color: Long): Float {
    val c = color.toInt()
    return (0.2126f * ((c shr 16) and 0xff) + 0.7152f * ((c shr 8) and 0xff) + 0.0722f * (c and 0xff)) / 255f
}
fun Color.luminance(): Float = h(value)
