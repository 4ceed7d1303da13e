// Stand-in for androidx.compose.material3 components, as Kotlin callers call them: what a user
// reads (texts, icons) or does (buttons, toggles, fields, menus, dialogs, sheets) is a node of the
// tree with its action; colours, elevations, shapes and sizes are taken and not drawn.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EmitNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@RequiresOptIn @Retention(AnnotationRetention.BINARY) annotation class ExperimentalMaterial3Api

/**
 * Only the text and modifier reach the node; colour, font, alignment, line limits, overflow and
 * style are dropped, whereas Material3 lays the text out and draws it with them.
 */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
         fontStyle: Any? = null, fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
         textDecoration: Any? = null, textAlign: Any? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: Any? = null,
         softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null,
         style: TextStyle = TextStyle.Default) =
    EmitNode("Text", { this.text = text; this.modifier = modifier })

@Composable
fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    StandInNodes.image(currentComposer, "Icon", painter, contentDescription, modifier)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    StandInNodes.image(currentComposer, "Icon", imageVector, contentDescription, modifier)

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null,
               interactionSource: Any? = null, content: @Composable () -> Unit) =
    EmitNode("IconButton", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }, content)

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
           elevation: Any? = null, border: Any? = null, contentPadding: PaddingValues? = null, interactionSource: Any? = null,
           content: @Composable RowScope.() -> Unit) =
    EmitNode("Button", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }) { RowScopeInstance.content() }

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
               elevation: Any? = null, border: Any? = null, contentPadding: PaddingValues? = null, interactionSource: Any? = null,
               content: @Composable RowScope.() -> Unit) =
    EmitNode("TextButton", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }) { RowScopeInstance.content() }

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
                   elevation: Any? = null, border: Any? = null, contentPadding: PaddingValues? = null, interactionSource: Any? = null,
                   content: @Composable RowScope.() -> Unit) =
    EmitNode("OutlinedButton", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }) { RowScopeInstance.content() }

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape? = null, color: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
            tonalElevation: Dp = Dp(0f), shadowElevation: Dp = Dp(0f), border: Any? = null, content: @Composable () -> Unit) =
    EmitNode("Surface", { this.modifier = modifier }, content)

@Composable
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, color: Color = Color.Unspecified,
            contentColor: Color = Color.Unspecified, tonalElevation: Dp = Dp(0f), shadowElevation: Dp = Dp(0f), border: Any? = null,
            content: @Composable () -> Unit) =
    EmitNode("Surface", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }, content)

@Composable
fun Card(modifier: Modifier = Modifier, shape: Shape? = null, colors: CardColors? = null, elevation: CardElevation? = null,
         border: Any? = null, content: @Composable ColumnScope.() -> Unit) =
    EmitNode("Card", { this.modifier = modifier }) { ColumnScopeInstance.content() }

@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: CardColors? = null,
         elevation: CardElevation? = null, border: Any? = null, content: @Composable ColumnScope.() -> Unit) =
    EmitNode("Card", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }) { ColumnScopeInstance.content() }

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null) =
    StandInNodes.toggle(currentComposer, "Checkbox", checked, onCheckedChange, modifier, enabled)

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, thumbContent: (@Composable () -> Unit)? = null,
           enabled: Boolean = true, colors: Any? = null) =
    StandInNodes.toggle(currentComposer, "Switch", checked, onCheckedChange, modifier, enabled)

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null) =
    StandInNodes.toggle(currentComposer, "RadioButton", selected, onClick, modifier, enabled)

/**
 * readOnly, isError, singleLine, maxLines, textStyle and the transformation are dropped, so a
 * read-only field still passes edits through onValueChange, unlike Material3, which does not let
 * the user change a read-only field.
 */
