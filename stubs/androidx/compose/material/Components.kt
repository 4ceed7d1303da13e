// Stand-in for androidx.compose.material components: each emits a node of the tree with what a
// user reads (text, icon name) or does (click).
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Only text and modifier reach the node; colour, size, weight, style and the rest are ignored,
 * where Compose Material applies them to the drawn text.
 */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
         fontStyle: Any? = null, fontWeight: FontWeight? = null, fontFamily: Any? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
         textDecoration: Any? = null, textAlign: Any? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: Any? = null,
         softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, style: TextStyle = TextStyle.Default) =
    EmitNode("Text", { this.text = text; this.modifier = modifier })

/**
 * With no contentDescription the node takes the vector's name, whereas Compose Material's Icon
 * leaves such an icon without a description for accessibility.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    EmitNode("Icon", { this.contentDescription = contentDescription ?: imageVector.name; this.modifier = modifier })

@Composable
fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.StandInNodes.image(androidx.compose.runtime.currentComposer, "Icon", painter, contentDescription, modifier)

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    EmitNode("IconButton", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }, content)

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    EmitNode("Button", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }) { RowScopeInstance.content() }

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    EmitNode("Button", { this.onClick = onClick; this.enabled = enabled; this.modifier = modifier }) { RowScopeInstance.content() }

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape? = null, color: Color = Color.Unspecified, elevation: Dp = Dp(0f), content: @Composable () -> Unit) =
    EmitNode("Surface", { this.modifier = modifier }, content)

@Composable
fun TopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: (@Composable () -> Unit)? = null,
              actions: @Composable RowScope.() -> Unit = {}, backgroundColor: Color = Color.Unspecified, elevation: Dp = Dp(4f)) =
    EmitNode("TopAppBar", { this.modifier = modifier }) {
        if (navigationIcon != null) navigationIcon()
        title()
        RowScopeInstance.actions()
    }

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: RadioButtonColors? = null) =
    androidx.compose.material3.StandInNodes.toggle(androidx.compose.runtime.currentComposer, "RadioButton", selected, onClick, modifier, enabled)

class RadioButtonColors(val selectedColor: Color, val unselectedColor: Color)
object RadioButtonDefaults {
    // disabledColor is dropped here, whereas the Material defaults also keep a colour for a
    // disabled radio button.
    @Composable fun colors(selectedColor: Color = Color.Unspecified, unselectedColor: Color = Color.Unspecified, disabledColor: Color = Color.Unspecified) =
        RadioButtonColors(selectedColor, unselectedColor)
}

/** TextKt as the Java files call it: Text(AnnotatedString, modifier, ..., composer at 18, changed, changed, defaults). */
object TextKt {
    @JvmStatic fun Text(vararg a: Any?) = androidx.compose.material3.StandInNodes.text(a[18] as androidx.compose.runtime.Composer, a[0], a[1])
}
