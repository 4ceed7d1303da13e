// Stand-in for androidx.compose.material3 under the renamed (R8) class names the project's Java
// files call: each hands on to the stand-in's real-named classes.
@file:Suppress("ClassName")
package l0

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.*
import androidx.compose.runtime.Composer

/** MaterialTheme: a = instance, b = $stable; a(..) colorScheme, b(..) shapes, c(..) typography. */
object f0_2 {
    @JvmField val a: f0_2 = this
    @JvmField val b: Int = 0
    fun a(composer: Composer, changed: Int): ColorScheme = MaterialTheme.a(composer, changed)
    fun b(composer: Composer, changed: Int): Shapes = MaterialTheme.b(composer, changed)
    fun c(composer: Composer, changed: Int): Typography = MaterialTheme.c(composer, changed)
}
/** IconKt: a = Icon(painter, description, modifier, tint, composer, changed, defaults). */
object Y_2 { @JvmStatic fun a(vararg a: Any?) = IconKt.a(*a) }
/** TextKt: b = Text(String, ...), c = Text(AnnotatedString, ...). */
object j1_2 { @JvmStatic fun b(vararg a: Any?) = TextKt.b(*a); @JvmStatic fun c(vararg a: Any?) = TextKt.c(*a) }
/** ButtonKt: a = Button, c = TextButton. */
object s_2 { @JvmStatic fun a(vararg a: Any?) = ButtonKt.a(*a); @JvmStatic fun c(vararg a: Any?) = ButtonKt.c(*a) }
/** IconButtonKt: a = IconButton. */
object X_2 { @JvmStatic fun a(vararg a: Any?) = IconButtonKt.a(*a) }
/** CardKt: a = Card. */
object w_2 { @JvmStatic fun a(vararg a: Any?) = CardKt.a(*a) }
/** SurfaceKt: a = Surface. */
object W0_2 { @JvmStatic fun a(vararg a: Any?) = SurfaceKt.a(*a) }
/** DividerKt: a = HorizontalDivider. */
object K_2 { @JvmStatic fun a(vararg a: Any?) {} }
/** ContentColorKt: a = LocalContentColor. */
object H_2 { @JvmStatic fun a() = ContentColorKt.getLocalContentColor() }

/** CardDefaults: a = instance, b = $stable; b(..) cardColors. */
object u_2 {
    @JvmField val a: u_2 = this
    @JvmField val b: Int = 0
    fun b(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Any?, changed: Int, defaults: Int) =
        CardColors(container, content, disabledContainer, disabledContent)
}
/** ButtonDefaults: a = instance, o = $stable; b/s buttonColors, q textButtonColors, d buttonElevation. */
object q_2 {
    @JvmField val a: q_2 = this
    @JvmField val o: Int = 0
    fun b(vararg a: Any?) = colors(a)
    fun q(vararg a: Any?) = colors(a)
    fun s(vararg a: Any?) = colors(a)
    fun n() = androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(12f), androidx.compose.ui.unit.Dp(8f))
    fun d(vararg a: Any?) = ButtonElevation((a[0] as? Number)?.toFloat() ?: 0f)
    private fun colors(a: Array<out Any?>) = ButtonColors((a[0] as? Long) ?: 0L, (a[1] as? Long) ?: 0L, (a[2] as? Long) ?: 0L, (a[3] as? Long) ?: 0L)
}
/** IconButtonDefaults: a = instance, b = $stable; c(..) iconButtonColors. */
object W_2 {
    @JvmField val a: W_2 = this
    @JvmField val b: Int = 0
    fun c(vararg a: Any?) = IconButtonColors((a[0] as? Long) ?: 0L, (a[1] as? Long) ?: 0L)
}
/** TextFieldDefaults: a = instance; j() MinHeight, d(..) colors. */
object c1_2 {
    @JvmField val a: c1_2 = this
    @JvmField val b: Int = 0
    fun j(): Float = 56f
    fun d(vararg a: Any?) = TextFieldColors((a[0] as? Long) ?: 0L, (a[1] as? Long) ?: 0L)
}
/** NavigationBarItemDefaults: a = instance, b = $stable; b(..) colors. */
object u0_2 {
    @JvmField val a: u0_2 = this
    @JvmField val b: Int = 0
    fun b(vararg a: Any?) = NavigationBarItemColors((a[0] as? Long) ?: 0L, (a[1] as? Long) ?: 0L, (a[2] as? Long) ?: 0L)
}

/** TextFieldKt: a = TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leading, trailing, ..., composer at 23). */
object f1_2 {
    @JvmStatic fun a(vararg a: Any?) {
        // enabled (at 3) is true where bit 8 of the defaults mask (at 27) leaves it to its default
        StandInNodes.field(a[23] as Composer, "TextField", a[0], a[1], a[2], (a[3] as? Boolean ?: true) || ((a.getOrNull(27) as? Int ?: 0) and 8) != 0, a[6], a[7], a[8], a[9])
    }
}
/** AndroidAlertDialog: a = AlertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, ..., composer at 14). */
object j_2 {
    @JvmStatic fun a(vararg a: Any?) {
        val c = a[14] as Composer
        StandInNodes.open(c, "AlertDialog", a[2])
        for (i in intArrayOf(4, 5, 6, 1, 3)) StandInNodes.content(c, a[i])
        StandInNodes.close(c)
    }
}
/** AndroidMenu: a = DropdownMenu(expanded, onDismiss, modifier, offset, scroll, properties, content, composer, ..),
 *  b = DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, ..., composer at 9). */
object k_2 {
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
/** Snackbar: c = Snackbar(modifier, action, dismissAction, actionOnNewLine, ..., content, composer at 10). */
object S0_2 {
    @JvmStatic fun c(vararg a: Any?) {
        val c = a[10] as Composer
        StandInNodes.open(c, "Snackbar", a[0])
        StandInNodes.content(c, a[9]); StandInNodes.content(c, a[1]); StandInNodes.content(c, a[2])
        StandInNodes.close(c)
    }
}
/** NavigationBar: a = NavigationBar(modifier, container, content colour, elevation, insets, content, composer, ..),
 *  b = NavigationBarItem(rowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, source, composer, ..). */
object v0_2 {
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

/** NavigationBarDefaults: a = instance, c = $stable; c(..) windowInsets. */
object s0_2 {
    @JvmField val a: s0_2 = this
    @JvmField val c: Int = 0
    fun c(composer: Composer, changed: Int): androidx.compose.foundation.layout.WindowInsets = androidx.compose.foundation.layout.NoInsetsHolder.none
}
