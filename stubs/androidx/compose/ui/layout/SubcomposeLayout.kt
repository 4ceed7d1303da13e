// Stand-in for Jetpack Compose UI SubcomposeLayout (androidx.compose.ui.layout): there is no measure pass, so
// the measure policy runs once while composing; each subcompose call composes its slot's content into the
// layout's node, and hands back one measurable (of size 0) per node the slot emitted.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints

interface SubcomposeMeasureScope : MeasureScope {
    fun subcompose(slotId: Any?, content: @Composable () -> Unit): List<Measurable>
    fun H0(slotId: Any?, content: Function2<Composer, Int, Unit>): List<Measurable>
}

private object EmptyPlaceable : Placeable()

@Composable
fun SubcomposeLayout(modifier: Modifier = Modifier, measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult) {
    val composer = currentComposer
    val node = LayoutNode("Layout").also { it.modifier = modifier }
    composer.createNode { node }
    val scope = object : SubcomposeMeasureScope {
        override val density = 1f; override val fontScale = 1f
        override fun H0(slotId: Any?, content: Function2<Composer, Int, Unit>): List<Measurable> {
            val before = node.children.size
            composer.startReplaceableGroup(slotId.hashCode())
            content.invoke(composer, 0)
            composer.endReplaceableGroup()
            return List(node.children.size - before) { object : Measurable { override fun measure(constraints: Long): Placeable = EmptyPlaceable } }
        }
        @Suppress("UNCHECKED_CAST")
        override fun subcompose(slotId: Any?, content: @Composable () -> Unit) = H0(slotId, content as Function2<Composer, Int, Unit>)
    }
    measurePolicy(scope, Constraints())
    composer.endNode()
}
