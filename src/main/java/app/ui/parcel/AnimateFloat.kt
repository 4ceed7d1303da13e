package app.ui.parcel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/** [AnimationsKt.animateFloat] as the Kotlin pages call it: no delay and no listener unless given. */
@Suppress("UNCHECKED_CAST")
@Composable
fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    durationMillis: Int,
    delayMillis: Int = 0,
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = AnimationsKt.animateFloat(
    initialValue, targetValue, durationMillis, delayMillis, finishedListener, currentComposer, 0,
    if (finishedListener == null) 16 else 0,
) as State<Float>
