package no.brarafen.sporing.controller.ui.parcelList.observers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun OnLifecycleEvent(onEvent: (event: Lifecycle.Event) -> Unit) {
    // Safely update the current lambda when a new one is provided
    val eventHandler = rememberUpdatedState(onEvent)

    // If lifecycleOwner changes, dispose and reset the effect
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    DisposableEffect(lifecycleOwner.value) {
        // Create an observer that triggers our remembered callback for every lifecycle event
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            eventHandler.value.invoke(event)
        }

        // A newly added observer also receives the events up to the lifecycle's current state, so
        // onEvent may run at once.
        lifecycle.addObserver(observer)
        // Removing on dispose stops callbacks after leaving composition or when the owner changes.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
