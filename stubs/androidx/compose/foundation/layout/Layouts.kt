// Stand-in for androidx.compose.foundation.layout: containers emit a node holding their children;
// size, padding and arrangement modifiers return their input (nothing is measured).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EmitNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Scopes: the Java files call weight/align by their short names (a = weight, b/c = align, ...)
// and the static `$default` forms on the interface.
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
    fun a(modifier: Modifier, alignment: Any?): Modifier = modifier
    fun b(modifier: Modifier, alignment: Any?): Modifier = modifier
    fun c(modifier: Modifier): Modifier = modifier
}
interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier
    fun b(modifier: Modifier, alignment: Any?): Modifier = modifier
    fun c(modifier: Modifier, alignment: Any?): Modifier = modifier
    // The `$default` statics that Kotlin itself emits are synthetic (javac can't see them); these
    // take the mask boxed so that their JVM signature differs.
    companion object {
        /** The scope as Java callers reach it on the interface (a, INSTANCE). */
        @JvmField val a: ColumnScope = object : ColumnScope {}
        @JvmField val INSTANCE: ColumnScope = a
        @JvmStatic fun b(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier = modifier
        @JvmStatic @JvmName("weight\$default")
        fun weightDefault(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int?, marker: Any?): Modifier = modifier
    }
}
interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier
    fun b(modifier: Modifier, alignment: Any?): Modifier = modifier
    fun c(modifier: Modifier, alignment: Any?): Modifier = modifier
    companion object {
        /** The scope as Java callers reach it on the interface (a, INSTANCE). */
        @JvmField val a: RowScope = object : RowScope {}
        @JvmField val INSTANCE: RowScope = a
        @JvmStatic fun b(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier = modifier
        @JvmStatic @JvmName("weight\$default")
        fun weightDefault(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int?, marker: Any?): Modifier = modifier
    }
}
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
    // Short names the Java files call: the getters (a..o) and spacedBy (m). No layout is
    // measured, so each answers an arrangement usable in either direction.
    @JvmField val a = this
    fun a(): HorizontalOrVertical = SpaceBetween
    fun b(): HorizontalOrVertical = Center
    fun c(): HorizontalOrVertical = Center
    fun d(): HorizontalOrVertical = SpaceAround
    fun e(): HorizontalOrVertical = Start as HorizontalOrVertical
    fun f(): HorizontalOrVertical = Top as HorizontalOrVertical
    fun g(): HorizontalOrVertical = End as HorizontalOrVertical
    fun h(): HorizontalOrVertical = Bottom as HorizontalOrVertical
    fun i(): HorizontalOrVertical = SpaceEvenly
    fun m(space: Float): HorizontalOrVertical = Named("spacedBy")
    fun spacedBy(space: Float): HorizontalOrVertical = Named("spacedBy")
    fun m32spacedBy0680j_4(space: Float): HorizontalOrVertical = Named("spacedBy")
    fun n(space: Float, alignment: Any?): HorizontalOrVertical = Named("spacedBy")
    fun o(space: Float, alignment: Any?): HorizontalOrVertical = Named("spacedBy")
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
    constructor(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) : this(horizontal, vertical, horizontal, vertical)
    fun calculateTopPadding(): Dp = top
    fun calculateBottomPadding(): Dp = bottom
    fun calculateStartPadding(layoutDirection: Any?): Dp = start
    fun calculateEndPadding(layoutDirection: Any?): Dp = end
    // short names the Java files call (Dp values as floats): a = bottom, c = top
    fun a(): Float = bottom.value
    fun c(): Float = top.value
    companion object {
        /** For the Java files, which pass the Dp values as floats. */
        @JvmStatic fun of(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
    }
}

enum class IntrinsicSize { Min, Max }

@RequiresOptIn @Retention(AnnotationRetention.BINARY) annotation class ExperimentalLayoutApi

interface FlowRowScope : RowScope
interface FlowColumnScope : ColumnScope
object FlowRowScopeInstance : FlowRowScope { @JvmField val b = this }
object FlowColumnScopeInstance : FlowColumnScope
/** FlowLayoutKt as the Java files call it: o = the FlowRow measure policy; nothing is measured, so there is none (typed as the caller's MeasurePolicy). */
object FlowLayoutKt {
    @JvmStatic fun <T> o(horizontalArrangement: Any?, verticalArrangement: Any?, maxItemsInMainAxis: Int, composer: Composer, changed: Int): T? = null
}

@Composable
fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
            maxItemsInEachRow: Int = Int.MAX_VALUE, content: @Composable FlowRowScope.() -> Unit) =
    EmitNode("Row", { this.modifier = modifier }) { FlowRowScopeInstance.content() }
@Composable
fun FlowColumn(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
               maxItemsInEachColumn: Int = Int.MAX_VALUE, content: @Composable FlowColumnScope.() -> Unit) =
    EmitNode("Column", { this.modifier = modifier }) { FlowColumnScopeInstance.content() }

/** Window insets: no window decorations are measured, so every side is zero. */
interface WindowInsets {
    companion object { @JvmField val a: Companion = this }
}
private object NoInsets : WindowInsets
/** Zero insets, for the stand-in's other packages. */
object NoInsetsHolder { @JvmField val none: WindowInsets = NoInsets }
val WindowInsets.Companion.statusBars: WindowInsets @Composable get() = NoInsets
val WindowInsets.Companion.navigationBars: WindowInsets @Composable get() = NoInsets
val WindowInsets.Companion.systemBars: WindowInsets @Composable get() = NoInsets
fun WindowInsets.exclude(insets: WindowInsets): WindowInsets = this
fun WindowInsets.union(insets: WindowInsets): WindowInsets = this
fun WindowInsets.only(sides: Any?): WindowInsets = this
fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValues(Dp(0f))
/** WindowInsets_androidKt and WindowInsetsKt as the Java files call them. */
object WindowInsets_androidKt { @JvmStatic fun getSystemBars(companion: WindowInsets.Companion, composer: Composer, changed: Int): WindowInsets = NoInsets }
object WindowInsetsKt { @JvmStatic fun union(insets: WindowInsets, other: WindowInsets): WindowInsets = insets.union(other) }

