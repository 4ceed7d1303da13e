// Stand-in for androidx.compose.material3: the forms in which the project's Java files call the
// components (compiled names with all parameters, composer and change/default bits at the end).
// Each takes its arguments positionally and records the same node as the Kotlin form.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer

/** Argument list of a Java call: positional reads. */
internal class Args(private val a: Array<out Any?>) {
    operator fun get(i: Int): Any? = a[i]
    fun bool(i: Int, default: Boolean = true): Boolean = a[i] as? Boolean ?: default
    fun composer(i: Int): Composer = a[i] as Composer
    fun str(i: Int): String? = a[i]?.toString()
}

internal object Forms {
    // (text, modifier, ..., composer at c)
    fun text(a: Array<out Any?>, c: Int) { val x = Args(a); StandInNodes.text(x.composer(c), x[0], x[1]) }
    // (painter, description, modifier, tint, composer, changed, defaults)
    fun icon(a: Array<out Any?>) { val x = Args(a); StandInNodes.image(x.composer(4), "Icon", x[0], x.str(1), x[2]) }
    // (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, ...)
    // enabled (at 2) is true where bit 4 of the defaults mask (at 12) leaves it to its default
    fun button(kind: String, a: Array<out Any?>) { val x = Args(a); StandInNodes.emit(x.composer(10), kind, x[1], x[0], x.bool(2) || ((a.getOrNull(12) as? Int ?: 0) and 4) != 0, x[9], RowScopeInstance) }
    // (onClick, modifier, enabled, colors, interactionSource, content, composer, ...)
    // enabled (at 2) is true where bit 4 of the defaults mask (at 8) leaves it to its default
    fun iconButton(a: Array<out Any?>) { val x = Args(a); StandInNodes.emit(x.composer(6), "IconButton", x[1], x[0], x.bool(2) || ((a.getOrNull(8) as? Int ?: 0) and 4) != 0, x[5], null) }
    // (modifier, shape, colors, elevation, border, content, composer, ...)
    // clickable form: (onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content, composer, changed, defaults)
    fun card(a: Array<out Any?>) {
        val x = Args(a)
        if (a[0] is Function0<*>) StandInNodes.emit(x.composer(9), "Card", x[1], x[0], x.bool(2) || ((a.getOrNull(11) as? Int ?: 0) and 4) != 0, x[8], ColumnScopeInstance)
        else StandInNodes.emit(x.composer(6), "Card", x[0], null, true, x[5], ColumnScopeInstance)
    }
    // (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, ...)
    fun surface(a: Array<out Any?>) { val x = Args(a); StandInNodes.emit(x.composer(8), "Surface", x[0], null, true, x[7], null) }
    // (checked, onChange, modifier, [thumbContent,] enabled, ...)
    fun toggle(kind: String, a: Array<out Any?>, enabledAt: Int, c: Int) {
        // enabled is true where its bit of the defaults mask (after composer and changed) leaves it to its default
        val x = Args(a); StandInNodes.toggle(x.composer(c), kind, x.bool(0, false), x[1], x[2], x.bool(enabledAt) || ((a.getOrNull(c + 2) as? Int ?: 0) and (1 shl enabledAt)) != 0)
    }
}

