// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics): colours as ARGB values.
package androidx.compose.ui.graphics

@JvmInline value class Color(val value: Long) {
    fun copy(alpha: Float = 1f, red: Float = 0f, green: Float = 0f, blue: Float = 0f): Color =
        Color(((alpha * 255).toLong() shl 24) or (value and 0xffffffL))
    companion object {
        val Black = Color(0xff000000L); val White = Color(0xffffffffL); val Transparent = Color(0L)
        val Red = Color(0xffff0000L); val Green = Color(0xff00ff00L); val Blue = Color(0xff0000ffL)
        val Gray = Color(0xff888888L); val LightGray = Color(0xffccccccL); val DarkGray = Color(0xff444444L)
        val Yellow = Color(0xffffff00L); val Unspecified = Color(0x10L)
    }
}
fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xff): Color = Color((alpha shl 24) or (red shl 16) or (green shl 8) or blue)
fun Color.toArgb(): Int = value.toInt()

interface Shape
object RectangleShape : Shape
