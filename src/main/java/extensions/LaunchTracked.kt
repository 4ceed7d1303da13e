package extensions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [task] in [scope] with [busy] set to true until it ends, however it ends. */
fun launchTracked(scope: CoroutineScope, busy: MutableState<Boolean>, task: suspend CoroutineScope.() -> Unit): Job =
    scope.launch {
        busy.value = true
        try {
            task()
        } finally {
            busy.value = false
        }
    }
