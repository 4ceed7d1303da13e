@file:JvmName("SelectionContainerKt")
// Stand-in for androidx.compose.foundation.text.selection: text selection is not modelled; the
// container shows its content.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.ui.Modifier

@Composable
fun SelectionContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    EmitNode("SelectionContainer", { this.modifier = modifier }, content)

/** The short name the Java files call. */
@Composable @JvmName("a")
fun SelectionContainerShort(modifier: Modifier = Modifier, content: @Composable () -> Unit) = SelectionContainer(modifier, content)