object ButtonKt {
    @JvmStatic fun a(vararg a: Any?) = Forms.button("Button", a)
    @JvmStatic fun Button(vararg a: Any?) = Forms.button("Button", a)
    @JvmStatic fun c(vararg a: Any?) = Forms.button("TextButton", a)
    @JvmStatic fun TextButton(vararg a: Any?) = Forms.button("TextButton", a)
    @JvmStatic fun OutlinedButton(vararg a: Any?) = Forms.button("OutlinedButton", a)
}
object IconKt {
    @JvmStatic fun a(vararg a: Any?) = Forms.icon(a)
    @JvmStatic fun Icon(vararg a: Any?) = Forms.icon(a)
    @JvmStatic fun m4Iconww6aTOc(vararg a: Any?) = Forms.icon(a)
}
object IconButtonKt {
    @JvmStatic fun a(vararg a: Any?) = Forms.iconButton(a)
    @JvmStatic fun IconButton(vararg a: Any?) = Forms.iconButton(a)
}
object CardKt {
    @JvmStatic fun a(vararg a: Any?) = Forms.card(a)
    @JvmStatic fun Card(vararg a: Any?) = Forms.card(a)
}
object SurfaceKt {
    @JvmStatic fun a(vararg a: Any?) = Forms.surface(a)
    @JvmStatic fun Surface(vararg a: Any?) = Forms.surface(a)
}
object CheckboxKt {
    // (checked, onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed, defaults)
    @JvmStatic fun a(vararg a: Any?) = Forms.toggle("Checkbox", a, 3, 6)
}
object SwitchKt {
    // (checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed, defaults)
    @JvmStatic fun Switch(vararg a: Any?) = Forms.toggle("Switch", a, 4, 7)
    @JvmStatic fun a(vararg a: Any?) = Forms.toggle("Switch", a, 4, 7)
}
object RadioButtonKt {
    // (selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults)
    @JvmStatic fun a(vararg a: Any?) = Forms.toggle("RadioButton", a, 3, 6)
}
object DividerKt {
    // (modifier, thickness, color, composer, changed, defaults): draws only
    @JvmStatic fun a(vararg a: Any?) {}
    @JvmStatic fun b(vararg a: Any?) {}
}
object ProgressIndicatorKt {
    // (progress, modifier, color, trackColor, strokeCap, composer, changed, defaults)
    @JvmStatic fun b(vararg a: Any?) {
        val x = Args(a)
        val n = StandInNodes.open(x.composer(5), "LinearProgressIndicator", x[1])
        @Suppress("UNCHECKED_CAST")
        n.value = (x[0] as? Function0<Any?>)?.invoke()
        StandInNodes.close(x.composer(5))
    }
}
/** Text as the Java files call it: b(String, ..., composer at 17), c(AnnotatedString, ..., composer at 18). */
object TextKt {
    @JvmStatic fun b(vararg a: Any?) = Forms.text(a, 17)
    @JvmStatic fun c(vararg a: Any?) = Forms.text(a, 18)
}
/** TextFieldKt: a = TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leading, trailing, ..., composer at 23). */
object TextFieldKt {
    @JvmStatic fun a(vararg a: Any?) {
        // enabled (at 3) is true where bit 8 of the defaults mask (at 27) leaves it to its default
        StandInNodes.field(a[23] as Composer, "TextField", a[0], a[1], a[2], (a[3] as? Boolean ?: true) || ((a.getOrNull(27) as? Int ?: 0) and 8) != 0, a[6], a[7], a[8], a[9])
    }
}
/** AndroidAlertDialog_androidKt: a = AlertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, ..., composer at 14). */
object AndroidAlertDialog_androidKt {
    @JvmStatic fun a(vararg a: Any?) {
        val c = a[14] as Composer
        StandInNodes.open(c, "AlertDialog", a[2])
        for (i in intArrayOf(4, 5, 6, 1, 3)) StandInNodes.content(c, a[i])
        StandInNodes.close(c)
    }
}
/** AndroidMenu_androidKt: a = DropdownMenu(expanded, onDismiss, modifier, offset, scroll, properties, content, composer, ..),
 *  b = DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, ..., composer at 9). */
object AndroidMenu_androidKt {
    @JvmStatic fun a(vararg a: Any?) {
        if (a[0] != true) return
        StandInNodes.emit(a[7] as Composer, "DropdownMenu", a[2], null, true, a[6], ColumnScopeInstance)
    }
    @JvmStatic fun b(vararg a: Any?) {
        val c = a[9] as Composer
        val n = StandInNodes.open(c, "DropdownMenuItem", a[2])
        @Suppress("UNCHECKED_CAST")
        n.onClick = a[1] as? Function0<Unit>
        // enabled (at 5) is true where bit 32 of the defaults mask (at 11) leaves it to its default
        n.enabled = (a[5] as? Boolean ?: true) || ((a.getOrNull(11) as? Int ?: 0) and 32) != 0
        StandInNodes.content(c, a[3]); StandInNodes.content(c, a[0]); StandInNodes.content(c, a[4])
        StandInNodes.close(c)
    }
}
/** SnackbarKt: c = Snackbar(modifier, action, dismissAction, actionOnNewLine, ..., content, composer at 10). */
object SnackbarKt {
    @JvmStatic fun c(vararg a: Any?) {
        val c = a[10] as Composer
        StandInNodes.open(c, "Snackbar", a[0])
        StandInNodes.content(c, a[9]); StandInNodes.content(c, a[1]); StandInNodes.content(c, a[2])
        StandInNodes.close(c)
    }
}
/** NavigationBarKt: a = NavigationBar(modifier, container, content colour, elevation, insets, content, composer, ..),
 *  b = NavigationBarItem(rowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, source, composer, ..). */
object NavigationBarKt {
    @JvmStatic fun a(vararg a: Any?) { StandInNodes.emit(a[6] as Composer, "NavigationBar", a[0], null, true, a[5], RowScopeInstance) }
    @JvmStatic fun b(vararg a: Any?) {
        val c = a[10] as Composer
        val n = StandInNodes.open(c, "NavigationBarItem", a[4])
        @Suppress("UNCHECKED_CAST")
        n.onClick = a[2] as? Function0<Unit>
        n.checked = a[1] as? Boolean
        // enabled (at 5) is true where bit 32 of the defaults mask (at 12) leaves it to its default
        n.enabled = (a[5] as? Boolean ?: true) || ((a.getOrNull(12) as? Int ?: 0) and 32) != 0
        StandInNodes.content(c, a[3]); StandInNodes.content(c, a[6])
        StandInNodes.close(c)
    }
}