@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false,
              textStyle: TextStyle = TextStyle.Default, label: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null,
              leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null, isError: Boolean = false,
              visualTransformation: Any? = null, keyboardOptions: Any? = null, keyboardActions: Any? = null, singleLine: Boolean = false,
              maxLines: Int = Int.MAX_VALUE, shape: Shape? = null, colors: TextFieldColors? = null) =
    StandInNodes.field(currentComposer, "TextField", value, onValueChange, modifier, enabled, label, placeholder, leadingIcon, trailingIcon)

@Composable
fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false,
                      textStyle: TextStyle = TextStyle.Default, label: (@Composable () -> Unit)? = null, placeholder: (@Composable () -> Unit)? = null,
                      leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null, isError: Boolean = false,
                      visualTransformation: Any? = null, keyboardOptions: Any? = null, keyboardActions: Any? = null, singleLine: Boolean = false,
                      maxLines: Int = Int.MAX_VALUE, shape: Shape? = null, colors: TextFieldColors? = null,
                      supportingText: (@Composable () -> Unit)? = null) =
    StandInNodes.field(currentComposer, "OutlinedTextField", value, onValueChange, modifier, enabled, label, placeholder, leadingIcon, trailingIcon, supportingText)

/**
 * The three dividers emit nothing, unlike Material3, which draws a line of the given thickness and
 * colour.
 */
@Composable fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {}
@Composable fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {}
@Composable fun Divider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) =
    EmitNode("CircularProgressIndicator", { this.modifier = modifier })
@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    EmitNode("LinearProgressIndicator", { this.modifier = modifier })
@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    EmitNode("LinearProgressIndicator", { this.modifier = modifier; this.value = progress() })

/**
 * onDismissRequest is taken but never stored, so the node has no dismiss action, whereas Material3
 * calls it when the user taps outside the dialog or presses back; slots are composed as icon,
 * title, text, confirm, then dismiss.
 */
@Composable
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier,
                dismissButton: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null,
                title: (@Composable () -> Unit)? = null, text: (@Composable () -> Unit)? = null, shape: Shape? = null) =
    EmitNode("AlertDialog", { this.modifier = modifier }) {
        icon?.invoke(); title?.invoke(); text?.invoke(); confirmButton(); dismissButton?.invoke()
    }

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, offset: Any? = null, scrollState: Any? = null, properties: Any? = null,
                 content: @Composable ColumnScope.() -> Unit) {
    if (expanded) EmitNode("DropdownMenu", { this.modifier = modifier }) { ColumnScopeInstance.content() }
}

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier,
                     leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null,
                     enabled: Boolean = true, colors: Any? = null, contentPadding: PaddingValues? = null) =
    EmitNode("DropdownMenuItem", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }) {
        leadingIcon?.invoke(); text(); trailingIcon?.invoke()
    }

/**
 * Content always receives PaddingValues() with no padding, whereas Material3 passes the space the
 * top and bottom bars take; here the bars are plain siblings composed as top bar, content, bottom
 * bar, floating button, then snackbar host.
 */
@Composable
fun Scaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {},
             snackbarHost: @Composable () -> Unit = {}, floatingActionButton: @Composable () -> Unit = {},
             floatingActionButtonPosition: Any? = null, containerColor: Color = Color.Unspecified,
             contentColor: Color = Color.Unspecified, contentWindowInsets: Any? = null, content: @Composable (PaddingValues) -> Unit) =
    EmitNode("Scaffold", { this.modifier = modifier }) {
        topBar(); content(PaddingValues()); bottomBar(); floatingActionButton(); snackbarHost()
    }

@Composable
fun TopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {},
              actions: @Composable RowScope.() -> Unit = {}, windowInsets: Any? = null, colors: Any? = null, scrollBehavior: Any? = null) =
    EmitNode("TopAppBar", { this.modifier = modifier }) { navigationIcon(); title(); RowScopeInstance.actions() }

/**
 * Neither indicator nor divider is composed, though Material3 draws both; only the selected index
 * is kept, as the node's value.
 */
