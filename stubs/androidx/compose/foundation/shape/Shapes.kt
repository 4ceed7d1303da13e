// Stand-in for androidx.compose.foundation.shape: shapes only name their corners (nothing is drawn).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Shapes hold only a label and keep identity equality, so two RoundedCornerShape(50) differ here,
 * while Compose's RoundedCornerShape compares its corner sizes and draws an outline.
 */
abstract class CornerBasedShape internal constructor(private val corners: String) : Shape {
    override fun toString() = corners
}
class RoundedCornerShape internal constructor(corners: String) : CornerBasedShape(corners)
class CutCornerShape internal constructor(corners: String) : CornerBasedShape(corners)

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape("RoundedCornerShape($size)")
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape("RoundedCornerShape($percent%)")
fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape("RoundedCornerShape(${size}px)")
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape("RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)")
fun RoundedCornerShape(topStartPercent: Int = 0, topEndPercent: Int = 0, bottomEndPercent: Int = 0, bottomStartPercent: Int = 0): RoundedCornerShape =
    RoundedCornerShape("RoundedCornerShape($topStartPercent%, $topEndPercent%, $bottomEndPercent%, $bottomStartPercent%)")
fun CutCornerShape(size: Dp): CutCornerShape = CutCornerShape("CutCornerShape($size)")

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

/** Short names the Java files call: a = RoundedCornerShape(percent), c = RoundedCornerShape(size), f = CircleShape. */
object RoundedCornerShapes {
    @JvmStatic fun a(percent: Int) = RoundedCornerShape(percent)
    @JvmStatic fun c(size: Float) = RoundedCornerShape(Dp(size))
    @JvmStatic fun f() = CircleShape
}
