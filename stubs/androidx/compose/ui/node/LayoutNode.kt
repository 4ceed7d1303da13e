// Stand-in for Jetpack Compose UI (androidx.compose.ui.node): a node of the tree of what is shown.
// No measuring or drawing: each node keeps its kind, its modifier and what a user can read or do
// with it (text, content description, image resource, click action, text value, toggle state).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

class LayoutNode(var kind: String) : ComposeUiNode {
    val children = ArrayList<LayoutNode>()
    var parent: LayoutNode? = null; private set
    var modifier: Modifier = Modifier
    var text: String? = null
    var contentDescription: String? = null
    var resourceId: Int = 0
    var onClick: (() -> Unit)? = null
    var value: Any? = null
    var onValueChange: ((Any?) -> Unit)? = null
    var checked: Boolean? = null
    var enabled: Boolean = true

    fun add(child: LayoutNode) { child.parent = this; children.add(child) }

    /** The click action of this node: its own, or one set by a clickable/toggleable modifier. */
    val clickAction: (() -> Unit)?
        get() = onClick ?: modifier.foldIn<(() -> Unit)?>(null) { acc, e -> acc ?: (e as? Modifier.ActionElement)?.action }

    /** The long-click action that a combined clickable modifier set on this node. */
    val longClickAction: (() -> Unit)?
        get() = modifier.foldIn<(() -> Unit)?>(null) { acc, e -> acc ?: (e as? Modifier.LongClickElement)?.action }

    /** Texts of this node's own modifier semantics (content description, set text). */
    val semanticsText: String?
        get() = modifier.foldIn<String?>(null) { acc, e -> acc ?: (e as? Modifier.SemanticsElement)?.description }

    fun walk(visit: (LayoutNode) -> Unit) { visit(this); children.toList().forEach { it.walk(visit) } }

    fun describe(): String = buildString {
        append(kind)
        text?.let { append(" \"").append(it).append('"') }
        (contentDescription ?: semanticsText)?.let { append(" [").append(it).append(']') }
        if (resourceId != 0) append(" res=0x").append(Integer.toHexString(resourceId))
        value?.let { append(" value=\"").append(it).append('"') }
        checked?.let { append(" checked=").append(it) }
        if (clickAction != null) append(" (clickable)")
        if (longClickAction != null) append(" (long-clickable)")
        if (!enabled) append(" (disabled)")
    }

    override fun toString() = describe()
}

/** The node type that emitting code names; its companion holds the node setters. */
interface ComposeUiNode {
    companion object Companion {
        @JvmField val a0: Companion = this
        @JvmField val Constructor: () -> ComposeUiNode = { LayoutNode("Layout") }
        @JvmField val SetMeasurePolicy: (ComposeUiNode, Any?) -> Unit = { _, _ -> }
        @JvmField val SetModifier: (ComposeUiNode, androidx.compose.ui.Modifier) -> Unit = { n, m -> (n as LayoutNode).modifier = n.modifier.then(m) }
        @JvmField val SetCompositionLocalMap: (ComposeUiNode, Any?) -> Unit = { _, _ -> }
        @JvmField val SetResolvedCompositionLocals: (ComposeUiNode, Any?) -> Unit = { _, _ -> }
        @JvmField val SetCompositeKeyHash: (ComposeUiNode, Int) -> Unit = { _, _ -> }
        // short names: a = Constructor, b = SetCompositeKeyHash, c = SetMeasurePolicy, d = SetModifier, e = SetResolvedCompositionLocals
        fun getConstructor() = Constructor
        fun getSetMeasurePolicy() = SetMeasurePolicy
        fun getSetModifier() = SetModifier
        fun getSetCompositionLocalMap() = SetCompositionLocalMap
        fun getSetResolvedCompositionLocals() = SetResolvedCompositionLocals
        fun getSetCompositeKeyHash() = SetCompositeKeyHash
        fun a() = Constructor
        fun b() = SetCompositeKeyHash
        fun c() = SetMeasurePolicy
        fun d() = SetModifier
        fun e() = SetResolvedCompositionLocals
    }
}
