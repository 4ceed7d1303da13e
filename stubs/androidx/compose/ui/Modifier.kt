// Stand-in for Jetpack Compose UI (androidx.compose.ui.Modifier): a chain of elements. Layout and
// drawing modifiers add nothing; clickable/toggleable and semantics add what the tree records.
package androidx.compose.ui

import androidx.compose.runtime.Stable

@Stable
interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else if (this === Modifier) other else CombinedModifier(this, other)
    fun g(other: Modifier) = then(other)
    fun h(other: Modifier) = then(other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean) = predicate(this)
        override fun all(predicate: (Element) -> Boolean) = predicate(this)
    }
    /** A click (or toggle) action that the tree exposes. */
    class ActionElement(val action: () -> Unit) : Element
    /** A long-click action that the tree exposes. */
    class LongClickElement(val action: () -> Unit) : Element
    /** A callback that gets the size its node is given (packed width and height, as IntSize packs them):
     *  when the size is new at the node's place, or on every pass where everyPass. */
    class PlacedElement(val everyPass: Boolean = false, val onPlaced: (Long) -> Unit) : Element
    /** A description that the tree shows (content description, test tag). */
    class SemanticsElement(val description: String?) : Element

    companion object : Modifier {
        @JvmField val a_5: Companion = this
        @JvmField val a: Companion = this
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean) = false
        override fun all(predicate: (Element) -> Boolean) = true
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean) = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean) = outer.all(predicate) && inner.all(predicate)
}

fun Modifier.composed(inspectorInfo: Any? = null, factory: @androidx.compose.runtime.Composable Modifier.() -> Modifier): Modifier = this

@RequiresOptIn @Retention(AnnotationRetention.BINARY) annotation class ExperimentalComposeUiApi
