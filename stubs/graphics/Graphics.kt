// Stand-in for renamed Compose graphics facades (androidx.compose.ui.graphics): ColorUtils is
// Color's companion (Unspecified as a packed long), Colors is ColorKt's luminance.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.h

class ColorUtils {
    companion object {
        fun getUnspecified(): Long = Color.Unspecified.value
    }
}

object Colors {
    @JvmStatic fun luminance(color: Long): Float = h(color)
}
