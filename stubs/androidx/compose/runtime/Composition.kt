// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): compositions and the recomposer.
// A composition runs its content against its Composer; a write to a state that the last pass read
// schedules a new pass on the main thread. The tree of what is shown is rebuilt on each pass.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode

abstract class CompositionContext

/** A parent context for a composition hosted inside another: the CompositionLocals where it was taken. */
class CompositionLocalsContext(val locals: CompositionLocalMap) : CompositionContext()

class Composition(private val locals: CompositionLocalMap = CompositionLocalMap.Empty) : CompositionContext() {
    val composer = Composer(this)
    var root = LayoutNode("Root"); private set
    private var content: ((Composer, Int) -> Unit)? = null
    internal val reads = HashSet<Any>()
    internal var invalid = false
    /** The size (packed as IntSize packs it) that the hosting view gives every node; null: not hosted in a view. */
    var hostSize: (() -> Long)? = null
    private val placed = HashMap<String, Long>()
    var isDisposed = false; private set

    @Suppress("UNCHECKED_CAST")
    fun setContent(content: @Composable () -> Unit) {
        this.content = content as (Composer, Int) -> Unit
        Recomposer.compositions.add(this)
        recompose()
    }

    fun recompose() {
        val body = content ?: return
        if (isDisposed) return
        invalid = false
        reads.clear()
        val node = LayoutNode("Root")
        val previous = Recomposer.composing
        Recomposer.composing = this
        try { composer.compose(node, locals, body) } finally { Recomposer.composing = previous }
        root = node
        applyChanges()
        place()
    }

    /** Gives every node the host's size (the stand-in measures no modifier) and tells the node's size
     *  callbacks when that size is new at the node's place in the tree. */
    private fun place() {
        val size = hostSize?.invoke() ?: return
        fun visit(n: LayoutNode, path: String) {
            var i = 0
            n.modifier.foldIn(Unit) { _, e -> if (e is androidx.compose.ui.Modifier.PlacedElement && (placed.put(path + "#" + i++, size) != size || e.everyPass)) e.onPlaced(size) }
            n.children.toList().forEachIndexed { k, c -> visit(c, "$path/$k") }
        }
        visit(root, "")
    }

    private fun applyChanges() {
        val forgotten = ArrayList(composer.forgetting); composer.forgetting.clear()
        val remembered = ArrayList(composer.remembering); composer.remembering.clear()
        val effects = ArrayList(composer.sideEffects); composer.sideEffects.clear()
        forgotten.asReversed().forEach { if (it !in remembered) it.onForgotten() }
        remembered.forEach { if (it !in forgotten) it.onRemembered() }
        effects.forEach { it() }
    }

    fun dispose() {
        if (isDisposed) return
        composer.disposeAll(); applyChanges()
        isDisposed = true
        Recomposer.compositions.remove(this)
    }
}

object Recomposer {
    internal val compositions = LinkedHashSet<Composition>()
    internal var composing: Composition? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var scheduled = false

    internal fun recordRead(state: Any) { composing?.reads?.add(state) }

    internal val listeners = java.util.concurrent.CopyOnWriteArrayList<(Any) -> Unit>()

    internal fun stateChanged(state: Any) {
        listeners.forEach { it(state) }
        var any = false
        synchronized(this) { compositions.forEach { if (state in it.reads) { it.invalid = true; any = true } } }
        if (any) schedule()
    }

    internal fun invalidateAll() { compositions.forEach { it.invalid = true }; schedule() }

    private fun schedule() {
        if (scheduled) return
        scheduled = true
        handler.post { scheduled = false; runPending() }
    }

    /** Recomposes now every composition whose state changed (also called by the tree API after an action). */
    @JvmStatic fun runPending() {
        var passes = 0
        while (passes++ < 20) {
            val todo = compositions.filter { it.invalid }
            if (todo.isEmpty()) return
            todo.forEach { it.recompose() }
        }
    }
}
