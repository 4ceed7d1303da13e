// Stand-in helper (no real counterpart): reads the tree of what a Compose screen shows, for tests
// and for the README's start command. Print it, find a node by text, click or long-press it, type into it.
package androidx.compose.ui.test

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView

object ComposeTree {
    /** The root of every composition hosted in the activity's window (one node per ComposeView). */
    @JvmStatic fun of(activity: Activity): LayoutNode = of(activity.window.decorView)

    @JvmStatic fun of(view: View): LayoutNode {
        Recomposer.runPending()
        val root = LayoutNode("Window")
        fun visit(v: View) {
            if (v is ComposeView) v.tree?.let { t -> LayoutNode("ComposeView").also { root.add(it); t.children.toList().forEach(it::add) } }
            else if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return root
    }

    /** One line per node, indented by depth; layout-only nodes without content are folded away. */
    @JvmStatic fun dump(node: LayoutNode): String = buildString {
        fun visit(n: LayoutNode, depth: Int) {
            val plain = n.kind == "Layout" && n.text == null && n.clickAction == null && n.semanticsText == null
            if (!plain) append("  ".repeat(depth)).append(n.describe()).append('\n')
            n.children.forEach { visit(it, if (plain) depth else depth + 1) }
        }
        visit(node, 0)
    }

    @JvmStatic fun texts(node: LayoutNode): List<String> {
        val out = ArrayList<String>()
        node.walk { n -> n.text?.let(out::add); (n.contentDescription ?: n.semanticsText)?.let(out::add) }
        return out
    }

    @JvmStatic fun findOrNull(node: LayoutNode, text: String): LayoutNode? {
        var hit: LayoutNode? = null
        node.walk { n -> if (hit == null && (n.text == text || n.contentDescription == text || n.semanticsText == text || n.value?.toString() == text)) hit = n }
        if (hit == null) node.walk { n -> if (hit == null && n.text?.contains(text) == true) hit = n }
        return hit
    }

    @JvmStatic fun find(node: LayoutNode, text: String): LayoutNode =
        findOrNull(node, text) ?: throw AssertionError("No node shows \"$text\" in:\n" + dump(node))

    /** Clicks the node or its nearest clickable ancestor, then recomposes what changed. */
    @JvmStatic fun click(node: LayoutNode) {
        var n: LayoutNode? = node
        while (n != null && (n.clickAction == null || !n.enabled)) n = n.parent
        val action = n?.clickAction ?: throw AssertionError("Nothing clickable at $node")
        action()
        Recomposer.runPending()
    }

    /** Long-presses the node or its nearest ancestor with a long-click action, then recomposes what changed. */
    @JvmStatic fun longClick(node: LayoutNode) {
        var n: LayoutNode? = node
        while (n != null && (n.longClickAction == null || !n.enabled)) n = n.parent
        val action = n?.longClickAction ?: throw AssertionError("Nothing long-clickable at $node")
        action()
        Recomposer.runPending()
    }

    /** Types into the text field at (or around) the node: its change callback gets the new text. */
    @JvmStatic fun type(node: LayoutNode, text: String) {
        var n: LayoutNode? = node
        while (n != null && n.onValueChange == null) n = n.parent
        val field = n ?: throw AssertionError("No text field at $node")
        val current = field.value
        field.onValueChange!!(if (current is androidx.compose.ui.text.input.TextFieldValue) androidx.compose.ui.text.input.TextFieldValue(text) else text)
        Recomposer.runPending()
    }

    @JvmStatic fun click(activity: Activity, text: String) = click(find(of(activity), text))
    @JvmStatic fun longClick(activity: Activity, text: String) = longClick(find(of(activity), text))
    @JvmStatic fun type(activity: Activity, fieldText: String, text: String) = type(find(of(activity), fieldText), text)
    @JvmStatic fun dump(activity: Activity): String = dump(of(activity))
}
