package controller.extensions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope with [busy] set to true; the flag goes back to false when the job
 * completes, fails or is cancelled.
 */
fun CoroutineScope.launchTracked(busy: MutableState<Boolean>, block: suspend CoroutineScope.() -> Unit): Job {
    busy.value = true
    return launch { block() }.apply { invokeOnCompletion { busy.value = false } }
}
