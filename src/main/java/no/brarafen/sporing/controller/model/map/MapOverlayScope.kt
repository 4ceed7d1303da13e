package no.brarafen.sporing.controller.model.map

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.align
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * Allows positioning of composable elements on top of a map.
 */
class MapOverlayScope(private val cameraPositionState: CameraPositionState) {

    /**
     * Align this UI element according to the given alignment.
     */
    fun Modifier.align(alignment: Alignment): Modifier = composed {
        // Starts at zero until onSizeChanged reports the measured size, so the first frame has no
        // alignment offset.
        val size = remember { mutableStateOf(IntSize.Zero) }
        onSizeChanged { size.value = it }.offset {
            // Aligns the element within a zero-size space, so it shifts around its anchor point;
            // e.g. Center with size 40x20 gives offset (-20, -10).
            alignment.align(size.value, IntSize.Zero, LayoutDirection.Ltr)
        }
    }

    /**
     * Convert a geo position on the map to a pixel
     * offset using the current map position.
     *
     * @return The pixel offset on the map, or zero if the map has no projection.
     */
    fun LatLng.toPx(): IntOffset {
        // Reading the camera position ties the result to camera movements
        cameraPositionState.position
        cameraPositionState.projection?.toScreenLocation(this)?.let {
            return IntOffset(it.x, it.y)
        }
        return IntOffset.Zero
    }
}
