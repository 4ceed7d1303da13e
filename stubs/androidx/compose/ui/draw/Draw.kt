// Stand-in for Jetpack Compose UI draw modifiers (androidx.compose.ui.draw): clip, alpha, shadow and the
// drawing modifiers return the modifier they are given; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

object ClipKt {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier
    @JvmStatic fun a(modifier: Modifier, shape: Shape): Modifier = modifier
}
fun Modifier.clip(shape: Shape): Modifier = this
fun Modifier.clipToBounds(): Modifier = this
fun Modifier.alpha(alpha: Float): Modifier = this
fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = false): Modifier = this
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this
fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = this
fun Modifier.drawWithCache(onBuildDrawCache: CacheDrawScope.() -> DrawResult): Modifier = this

object AlphaKt { @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier }
object ShadowKt {
    // b = shadow$default(modifier, elevation, shape, clip, ambientColor, spotColor, mask, marker)
    @JvmStatic fun b(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambient: Long, spot: Long, mask: Int, marker: Any?): Modifier = modifier
}
object DrawModifierKt {
    @JvmStatic fun drawBehind(modifier: Modifier, onDraw: Function1<DrawScope, kotlin.Unit>): Modifier = modifier
    @JvmStatic fun b(modifier: Modifier, onBuildDrawCache: Function1<CacheDrawScope, DrawResult>): Modifier = modifier
    @JvmStatic fun d(modifier: Modifier, onDraw: Function1<ContentDrawScope, kotlin.Unit>): Modifier = modifier
}

/** What drawWithCache builds: the draw block to run. */
class DrawResult(val block: Function1<DrawScope, kotlin.Unit>)
/**
 * Size defaults to zero; Compose sets it to the drawn node's size.
 */
class CacheDrawScope(size: Long = 0L) : androidx.compose.ui.unit.Density {
    /**
     * Fixed at 1 here; Compose's CacheDrawScope reads density and font scale from the node.
     */
    override val density = 1f; override val fontScale = 1f
    val size: Long = size
    val drawContext = DrawContext(size)
    fun onDrawBehind(block: Function1<DrawScope, kotlin.Unit>) = DrawResult(block)
    fun e(block: Function1<DrawScope, kotlin.Unit>) = onDrawBehind(block)
    fun b(): Long = size
}
