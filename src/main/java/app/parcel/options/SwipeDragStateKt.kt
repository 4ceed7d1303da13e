@file:JvmName("SwipeDragStateKt")

package app.parcel.options

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import no.brarafen.sporing.controller.model.parcel.Parcel

/**
 * The swipe state of one parcel card: COLLAPSED at offset 0, and, when swiping is enabled, SWIPED
 * at -[swipeOffset] (the card pulled left by the width of its option buttons). It starts SWIPED when
 * [swiped] says so. Each settled change is reported to [onSwipeStateChanged]; reaching SWIPED also
 * runs [onSwipeAction].
 */
@Composable
fun rememberSwipeDragState(
    parcel: Parcel,
    swipeOffset: Float,
    swipeEnabled: Boolean,
    swiped: Boolean,
    onSwipeStateChanged: (SwipeDragState.DragValue) -> Unit,
    onSwipeAction: () -> Unit,
): SwipeDragState {
    return remember(parcel, swipeOffset, swipeEnabled, swiped) {
        val anchors = if (swipeEnabled) {
            mapOf(SwipeDragState.DragValue.COLLAPSED to 0f, SwipeDragState.DragValue.SWIPED to -swipeOffset)
        } else {
            mapOf(SwipeDragState.DragValue.COLLAPSED to 0f)
        }
        val initial = if (swipeEnabled && swiped) SwipeDragState.DragValue.SWIPED else SwipeDragState.DragValue.COLLAPSED
        val state = AnchoredDraggableState(initial, anchors) { value: SwipeDragState.DragValue ->
            onSwipeStateChanged(value)
            if (value == SwipeDragState.DragValue.SWIPED) onSwipeAction()
            true
        }
        SwipeDragState(state, 0.5f, 125L, null)
    }
}
