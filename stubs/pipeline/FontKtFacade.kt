// Stand-in for Jetpack Compose UI fonts under their renamed facade: s_2 is FontKt, whose b is
// Font$default(resId, weight, style, loadingStrategy, mask, marker).
package pipeline

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object s_2 {
    @JvmStatic fun b(resId: Int, weight: FontWeight?, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): Font =
        Font(resId, if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight)
}
