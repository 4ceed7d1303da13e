// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): the Composer. A plain slot table
// of keyed groups keeps remembered values across recompositions; the nodes that a pass emits form a
// fresh tree of LayoutNode (what is shown). Members carry their real names and the short names that
// the project's Java files call (e = startReplaceableGroup, r = startRestartGroup, ...).
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

/** One group of the slot table: its key, its remembered slots and its child groups. */
class Group(val key: Int, val dataKey: Any?) {
    val slots = ArrayList<Any?>()
    var children = ArrayList<Group>()

    fun forget(into: MutableList<RememberObserver>) {
        slots.forEach { if (it is RememberObserver) into.add(it) }
        children.forEach { it.forget(into) }
    }
}

private class Frame(val group: Group, val inserting: Boolean, val restart: Boolean) {
    val old: List<Group> = group.children
    val used = BooleanArray(old.size)
    var cursor = 0
    var slot = 0
    var locals: CompositionLocalMap? = null
}

@Suppress("UNCHECKED_CAST")
open class Composer internal constructor(val composition: Composition) {
    companion object {
        val Empty: Any = object : Any() { override fun toString() = "Empty" }
        @JvmField val a: Companion = this
        fun a(): Any = Empty
    }

    internal val root = Group(0, null)
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<LayoutNode>()
    private var localsStack = ArrayList<CompositionLocalMap>()
    internal val remembering = ArrayList<RememberObserver>()
    internal val forgetting = ArrayList<RememberObserver>()
    internal val sideEffects = ArrayList<() -> Unit>()
    private val frame get() = frames.last()

    internal fun compose(rootNode: LayoutNode, locals: CompositionLocalMap, content: (Composer, Int) -> Unit) {
        frames.clear(); nodes.clear(); localsStack.clear()
        nodes.add(rootNode); localsStack.add(locals)
        frames.add(Frame(root, false, false))
        root.children = ArrayList()
        startGroup(100, null)
        content(this, 0)
        endGroup()
        finishFrame(frames.removeAt(0))
    }

    internal fun disposeAll() { root.forget(forgetting); root.children = ArrayList(); root.slots.clear() }

    // ---- groups
    private fun startGroup(key: Int, dataKey: Any?, restart: Boolean = false) {
        val f = frame
        var found = -1
        for (i in f.cursor until f.old.size) {
            if (!f.used[i] && f.old[i].key == key && f.old[i].dataKey == dataKey) { found = i; break }
        }
        val group = if (found >= 0) { f.used[found] = true; if (found == f.cursor) f.cursor++; f.old[found] } else Group(key, dataKey)
        f.group.children.add(group)
        val next = Frame(group, f.inserting || found < 0, restart)
        group.children = ArrayList()
        frames.add(next)
    }

    private fun finishFrame(f: Frame) {
        for (i in f.old.indices) if (!f.used[i]) f.old[i].forget(forgetting)
        while (f.group.slots.size > f.slot) {
            val v = f.group.slots.removeAt(f.group.slots.size - 1)
            if (v is RememberObserver) forgetting.add(v)
        }
        if (f.locals != null) localsStack.removeAt(localsStack.size - 1)
    }

    private fun endGroup() {
        val f = frames.removeAt(frames.size - 1)
        finishFrame(f)
    }

    fun startReplaceableGroup(key: Int) = startGroup(key, null)
    fun endReplaceableGroup() = endGroup()
    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    fun endMovableGroup() = endGroup()
    fun startReusableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    fun endReusableGroup() = endGroup()
    fun startRestartGroup(key: Int): Composer { startGroup(key, null, true); return this }
    fun endRestartGroup(): ScopeUpdateScope? { endGroup(); return RestartScope }
    fun startDefaults() = startGroup(-127, null)
    fun endDefaults() = endGroup()
    /**
     * Both values are fixed here, so defaults are always recomputed and no composable is ever
     * skipped. Compose reports skipping when the inputs are unchanged and nothing has invalidated
     * the scope, and reports defaultsInvalid only when the defaults must be recomputed.
     */
    val defaultsInvalid: Boolean get() = true
    val skipping: Boolean get() = false
    val inserting: Boolean get() = frame.inserting
    fun skipToGroupEnd() {
        val f = frame
        for (i in f.old.indices) if (!f.used[i]) { f.used[i] = true; f.group.children.add(f.old[i]) }
        f.slot = f.group.slots.size
    }
    fun skipCurrentGroup() {
        val f = frame
        if (f.cursor < f.old.size && !f.used[f.cursor]) { f.used[f.cursor] = true; f.group.children.add(f.old[f.cursor++]) }
    }
    fun deactivateToEndGroup(changed: Boolean) {}
    fun disableReusing() {}
    fun enableReusing() {}
    fun joinKey(left: Any?, right: Any?): Any = listOf(left, right)
    /**
     * Folds only the group keys of the open frames, root first: with the root (key 0) and group
     * 100 open, 31*(31*17+0)+100 = 16437. Unlike Compose, data keys are not mixed in, so movable
     * groups that share a key get the same hash.
     */
    val compositeKeyHash: Int get() = frames.fold(17) { h, f -> 31 * h + f.group.key }
    val recomposeScope: RecomposeScope? get() = RestartScope
    val currentRecomposeScope: RecomposeScope? get() = RestartScope
    fun recordUsed(scope: RecomposeScope) {}
    fun collectParameterInformation() {}
    fun sourceInformation(info: String) {}
    fun sourceInformationMarkerStart(key: Int, info: String) {}
    fun sourceInformationMarkerEnd() {}
    fun buildContext(): CompositionContext = composition
    /** The context that child compositions (views hosting Compose inside this one) take as parent. */
    val localCompositionContext: CompositionContext get() = CompositionLocalsContext(currentCompositionLocalMap)
    val applier: Applier<*> get() = NodeApplier
    val applyCoroutineContext get() = kotlinx.coroutines.Dispatchers.Main