@Composable
fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified,
           contentColor: Color = Color.Unspecified, indicator: Any? = null, divider: @Composable () -> Unit = {}, tabs: @Composable () -> Unit) =
    EmitNode("TabRow", { this.modifier = modifier; this.value = selectedTabIndex }, tabs)

@Composable
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
        text: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null) =
    EmitNode("Tab", { this.onClick = onClick; this.checked = selected; this.enabled = enabled; this.modifier = modifier }) {
        icon?.invoke(); text?.invoke()
    }

@Composable
fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
                  tonalElevation: Dp = Dp(0f), windowInsets: Any? = null, content: @Composable RowScope.() -> Unit) =
    EmitNode("NavigationBar", { this.modifier = modifier }) { RowScopeInstance.content() }

/**
 * alwaysShowLabel is ignored and a given label is always composed, whereas in Material3 a false
 * value shows the label only on the selected item.
 */
@Composable
fun RowScope.NavigationBarItem(selected: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, modifier: Modifier = Modifier,
                               enabled: Boolean = true, label: (@Composable () -> Unit)? = null, alwaysShowLabel: Boolean = true,
                               colors: Any? = null) =
    EmitNode("NavigationBarItem", { this.onClick = onClick; this.checked = selected; this.enabled = enabled; this.modifier = modifier }) {
        icon(); label?.invoke()
    }

class ButtonColors(val containerColor: Long = 0, val contentColor: Long = 0, val disabledContainerColor: Long = 0, val disabledContentColor: Long = 0)
class ButtonElevation(val defaultElevation: Float = 0f)
class CardColors(val containerColor: Long = 0, val contentColor: Long = 0, val disabledContainerColor: Long = 0, val disabledContentColor: Long = 0)
class CardElevation(val defaultElevation: Float = 0f)
class IconButtonColors(val containerColor: Long = 0, val contentColor: Long = 0)
class CheckboxColors(val checkedColor: Long = 0, val uncheckedColor: Long = 0)
class SwitchColors(val checkedThumbColor: Long = 0, val checkedTrackColor: Long = 0)
class RadioButtonColors(val selectedColor: Long = 0, val unselectedColor: Long = 0)
class TextFieldColors(val focusedTextColor: Long = 0, val unfocusedTextColor: Long = 0)
class NavigationBarItemColors(val selectedIconColor: Long = 0, val selectedTextColor: Long = 0, val indicatorColor: Long = 0)

object CardDefaults {
    @Composable fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        CardColors(containerColor.value, contentColor.value)
    @Composable fun cardElevation(defaultElevation: Dp = Dp(1f)) = CardElevation(defaultElevation.value)
    // Java forms: b = cardColors(container, content, disabledContainer, disabledContent, composer, changed, defaults),
    // c = cardElevation(6 dps, composer, changed, defaults); d and e the same under the other short names; a = the instance
    @JvmField val a: CardDefaults = this
    @JvmField val b: Int = 0
    @JvmStatic fun b(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Any?, changed: Int, defaults: Int) =
        CardColors(container, content, disabledContainer, disabledContent)
    @JvmStatic fun d(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Any?, changed: Int, defaults: Int) =
        CardColors(container, content, disabledContainer, disabledContent)
    @JvmStatic fun c(e0: Float, e1: Float, e2: Float, e3: Float, e4: Float, e5: Float, composer: Any?, changed: Int, defaults: Int) = CardElevation(e0)
    @JvmStatic fun e(e0: Float, e1: Float, e2: Float, e3: Float, e4: Float, e5: Float, composer: Any?, changed: Int, defaults: Int) = CardElevation(e0)
}

