// Stand-in for Compose foundation's AnchoredDraggableState (the Java files name it
// draggable.AnchoredDraggableState): a value settled at one of its anchors, and the offset of that
// anchor. No pointer input reaches the stand-in, so the value moves only through snapTo.
package androidx.compose.foundation.gestures

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class AnchoredDraggableState<T>(
    initialValue: T,
    private val anchors: Map<T, Float>,
    private val confirmValueChange: (T) -> Boolean = { true },
) {
    var currentValue: T by mutableStateOf(initialValue)
        private set

    val offset: Float get() = anchors[currentValue] ?: 0f

    /** Short name the Java files call for [offset]. */
    fun t(): Float = offset

    /** Moves to [targetValue] when it is an anchor and [confirmValueChange] accepts it. */
    suspend fun snapTo(targetValue: T) {
        if (targetValue in anchors && targetValue != currentValue && confirmValueChange(targetValue)) {
            currentValue = targetValue
        }
    }
}