    // ---- remembered values
    fun rememberedValue(): Any? {
        val f = frame
        // a new group has nothing to read yet: as in Compose, the read takes no slot and the update appends one
        if (f.inserting) return Empty
        val v = if (f.slot < f.group.slots.size) f.group.slots[f.slot] else Empty
        f.slot++
        return v
    }
    fun updateRememberedValue(value: Any?) {
        val f = frame
        if (f.inserting) f.slot++
        val i = f.slot - 1
        while (f.group.slots.size <= i) f.group.slots.add(Empty)
        val old = f.group.slots[i]
        if (old is RememberObserver && old !== value) forgetting.add(old)
        f.group.slots[i] = value
        if (value is RememberObserver && old !== value) remembering.add(value)
    }
    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old == value && old !== Empty) return false
        updateRememberedValue(value); return true
    }
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changed(value: Char): Boolean = changed(value as Any?)
    fun changed(value: Short): Boolean = changed(value as Any?)
    fun changed(value: Byte): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === value) return false
        updateRememberedValue(value); return true
    }
    fun recordSideEffect(effect: () -> Unit) { sideEffects.add(effect) }

    // ---- nodes
    fun startNode() {}
    fun startReusableNode() {}
    /**
     * A factory result that is not a LayoutNode is dropped and a plain Layout node is pushed,
     * where Compose inserts whatever the factory builds.
     */
    fun <T> createNode(factory: () -> T) { val n = factory() as? LayoutNode ?: LayoutNode("Layout"); pushNode(n) }
    /**
     * Always pushes a new node, where Compose reuses the node from the previous pass.
     */
    fun useNode() = pushNode(LayoutNode("Layout"))
    fun endNode() { nodes.removeAt(nodes.size - 1) }
    /**
     * Runs the update at once on the node now open, where Compose records it and applies it later
     * through the applier.
     */
    fun <V, T> apply(value: V, block: T.(V) -> Unit) { (block as (Any?, V) -> Unit)(nodes.last(), value) }
    internal fun pushNode(n: LayoutNode) { nodes.last().add(n); nodes.add(n) }
    /** The node now being filled (for the stand-in's own composables). */
    val currentNode: LayoutNode get() = nodes.last()

    // ---- composition locals
    fun <T> consume(key: CompositionLocal<T>): T = localsStack.last().getValue(key)
    val currentCompositionLocalMap: CompositionLocalMap get() = localsStack.last()
    fun startProviders(values: Array<out ProvidedValue<*>>) {
        startGroup(201, null)
        frame.locals = localsStack.last().plus(values); localsStack.add(frame.locals!!)
    }
    fun endProviders() = endGroup()
    fun startProvider(value: ProvidedValue<*>) = startProviders(arrayOf(value))
    fun endProvider() = endProviders()

    // ---- short names called by the project's Java files
    fun e(key: Int) = startReplaceableGroup(key)
    fun N() = endReplaceableGroup()
    fun r(key: Int) = startRestartGroup(key)
    fun x() = endRestartGroup()
    fun q() = startDefaults()
    fun P() = endDefaults()
    fun G() = defaultsInvalid
    fun u() = skipping
    fun A() = skipToGroupEnd()
    fun n() = inserting
    fun v() = applier
    fun t() = startReusableNode()
    fun <T> B(factory: () -> T) = createNode(factory)
    fun H() = useNode()
    fun O() = endNode()
    fun F() = currentCompositionLocalMap
    fun g() = rememberedValue()
    fun I(value: Any?) = updateRememberedValue(value)
    fun <V, T> z(value: V, block: T.(V) -> Unit) = apply(value, block)
    fun l(value: Any?) = changed(value)
    fun Q(value: Any?) = changed(value)
    fun c(value: Boolean) = changed(value)
    fun i(value: Int) = changed(value)
    fun j(value: Long) = changed(value)
    fun h(value: Float) = changed(value)
    fun <T> o(key: CompositionLocal<T>): T = consume(key)
}

/** The applier type the node-emitting code checks for. */
interface Applier<N>
object NodeApplier : Applier<LayoutNode>
abstract class AbstractApplier<T>(val root: T) : Applier<T>

interface RecomposeScope { fun invalidate() }
fun interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
    fun a(block: (Composer, Int) -> Unit) = updateScope(block)
}

/** Restart scopes are not kept: every state change recomposes the whole composition. */
private object RestartScope : ScopeUpdateScope, RecomposeScope {
    /**
     * The block is dropped, where Compose keeps it to rerun just this scope; here invalidate asks
     * Recomposer to recompose everything.
     */
    override fun updateScope(block: (Composer, Int) -> Unit) {}
    override fun invalidate() { Recomposer.invalidateAll() }
}

// ---- ComposerKt
fun isTraceInProgress(): Boolean = false
fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) {}
fun traceEventEnd() {}
fun sourceInformation(composer: Composer, sourceInformation: String) {}
fun sourceInformationMarkerStart(composer: Composer, key: Int, sourceInformation: String) {}
fun sourceInformationMarkerEnd(composer: Composer) {}
fun I(): Boolean = false
fun U(key: Int, dirty1: Int, dirty2: Int, info: String) {}
fun T() {}

@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val v = rememberedValue()
    return if (invalid || v === Composer.Empty) block().also { updateRememberedValue(it) } else v as T
}
