/*
 * Runs overlay content as an extension on a MapOverlayScope built from the given camera state,
 * inside a full-size Box.
 */
@file:JvmName("MapOverlayScopeKt")

package no.brarafen.sporing.controller.model.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.maps.android.compose.CameraPositionState

/**
 * Creates a scope to set elements on top of the map.
 */
@Composable
fun MapOverlay(
    cameraPositionState: CameraPositionState,
    content: @Composable MapOverlayScope.() -> Unit) {

    // Top-start alignment makes offsets from toPx count from the box's top-left corner.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        MapOverlayScope(cameraPositionState).content()
    }
}
