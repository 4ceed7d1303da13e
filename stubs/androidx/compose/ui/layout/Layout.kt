// Stand-in for Jetpack Compose UI layout (androidx.compose.ui.layout): nothing is measured or placed;
// every node is given its host view's size, which onGloballyPositioned and onSizeChanged report.
// The materializer that emitting code calls hands the modifier to the node just emitted, so that
// what a modifier records (clicks, semantics) is found in the tree.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier

fun modifierMaterializerOf(modifier: Modifier): Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Int, Unit> = { _, composer, _ ->
    val node = composer.currentNode
    node.modifier = node.modifier.then(modifier)
}
fun materializerOf(modifier: Modifier) = modifierMaterializerOf(modifier)
fun b(modifier: Modifier) = modifierMaterializerOf(modifier)

/** Measures the children of a layout (never called: the stand-in does no layout). */
fun interface MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult
}
interface Measurable {
    fun measure(constraints: Long): Placeable; fun G(constraints: Long): Placeable = measure(constraints)
    fun measure(constraints: androidx.compose.ui.unit.Constraints): Placeable = measure(constraints.packed)
    /** The data a child's modifiers leave for its parent's measure policy. */
    val parentData: Any? get() = null
}
interface MeasureResult { val width: Int; val height: Int; fun placeChildren() {} }
abstract class Placeable {
    open val width: Int get() = 0
    open val height: Int get() = 0
    val measuredWidth: Int get() = width
    val measuredHeight: Int get() = height
    fun C0() = width
    fun q0() = height
    fun r0() = width
    open class PlacementScope {
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) {}
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) {}
        companion object {
            // Java forms: j = place$default, f = placeRelative$default (nothing is placed)
            @JvmStatic fun j(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float, mask: Int, marker: Any?) {}
            @JvmStatic fun f(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float, mask: Int, marker: Any?) {}
        }
    }
}
interface MeasureScope : androidx.compose.ui.unit.Density {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int>, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult { override val width = width; override val height = height }
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult = layout(width, height, emptyMap(), placementBlock)
    companion object {
        @JvmStatic fun r1(scope: MeasureScope, width: Int, height: Int, lines: Map<Any, Int>?, block: Function1<Placeable.PlacementScope, Unit>, mask: Int, marker: Any?) =
            scope.layout(width, height, lines ?: emptyMap(), block)
        @JvmStatic @JvmName("layout\$default")
        fun layoutDefault(scope: MeasureScope, width: Int, height: Int, lines: Map<Any, Int>?, block: Function1<Placeable.PlacementScope, Unit>, mask: Int, marker: Any?) =
            scope.layout(width, height, lines ?: emptyMap(), block)
    }
}
interface LayoutCoordinates { val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize(0L); val isAttached: Boolean get() = true; fun b(): Long = size.packed; fun getSize(): Long = size.packed
    /** Window and local coordinates are one: the stand-in places every node at the origin. */
    fun windowToLocal(relativeToWindow: androidx.compose.ui.geometry.Offset) = relativeToWindow }
object LayoutCoordinatesKt { @JvmStatic fun e(coordinates: LayoutCoordinates): Long = 0L; @JvmStatic fun positionInRoot(coordinates: LayoutCoordinates): Long = 0L }
object OnGloballyPositionedModifierKt { @JvmStatic fun onGloballyPositioned(modifier: Modifier, block: Function1<LayoutCoordinates, Unit>) = modifier.onGloballyPositioned(block) }
object LayoutModifierKt { @JvmStatic fun layout(modifier: Modifier, measure: Function3<*, *, *, *>) = modifier }
interface ParentDataModifier : Modifier.Element { fun modifyParentData(density: androidx.compose.ui.unit.Density, parentData: Any?): Any? }

/** How an image is scaled: named values only. */
class ContentScale private constructor(private val name: String) {
    override fun toString() = name
    companion object {
        @JvmField val a = this
        val Crop = ContentScale("Crop"); val Fit = ContentScale("Fit"); val FillHeight = ContentScale("FillHeight")
        val FillWidth = ContentScale("FillWidth"); val Inside = ContentScale("Inside"); val None = ContentScale("None"); val FillBounds = ContentScale("FillBounds")
        // short names: the getters in alphabetical order
        fun a() = Crop; fun b() = FillBounds; fun c() = FillHeight; fun d() = FillWidth; fun e() = Fit; fun f() = Inside; fun g() = None
    }
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    then(Modifier.PlacedElement { s -> onGloballyPositioned(object : LayoutCoordinates { override val size = androidx.compose.ui.unit.IntSize(s) }) })
fun Modifier.onSizeChanged(onSizeChanged: (androidx.compose.ui.unit.IntSize) -> Unit): Modifier =
    then(Modifier.PlacedElement { s -> onSizeChanged(androidx.compose.ui.unit.IntSize(s)) })
fun Modifier.layout(measure: Any?): Modifier = this

/** Bounds in the window: the stand-in lays nothing out, so a node's box is its size at the origin. */
fun LayoutCoordinates.boundsInWindow(): androidx.compose.ui.geometry.Rect =
    androidx.compose.ui.geometry.Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())

/** A modifier that measures the element it is set on (never called: the stand-in does no layout). */
interface LayoutModifier : Modifier.Element {
    fun MeasureScope.measure(measurable: Measurable, constraints: androidx.compose.ui.unit.Constraints): MeasureResult
}

/** Measures the children of a layout with several content slots (never called: no layout runs). */
fun interface MultiContentMeasurePolicy {
    fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: androidx.compose.ui.unit.Constraints): MeasureResult
}

/** A layout of several content slots: each slot is composed into the layout's node, in order. */
@androidx.compose.runtime.Composable
fun Layout(contents: List<@androidx.compose.runtime.Composable () -> Unit>, modifier: Modifier = Modifier, measurePolicy: MultiContentMeasurePolicy) {
    val composer = androidx.compose.runtime.currentComposer
    val node = androidx.compose.ui.node.LayoutNode("Layout").also { it.modifier = modifier }
    composer.createNode { node }
    contents.forEachIndexed { index, content ->
        composer.startReplaceableGroup(index)
        @Suppress("UNCHECKED_CAST") (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
        composer.endReplaceableGroup()
    }
    composer.endNode()
}
