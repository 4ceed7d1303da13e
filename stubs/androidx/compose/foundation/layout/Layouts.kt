// Stand-in for androidx.compose.foundation.layout: containers emit a node holding their children;
// size, padding and arrangement modifiers return their input (nothing is measured).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface BoxScope { fun Modifier.align(alignment: Alignment): Modifier = this; fun Modifier.matchParentSize(): Modifier = this }
interface ColumnScope { fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this; fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this }
interface RowScope { fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this; fun Modifier.align(alignment: Alignment.Vertical): Modifier = this }
object BoxScopeInstance : BoxScope { @JvmField val a = this }
object ColumnScopeInstance : ColumnScope { @JvmField val a = this }
object RowScopeInstance : RowScope { @JvmField val a = this }

object Arrangement {
    interface Horizontal; interface Vertical; interface HorizontalOrVertical : Horizontal, Vertical
    private class Named(val name: String) : HorizontalOrVertical { override fun toString() = name }
    val Start: Horizontal = Named("Start"); val End: Horizontal = Named("End"); val Top: Vertical = Named("Top"); val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center"); val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround"); val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy")
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy")
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false, content: @Composable BoxScope.() -> Unit) =
    EmitNode("Box", { this.modifier = modifier }) { BoxScopeInstance.content() }
@Composable
fun Box(modifier: Modifier) = EmitNode("Box", { this.modifier = modifier })
@Composable
fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top, horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: @Composable ColumnScope.() -> Unit) =
    EmitNode("Column", { this.modifier = modifier }) { ColumnScopeInstance.content() }
@Composable
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) =
    EmitNode("Row", { this.modifier = modifier }) { RowScopeInstance.content() }
@Composable
fun Spacer(modifier: Modifier) {}

data class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)
}
