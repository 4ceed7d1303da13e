@file:JvmName("AndroidDialog_androidKt")
// Stand-in for Jetpack Compose UI windows (androidx.compose.ui.window.Dialog): records a dialog node whose
// children are the dialog's content, with its dismiss action; no window is opened.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.LayoutNode

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true, val usePlatformDefaultWidth: Boolean = true)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    val node = LayoutNode("Dialog").also { it.value = null }
    node.onValueChange = { onDismissRequest() }
    currentComposer.createNode { node }
    content()
    currentComposer.endNode()
}

/** Java short name: a = Dialog */
@Composable @JvmName("a")
fun DialogA(onDismissRequest: () -> Unit, properties: DialogProperties? = null, content: @Composable () -> Unit) =
    Dialog(onDismissRequest, properties ?: DialogProperties(), content)
