// Stand-in for androidx.compose.foundation: clickable records its action on the node; scrolling,
// background and borders return their input.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import android.content.res.Configuration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.painter.Painter

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    if (enabled) then(Modifier.ActionElement(onClick)) else this
fun Modifier.clickable(interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    clickable(enabled, onClickLabel, role, onClick)
/**
 * onDoubleClick is dropped here, unlike Compose, which calls it on a double tap; the labels and
 * role are ignored as well.
 */
fun Modifier.combinedClickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onLongClickLabel: String? = null,
                               onLongClick: (() -> Unit)? = null, onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    clickable(enabled, onClickLabel, role, onClick).let { if (enabled && onLongClick != null) it.then(Modifier.LongClickElement(onLongClick)) else it }
fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this
fun Modifier.background(brush: androidx.compose.ui.graphics.Brush, shape: Shape? = null, alpha: Float = 1f): Modifier = this
fun Modifier.border(width: Dp, color: Color, shape: Shape? = null): Modifier = this
fun Modifier.border(border: BorderStroke, shape: Shape? = null): Modifier = this
fun Modifier.border(width: Dp, brush: Any?, shape: Shape?): Modifier = this
fun Modifier.focusable(enabled: Boolean = true, interactionSource: Any? = null): Modifier = this

/** A border's width (in dp, as the Java files pass it) and its colour or brush. */
class BorderStroke(val widthValue: Float, val brush: Any?) { val width: Dp get() = Dp(widthValue) }
fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width.value, color)

/**
 * Compose keeps value within 0..maxValue and sets maxValue from the content once it is laid out;
 * here maxValue stays Int.MAX_VALUE unless it is set, and value is not clamped.
 */
class ScrollState(initial: Int) {
    var value: Int = initial
    var maxValue: Int = Int.MAX_VALUE
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = value < maxValue
    // short names the Java files call
    fun b() = isScrollInProgress
    fun c() = canScrollForward
    fun l() = maxValue
    fun m() = value
    // Sets the value at once, where Compose animates toward it.
    suspend fun animateScrollTo(value: Int, animationSpec: Any? = null) { this.value = value }
    suspend fun scrollTo(value: Int): Float { val d = value - this.value; this.value = value; return d.toFloat() }
}
@Composable fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier = this
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier = this

@Composable
fun isSystemInDarkTheme(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

@RequiresOptIn @Retention(AnnotationRetention.BINARY) annotation class ExperimentalFoundationApi

/** An image: records its content description and the resource id its painter names. */
@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) =
    EmitNode("Image", { this.contentDescription = contentDescription; this.resourceId = painter.resourceId; this.modifier = modifier })

/**
 * A null description becomes the vector's name here, whereas Compose leaves the image without one.
 */
@Composable
fun Image(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier = Modifier,
          alignment: Alignment = Alignment.Center, contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) =
    EmitNode("Image", { this.contentDescription = contentDescription ?: imageVector.name; this.modifier = modifier })

/** An image of a bitmap (ImageBitmap): its description is recorded. */
@Composable
fun Image(bitmap: androidx.compose.ui.graphics.ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
          contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null, filterQuality: Int = 0) =
    EmitNode("Image", { this.contentDescription = contentDescription; this.modifier = modifier })

/** Nothing is drawn: the canvas is a node without content. */
@Composable
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) = EmitNode("Canvas", { this.modifier = modifier })
