// Stand-in helper for androidx.compose.material3 and the Compose-based libraries (no real
// counterpart): the Java-shaped entry points (renamed facades, jadx names) record their node
// through these calls: open a node, run its content lambda, close it.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.LayoutNode

@Suppress("UNCHECKED_CAST")
object StandInNodes {
    @JvmStatic fun open(c: Composer, kind: String, modifier: Any?): LayoutNode {
        c.startReplaceableGroup(-200)
        val n = LayoutNode(kind)
        (modifier as? Modifier)?.let { n.modifier = it }
        c.createNode { n }
        return n
    }

    @JvmStatic fun close(c: Composer) { c.endNode(); c.endReplaceableGroup() }

    /** Runs a content lambda as the Java files pass it: (Composer, Int) or (receiver, Composer, Int). */
    @JvmStatic fun content(c: Composer, content: Any?, receiver: Any? = null) {
        when {
            content == null -> {}
            // a composable lambda is a function of every arity, which Kotlin's cast check (by its first arity) refuses
            content is androidx.compose.runtime.internal.ComposableLambda -> if (receiver == null) content.invoke(c, 0) else content.invoke(receiver, c, 0)
            receiver == null -> (content as Function2<Composer, Int, Any?>)(c, 0)
            else -> (content as Function3<Any?, Composer, Int, Any?>)(receiver, c, 0)
        }
    }

    /** A node with an optional click action and content. */
    @JvmStatic fun emit(c: Composer, kind: String, modifier: Any?, onClick: Any?, enabled: Boolean, content: Any?, receiver: Any?): LayoutNode {
        val n = open(c, kind, modifier)
        n.onClick = onClick as? Function0<Unit>
        n.enabled = enabled
        content(c, content, receiver)
        close(c)
        return n
    }

    @JvmStatic fun text(c: Composer, text: Any?, modifier: Any?) {
        val n = open(c, "Text", modifier)
        n.text = text?.toString()
        close(c)
    }

    /** An icon or image: its description, else the vector's name; its drawable id when the painter carries one. */
    @JvmStatic fun image(c: Composer, kind: String, painter: Any?, description: String?, modifier: Any?) {
        val n = open(c, kind, modifier)
        n.contentDescription = description ?: (painter as? ImageVector)?.name
        n.resourceId = resourceIdOf(painter)
        close(c)
    }

    @JvmStatic fun resourceIdOf(painter: Any?): Int = (painter as? androidx.compose.ui.graphics.painter.Painter)?.resourceId ?: 0

    /** A toggle (checkbox, switch, radio button): its state and the action a tap runs. */
    @JvmStatic fun toggle(c: Composer, kind: String, checked: Boolean, onChange: Any?, modifier: Any?, enabled: Boolean) {
        val n = open(c, kind, modifier)
        n.checked = checked
        n.enabled = enabled
        n.onClick = when (onChange) {
            is Function1<*, *> -> { { (onChange as Function1<Boolean, Any?>)(!checked) } }
            is Function0<*> -> { { (onChange as Function0<Any?>)() } }
            else -> null
        }
        close(c)
    }

    /** A text field: its value and the callback typing runs. */
    @JvmStatic fun field(c: Composer, kind: String, value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean,
                         label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, supporting: Any? = null) {
        val n = open(c, kind, modifier)
        n.value = value
        n.enabled = enabled
        n.onValueChange = (onValueChange as? Function1<Any?, Any?>)?.let { f -> { v: Any? -> f(v); Unit } }
        content(c, leading); content(c, label); content(c, placeholder); content(c, trailing); content(c, supporting)
        close(c)
    }
}
