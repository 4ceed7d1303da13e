package app.format

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Intercepts a back press: the [callback] is called first, then the back press
 * is forwarded to the back press dispatcher on the next frame.
 */
@Composable
fun onBackPressed(callback: () -> Unit) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Not saved across recreation, so a forward cut short by recreation leaves this handler enabled afterwards.
    var isBackPressed by remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()
    // Disabled while forwarding; otherwise the re-dispatched press would land back here and loop.
    BackHandler(enabled = !isBackPressed) {
        callback()

        isBackPressed = true
        scope.launch {
            // Wait a frame so this handler is disabled
            // before forwarding the back press
            awaitFrame()
            // With no dispatcher owner the press is dropped, but the flag below is still reset.
            dispatcher?.onBackPressed()
            isBackPressed = false
        }
    }
}
