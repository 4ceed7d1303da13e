// Stand-in for androidx.compose.foundation.gestures: gesture loops over pointer events, and the zoom
// and pan a multi-touch event carries (as in the real TransformGestureDetector, from the centroid
// of the pressed pointers before and after the event).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.math.sqrt

/** Runs [block] for each gesture in turn, each time from the first pointer down until all are up. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (currentCoroutineContext().isActive) {
        awaitPointerEventScope {
            block()
            // Waits until every pointer is up before the next gesture starts.
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(PointerEventPass.Final)
        }
    }
}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.firstOrNull { if (requireUnconsumed) it.changedToDown() else !it.previousPressed && it.pressed }
        if (down != null) return down
    }
}

private fun PointerEvent.centroid(current: Boolean): Offset {
    var x = 0f; var y = 0f; var n = 0
    changes.forEach {
        if (it.pressed && it.previousPressed) {
            val p = if (current) it.position else it.previousPosition
            x += p.x; y += p.y; n++
        }
    }
    return if (n == 0) Offset.Unspecified else Offset(x / n, y / n)
}

private fun PointerEvent.centroidSize(current: Boolean): Float {
    val c = centroid(current)
    if (c == Offset.Unspecified) return 0f
    var total = 0f; var n = 0
    changes.forEach {
        if (it.pressed && it.previousPressed) {
            val p = if (current) it.position else it.previousPosition
            val dx = p.x - c.x; val dy = p.y - c.y
            total += sqrt(dx * dx + dy * dy); n++
        }
    }
    return total / n
}

/** The scale change between the previous and current positions: 1 when fewer than two pointers move. */
fun PointerEvent.calculateZoom(): Float {
    val current = centroidSize(true)
    val previous = centroidSize(false)
    return if (current == 0f || previous == 0f) 1f else current / previous
}

/** How far the centroid of the pressed pointers moved. */
fun PointerEvent.calculatePan(): Offset {
    val current = centroid(true)
    if (current == Offset.Unspecified) return Offset.Zero
    val previous = centroid(false)
    return Offset(current.x - previous.x, current.y - previous.y)
}
