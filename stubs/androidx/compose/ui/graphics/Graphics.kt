// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics): paths, brushes, outlines,
// images and the small enums that drawing code passes. Nothing is drawn: a path keeps its commands.
// Java callers see sizes and offsets as packed longs and colours as longs.
package androidx.compose.ui.graphics

/** A path as the list of commands it was given. */
class Path {
    val commands = ArrayList<String>()
    fun reset() = commands.clear()
    fun moveTo(x: Float, y: Float) { commands.add("M $x $y") }
    fun lineTo(x: Float, y: Float) { commands.add("L $x $y") }
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { commands.add("C $x1 $y1 $x2 $y2 $x3 $y3") }
    fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) { commands.add("Q $x1 $y1 $x2 $y2") }
    fun close() { commands.add("Z") }
    fun addRoundRect(roundRect: androidx.compose.ui.geometry.RoundRect) { val r = roundRect.rect; commands.add("RR ${r.left} ${r.top} ${r.right} ${r.bottom}") }
    fun e(roundRect: androidx.compose.ui.geometry.RoundRect) = addRoundRect(roundRect)
    // short names: a = reset, j = moveTo, k = cubicTo, r = lineTo
    fun a() = reset()
    fun j(x: Float, y: Float) = moveTo(x, y)
    fun k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = cubicTo(x1, y1, x2, y2, x3, y3)
    fun r(x: Float, y: Float) = lineTo(x, y)
}
/** AndroidPath_androidKt as the Java files call it: Path(). */
object AndroidPath_androidKt { @JvmStatic fun Path(): Path = androidx.compose.ui.graphics.Path() }

sealed class Outline {
    class Rectangle(val size: Long) : Outline()
    class Generic(val path: Path) : Outline()
}

open class Brush {
    companion object {
        @JvmField val b = this
        fun linearGradient(colors: List<Color>, start: Long = 0L, end: Long = 0L, tileMode: Int = 0): Brush = Gradient(colors)
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0): Brush = Gradient(colors)
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0): Brush = Gradient(colors)
        fun radialGradient(colors: List<Color>, center: Long = 0L, radius: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0): Brush = Gradient(colors)
        // Java short names of the $default forms: c = linearGradient, e = radialGradient, g = verticalGradient
        @JvmStatic fun c(companion: Companion, colors: List<*>, start: Long, end: Long, tileMode: Int, mask: Int, marker: Any?): Brush = Gradient(colors)
        @JvmStatic fun e(companion: Companion, colors: List<*>, center: Long, radius: Float, tileMode: Int, mask: Int, marker: Any?): Brush = Gradient(colors)
        @JvmStatic fun g(companion: Companion, colors: List<*>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?): Brush = Gradient(colors)
    }
    class Gradient(val colors: List<*>) : Brush()
}
class SolidColor(val color: Long) : Brush()
class ShaderBrush(val shader: Shader) : Brush()
class Shader(val image: ImageBitmap, val tileModeX: Int, val tileModeY: Int)

/** ShaderKt.b = ImageShader$default */
object ShaderKt {
    @JvmStatic fun ImageShader(image: ImageBitmap, tileModeX: Int, tileModeY: Int) = Shader(image, tileModeX, tileModeY)
    @JvmStatic fun b(image: ImageBitmap, tileModeX: Int, tileModeY: Int, mask: Int, marker: Any?) =
        Shader(image, tileModeX, if (mask and 4 != 0) tileModeX else tileModeY)
}
object BrushKt {
    @JvmStatic fun ShaderBrush(shader: Shader): ShaderBrush = androidx.compose.ui.graphics.ShaderBrush(shader)
}

/** Enum-like values that Java sees as ints: the companion getters by their short names. */
class ClipOp private constructor() { companion object { fun a() = 0; fun b() = 1; val Difference = 0; val Intersect = 1 } }
class StrokeCap private constructor() { companion object { fun a() = 0; fun b() = 1; fun c() = 2; val Butt = 0; val Round = 1; val Square = 2 } }
class TileMode private constructor() { companion object { fun a() = 0; fun b() = 1; fun c() = 2; fun d() = 3; val Clamp = 0; val Repeated = 1; val Mirror = 2; val Decal = 3 } }
class StrokeJoin private constructor() { companion object { fun a() = 0; fun b() = 1; fun c() = 2 } }

/** An image to draw: the Android bitmap it was made from. */
class ImageBitmap(val bitmap: android.graphics.Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}
object AndroidImageBitmap_androidKt {
    @JvmStatic fun asImageBitmap(bitmap: android.graphics.Bitmap) = ImageBitmap(bitmap)
    @JvmStatic fun c(bitmap: android.graphics.Bitmap) = ImageBitmap(bitmap)
}
fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)
