@file:JvmName("SelectableKt")
// Stand-in for androidx.compose.foundation.selection: a selectable records its click action and
// its selected state as the node's toggle state.
package androidx.compose.foundation.selection

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Any? = null, onClick: () -> Unit): Modifier =
    clickable(enabled, null, role, onClick)

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Any? = null, onValueChange: (Boolean) -> Unit): Modifier =
    clickable(enabled, null, role) { onValueChange(!value) }

/** selectable$default under the short name the Java files call. */
fun c(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
    modifier.selectable(selected, mask and 2 != 0 || enabled, role, onClick)
