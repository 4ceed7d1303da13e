// Stand-in for androidx.compose.foundation.gestures: no pointer input reaches the stand-in, so
// dragging modifiers return their input.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

enum class Orientation { Vertical, Horizontal }

fun Modifier.draggable(state: Any?, orientation: Orientation, enabled: Boolean = true, interactionSource: Any? = null,
                       startDragImmediately: Boolean = false, reverseDirection: Boolean = false): Modifier = this