object ButtonDefaults {
    @JvmField val o: Int = 0
    val ContentPadding = PaddingValues(Dp(24f), Dp(8f))
    @Composable fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor.value, contentColor.value)
    @Composable fun textButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor.value, contentColor.value)
    @Composable fun outlinedButtonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor.value, contentColor.value)
    /** outlinedButtonColors(..) as Java calls it: four colors, composer, changed bits and defaults mask. */
    fun s(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Any?, changed: Int,
          defaults: Int) = ButtonColors(containerColor, contentColor)
    // a = the instance; b buttonColors, q textButtonColors, n TextButtonContentPadding, d buttonElevation, their arguments taken positionally
    @JvmField val a: ButtonDefaults = this
    fun b(vararg a: Any?) = colors(a)
    fun q(vararg a: Any?) = colors(a)
    fun n() = PaddingValues(Dp(12f), Dp(8f))
    fun d(vararg a: Any?) = ButtonElevation((a[0] as? Number)?.toFloat() ?: 0f)
    private fun colors(a: Array<out Any?>) = ButtonColors((a[0] as? Long) ?: 0L, (a[1] as? Long) ?: 0L, (a[2] as? Long) ?: 0L, (a[3] as? Long) ?: 0L)
}

object SwitchDefaults { @JvmField val c: Int = 0
    /** colors(..) as Java calls it: sixteen colors, composer, changed bits and defaults masks. */
    fun b(checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long, uncheckedThumb: Long, uncheckedTrack: Long,
          uncheckedBorder: Long, uncheckedIcon: Long, disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long,
          disabledCheckedIcon: Long, disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long,
          disabledUncheckedIcon: Long, composer: Any?, changed: Int, changed1: Int, defaults: Int) = SwitchColors(checkedThumb, checkedTrack)
}
object CheckboxDefaults { @JvmField val a: CheckboxDefaults = this; @JvmField val b: Int = 0
    @JvmStatic fun b(checked: Long, unchecked: Long, checkmark: Long, disabledChecked: Long, disabledUnchecked: Long, disabledIndeterminate: Long,
                     composer: Any?, changed: Int, defaults: Int) = CheckboxColors(checked, unchecked)
}
object RadioButtonDefaults { @JvmField val a: RadioButtonDefaults = this; @JvmField val b: Int = 0
    /** colors(selected, unselected, disabledSelected, disabledUnselected) as Java calls it. */
    fun b(selected: Long, unselected: Long, disabledSelected: Long, disabledUnselected: Long, composer: Any?, changed: Int, defaults: Int) =
        RadioButtonColors(selected, unselected)
}
/** IconButtonDefaults: a = instance, b = $stable; c(..) iconButtonColors. */
object IconButtonDefaults {
    @JvmField val a: IconButtonDefaults = this
    @JvmField val b: Int = 0
    fun c(vararg a: Any?) = IconButtonColors((a[0] as? Long) ?: 0L, (a[1] as? Long) ?: 0L)
}
/** TextFieldDefaults: a = instance; j() MinHeight, d(..) colors. */
object TextFieldDefaults {
    @JvmField val a: TextFieldDefaults = this
    @JvmField val b: Int = 0
    fun j(): Float = 56f
    fun d(vararg a: Any?) = TextFieldColors((a[0] as? Long) ?: 0L, (a[1] as? Long) ?: 0L)
}
/** NavigationBarItemDefaults: a = instance, b = $stable; b(..) colors. */
object NavigationBarItemDefaults {
    @JvmField val a: NavigationBarItemDefaults = this
    @JvmField val b: Int = 0
    fun b(vararg a: Any?) = NavigationBarItemColors((a[0] as? Long) ?: 0L, (a[1] as? Long) ?: 0L, (a[2] as? Long) ?: 0L)
}
/** NavigationBarDefaults: a = instance, c = $stable; c(..) windowInsets. */
object NavigationBarDefaults {
    @JvmField val a: NavigationBarDefaults = this
    @JvmField val c: Int = 0
    /**
     * Returns no insets, unlike Material3, which gives the system bars' insets for the bar.
     */
    fun c(composer: Composer, changed: Int): androidx.compose.foundation.layout.WindowInsets = androidx.compose.foundation.layout.NoInsetsHolder.none
}
