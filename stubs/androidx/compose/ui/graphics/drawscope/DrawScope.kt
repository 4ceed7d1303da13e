// Stand-in for Jetpack Compose UI drawing (androidx.compose.ui.graphics.drawscope): the scope that draw
// modifiers and canvases hand to drawing code. No pixels: draw calls do nothing, the scope keeps its
// size and density so that what the code computes from them still runs. Sizes/offsets are packed longs.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density

open class DrawStyle
object Fill : DrawStyle()
class Stroke(val width: Float = 0f, val miter: Float = 4f, val cap: Int = 0, val join: Int = 0, val pathEffect: Any? = null) : DrawStyle() {
    constructor(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) 0f else width, if (mask and 2 != 0) 4f else miter, if (mask and 4 != 0) 0 else cap,
            if (mask and 8 != 0) 0 else join, pathEffect)
}

/** The canvas calls that drawing code makes around a clip: save (o) and restore (x). */
class Canvas { fun save() {}; fun restore() {}; fun o() = save(); fun x() = restore() }
class DrawTransform {
    fun clipPath(path: Path, clipOp: Int) {}; fun c(path: Path, clipOp: Int) = clipPath(path, clipOp)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {}; fun d(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) = clipRect(left, top, right, bottom, clipOp)
    fun translate(left: Float, top: Float) {}
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {}
}

class DrawContext(var size: Long) {
    val canvas = Canvas()
    val transform = DrawTransform()
    // short names: a = getSize, b = getTransform, c = setSize, d = getCanvas
    fun a() = size
    fun b() = transform
    fun c(size: Long) { this.size = size }
    fun d() = canvas
    /** Hands back the size, for restoreState to put back after a transform. */
    fun saveState(): Long = size
    fun restoreState(previousSize: Long) { size = previousSize }
}

interface DrawScope : Density {
    val drawContext: DrawContext
    val size: androidx.compose.ui.geometry.Size get() = androidx.compose.ui.geometry.Size(drawContext.size)
    fun getSize(): Long = drawContext.size
    fun a(): Long = drawContext.size
    fun R0(): DrawContext = drawContext
    override val density: Float get() = 1f
    override val fontScale: Float get() = 1f
    fun drawPath(path: Path, color: Long, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawPath(path: Path, brush: Brush, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawRect(color: Long, topLeft: Long = 0L, size: Long = drawContext.size, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawRoundRect(color: Long, topLeft: Long = 0L, size: Long = drawContext.size, cornerRadius: Long = 0L, style: DrawStyle = Fill, alpha: Float = 1f) {}
    fun drawRoundRect(brush: Brush, topLeft: Long = 0L, size: Long = drawContext.size, cornerRadius: Long = 0L, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawCircle(color: Long, radius: Float, center: Long = 0L, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawOval(color: Long, topLeft: Long = 0L, size: Long = drawContext.size, alpha: Float = 1f, style: DrawStyle = Fill) {}
    fun drawRoundRect(color: androidx.compose.ui.graphics.Color, topLeft: androidx.compose.ui.geometry.Offset, size: androidx.compose.ui.geometry.Size) =
        drawRoundRect(color.value, topLeft.packed, size.packed)
    fun drawCircle(color: androidx.compose.ui.graphics.Color, radius: Float, center: Long = 0L, alpha: Float = 1f, style: DrawStyle = Fill) =
        drawCircle(color.value, radius, center, alpha, style)

    companion object {
        // Java forms of the $default calls: X0 / drawPath / fillPath = drawPath(color), T0 = drawRoundRect(color),
        // j1 = drawRoundRect(brush), X = drawOval(color), I0 = drawCircle(color)
        @JvmStatic fun X0(s: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, filter: Any?, blend: Int, mask: Int, marker: Any?) =
            s.drawPath(path, color, alpha, style ?: Fill)
        @JvmStatic fun drawPath(s: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, filter: Any?, blend: Int, mask: Int, marker: Any?) =
            X0(s, path, color, alpha, style, filter, blend, mask, marker)
        @JvmStatic @JvmName("fillPath\$default")
        fun fillPath(s: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, filter: Any?, blend: Int, mask: Int, marker: Any?) =
            X0(s, path, color, alpha, style, filter, blend, mask, marker)
        @JvmStatic fun T0(s: DrawScope, color: Long, topLeft: Long, size: Long, corner: Long, style: DrawStyle?, alpha: Float, filter: Any?, blend: Int, mask: Int, marker: Any?) =
            s.drawRoundRect(color, topLeft, size, corner, style ?: Fill, alpha)
        @JvmStatic fun j1(s: DrawScope, brush: Brush, topLeft: Long, size: Long, corner: Long, alpha: Float, style: DrawStyle?, filter: Any?, blend: Int, mask: Int, marker: Any?) =
            s.drawRoundRect(brush, topLeft, size, corner, alpha, style ?: Fill)
        @JvmStatic fun X(s: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, filter: Any?, blend: Int, mask: Int, marker: Any?) =
            s.drawOval(color, topLeft, size, alpha, style ?: Fill)
        @JvmStatic fun I0(s: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, filter: Any?, blend: Int, mask: Int, marker: Any?) =
            s.drawCircle(color, radius, center, alpha, style ?: Fill)
    }
}

/** The scope of drawWithContent: drawContent (x1) draws what the node holds. */
interface ContentDrawScope : DrawScope {
    fun drawContent() {}
    fun x1() = drawContent()
}

class SimpleDrawScope(size: Long) : ContentDrawScope { override val drawContext = DrawContext(size) }
