// Stand-in for Jetpack Compose UI (androidx.compose.ui.Alignment.align): where an element of a size
// sits in a space, from the alignment's name (Start/Center/End by Top/Center/Bottom), as the real
// BiasAlignment computes it; end and start swap in a right-to-left layout.
@file:JvmName("AlignmentExtraKt")
package androidx.compose.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

fun Alignment.align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
    val name = toString()
    val horizontal = when { name.endsWith("Start") -> -1f; name.endsWith("End") -> 1f; else -> 0f }
    val vertical = when { name.startsWith("Top") -> -1f; name.startsWith("Bottom") -> 1f; else -> 0f }
    val centerX = (space.width - size.width).toFloat() / 2f
    val centerY = (space.height - size.height).toFloat() / 2f
    val bias = if (layoutDirection == LayoutDirection.Ltr) horizontal else -horizontal
    return IntOffset(((1 + bias) * centerX).roundToInt(), ((1 + vertical) * centerY).roundToInt())
}
