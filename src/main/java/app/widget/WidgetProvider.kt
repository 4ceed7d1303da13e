/*
 * Serves as both a Compose layout modifier and a Coil size resolver. Each measure pass records its
 * constraints in a state flow, then measures the content and places it unchanged at the origin.
 * size waits on that flow.
 */
package app.widget

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class WidgetProvider : SizeResolver, LayoutModifier {

    private val state = MutableStateFlow(ZeroConstraints)

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Stored before measuring so that a suspended size call can resume with these constraints.
        state.value = constraints
        val placeable = measurable.measure(constraints)
        return layout(placeable.measuredWidth, placeable.measuredHeight) {
            placeable.place(0,0)
        }
    }

    // Suspends until a layout pass has produced constraints that map to a size
    override suspend fun size(): Size {
        return state
            .mapNotNull { it.toSizeOrNull() }
            .first()
    }
}
