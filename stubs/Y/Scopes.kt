// Renamed names (Compose foundation layout) that the Java files call: the column, row and flow-row
// scope instances (i_2, O_2, t_2), the flow-row measure policy (q_2), and window insets (c0_2, Y_2).
package Y

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.NoInsetsHolder
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composer

object i_2 : ColumnScope { @JvmField val a = this }
object O_2 : RowScope { @JvmField val a = this }
object t_2 : FlowRowScope { @JvmField val b = this }

object q_2 {
    /** The FlowRow measure policy: nothing is measured, so there is none (typed as the caller's MeasurePolicy). */
    @JvmStatic fun <T> o(horizontalArrangement: Any?, verticalArrangement: Any?, maxItemsInMainAxis: Int, composer: Composer, changed: Int): T? = null
}

object c0_2 {
    /** WindowInsets.Companion.systemBars. */
    @JvmStatic fun b(companion: WindowInsets.Companion, composer: Composer, changed: Int): WindowInsets = systemBarsOf(companion)
}
private fun systemBarsOf(companion: WindowInsets.Companion): WindowInsets = NoInsetsHolder.none

object Y_2 {
    /** WindowInsets.union. */
    @JvmStatic fun g(insets: WindowInsets, other: WindowInsets): WindowInsets = insets.union(other)
}
