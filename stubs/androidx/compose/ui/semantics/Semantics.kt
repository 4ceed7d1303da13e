// Stand-in for Jetpack Compose UI semantics (androidx.compose.ui.semantics): a semantics block runs at
// once on a receiver that keeps the properties set; the description it sets (content description,
// state description, error) is what the node tree shows. Java short names beside the real ones.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/**
 * Only one string reaches the element: content description, else state description, else error.
 * Role, selection, heading, click labels and the rest stay in this map, while Compose exposes them
 * on the node.
 */
open class SemanticsPropertyReceiver {
    val properties = LinkedHashMap<String, Any?>()
    operator fun set(key: String, value: Any?) { properties[key] = value }
    val description: String? get() = (properties["ContentDescription"] ?: properties["StateDescription"] ?: properties["Error"]) as String?
}

class Role private constructor(val name: String) {
    override fun toString() = name
    companion object {
        val Button = Role("Button"); val Checkbox = Role("Checkbox"); val Switch = Role("Switch"); val RadioButton = Role("RadioButton")
        val Tab = Role("Tab"); val Image = Role("Image"); val DropdownList = Role("DropdownList")
    }
}

private fun Modifier.withSemantics(properties: Function1<SemanticsPropertyReceiver, *>): Modifier {
    val receiver = SemanticsPropertyReceiver()
    properties.invoke(receiver)
    return then(Modifier.SemanticsElement(receiver.description))
}

/**
 * mergeDescendants is ignored here, and clearAndSetSemantics behaves exactly like semantics,
 * whereas in Compose it also drops the descendants' semantics.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = withSemantics(properties)
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = withSemantics(properties)

object SemanticsModifierKt {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, kotlin.Unit>) = modifier.withSemantics(properties)
    @JvmStatic @JvmName("semantics\$default")
    fun semanticsDefault(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, kotlin.Unit>, mask: Int, marker: Any?) = modifier.withSemantics(properties)
    @JvmStatic fun c(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, kotlin.Unit>) = modifier.withSemantics(properties)
    @JvmStatic fun clearAndSetSemantics(modifier: Modifier, properties: Function1<SemanticsPropertyReceiver, kotlin.Unit>) = modifier.withSemantics(properties)
    @JvmStatic fun a(modifier: Modifier, properties: Function1<SemanticsPropertyReceiver, kotlin.Unit>) = modifier.withSemantics(properties)
}

/**
 * In this stub, reading these properties gives a default (empty string, Role.Button, false);
 * Compose's getters throw instead.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["ContentDescription"] as String? ?: ""
    set(value) { this["ContentDescription"] = value }
var SemanticsPropertyReceiver.stateDescription: String
    get() = properties["StateDescription"] as String? ?: ""
    set(value) { this["StateDescription"] = value }
var SemanticsPropertyReceiver.role: Role
    get() = properties["Role"] as Role? ?: Role.Button
    set(value) { this["Role"] = value }
var SemanticsPropertyReceiver.selected: Boolean
    get() = properties["Selected"] as Boolean? ?: false
    set(value) { this["Selected"] = value }
var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean
    get() = properties["TestTagsAsResourceId"] as Boolean? ?: false
    set(value) { this["TestTagsAsResourceId"] = value }
var SemanticsPropertyReceiver.isTraversalGroup: Boolean
    get() = properties["IsTraversalGroup"] as Boolean? ?: false
    set(value) { this["IsTraversalGroup"] = value }
fun SemanticsPropertyReceiver.heading() { this["Heading"] = true }
fun SemanticsPropertyReceiver.error(description: String) { this["Error"] = description }
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) { this["OnClick"] = label to action }
fun SemanticsPropertyReceiver.invisibleToUser() { this["InvisibleToUser"] = true }

/** Java forms of the property setters: P = contentDescription, b0 = stateDescription, l0 = selected,
 *  n = error, r = heading, w = onClick(label, action). */
object SemanticsPropertiesKt {
    @JvmStatic fun setContentDescription(r: SemanticsPropertyReceiver, value: String) { r.contentDescription = value }
    @JvmStatic fun P(r: SemanticsPropertyReceiver, value: String) { r.contentDescription = value }
    @JvmStatic fun b0(r: SemanticsPropertyReceiver, value: String) { r.stateDescription = value }
    @JvmStatic fun l0(r: SemanticsPropertyReceiver, value: Boolean) { r.selected = value }
    @JvmStatic fun n(r: SemanticsPropertyReceiver, description: String) = r.error(description)
    @JvmStatic fun r(r: SemanticsPropertyReceiver) = r.heading()
    @JvmStatic fun w(r: SemanticsPropertyReceiver, label: String?, action: Function0<Boolean>?) = r.onClick(label, action)
}

/** Marks the element disabled, as accessibility services see it. */
fun SemanticsPropertyReceiver.disabled() { this["Disabled"] = true }
