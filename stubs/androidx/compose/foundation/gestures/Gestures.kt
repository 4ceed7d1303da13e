// Stand-in for androidx.compose.foundation.gestures: no pointer input reaches the stand-in, so
// dragging modifiers return their input.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

enum class Orientation { Vertical, Horizontal }

fun Modifier.draggable(state: Any?, orientation: Orientation, enabled: Boolean = true, interactionSource: Any? = null,
                       startDragImmediately: Boolean = false, reverseDirection: Boolean = false): Modifier = this
/** DraggableKt as the Java files call it: draggable$default. */
object DraggableKt { @JvmStatic @JvmName("draggable\$default") fun draggableDefault(modifier: Modifier, vararg rest: Any?): Modifier = modifier }
