// Stand-in for me.onebone:toolbar-compose (collapsing toolbar): the toolbar and the body are nodes
// of the tree; the toolbar's collapse progress is a plain state (no scrolling runs, so it stays
// where it was set); pin/road/parallax modifiers return their input.
package me.onebone.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) {
    var height: Int by mutableStateOf(initial); private set
    var minHeight: Int by mutableStateOf(0)
    var maxHeight: Int by mutableStateOf(Int.MAX_VALUE)
    /** 1 when fully expanded, 0 when collapsed. */
    val progress: Float get() = if (maxHeight == minHeight) 0f else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)
    /**
     * Sets the height at once. The library's collapse and expand are suspend functions that
     * animate the height over a duration.
     */
    fun collapse() { height = minHeight }
    fun expand() { height = maxHeight }
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState, initialOffsetY: Int = 0) {
    var offsetY: Int by mutableStateOf(initialOffsetY)
    /** The toolbar's state under the name the project reads it. */
    val collapseState: CollapsingToolbarState get() = toolbarState
}

@Composable fun rememberCollapsingToolbarState(initial: Int = Int.MAX_VALUE): CollapsingToolbarState = remember { CollapsingToolbarState(initial) }
@Composable fun rememberCollapsingToolbarScaffoldState(toolbarState: CollapsingToolbarState = rememberCollapsingToolbarState()): CollapsingToolbarScaffoldState =
    remember(toolbarState) { CollapsingToolbarScaffoldState(toolbarState) }

enum class ScrollStrategy { EnterAlways, EnterAlwaysCollapsed, ExitUntilCollapsed }

interface CollapsingToolbarScope {
    /**
     * The listener is never called here. In the library it is told the toolbar's collapse progress
     * as that changes.
     */
    fun Modifier.progress(listener: (Float) -> Unit): Modifier = this
    fun Modifier.pin(): Modifier = this
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier = this
    fun Modifier.alignBetween(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier = this
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = this
}
internal object CollapsingToolbarScopeInstance : CollapsingToolbarScope

interface CollapsingToolbarScaffoldScope { fun Modifier.align(alignment: Alignment): Modifier = this }
internal object CollapsingToolbarScaffoldScopeInstance : CollapsingToolbarScaffoldScope

/**
 * The stub ignores scrollStrategy, enabled, toolbarClipToBounds and toolbarScrollable. In the
 * library these decide how the toolbar collapses and expands as the body scrolls.
 */
@Composable
fun CollapsingToolbarScaffold(modifier: Modifier, state: CollapsingToolbarScaffoldState, scrollStrategy: ScrollStrategy,
                              enabled: Boolean = true, toolbarModifier: Modifier = Modifier, toolbarClipToBounds: Boolean = true,
                              toolbarScrollable: Boolean = false, toolbar: @Composable CollapsingToolbarScope.() -> Unit,
                              body: @Composable CollapsingToolbarScaffoldScope.() -> Unit) =
    EmitNode("CollapsingToolbarScaffold", { this.modifier = modifier }) {
        EmitNode("CollapsingToolbar", { this.modifier = toolbarModifier; this.value = state.toolbarState.progress }) { CollapsingToolbarScopeInstance.toolbar() }
        CollapsingToolbarScaffoldScopeInstance.body()
    }
