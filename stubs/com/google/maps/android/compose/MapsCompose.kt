// Stand-in for com.google.maps.android:maps-compose: the map is a node of the tree holding its
// markers; the camera state moves a stand-in GoogleMap (com.google.android.gms.maps) so camera
// updates give real positions. No map is drawn.
package com.google.maps.android.compose

import androidx.compose.material3.StandInNodes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.EmitNode
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import kotlinx.coroutines.CoroutineScope

@RequiresOptIn @Retention(AnnotationRetention.BINARY) annotation class MapsComposeExperimentalApi

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    /** The Java form: (position or null, defaults mask, marker). */
    constructor(position: Any?, mask: Int, marker: Any?) : this(position as? CameraPosition ?: CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f))

    internal val map = GoogleMap().also { it.moveCamera(CameraUpdateFactory.newCameraPosition(position)) }
    private var current by mutableStateOf(position)
    var position: CameraPosition
        get() = current
        set(value) { map.moveCamera(CameraUpdateFactory.newCameraPosition(value)); current = map.cameraPosition }
    /**
     * Always false here, since every move finishes at once; maps-compose reports true while a
     * gesture or animation moves the camera.
     */
    val isMoving: Boolean get() = false
    /** The projection of the camera as it is now. */
    val projection: com.google.android.gms.maps.Projection? get() = map.projection

    fun move(update: CameraUpdate) { map.moveCamera(update); current = map.cameraPosition }
    /**
     * The duration is ignored and the camera jumps at once, unlike maps-compose, which animates
     * the move.
     */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) = move(update)
    /** y = position setter, as the Java files call it. */
    fun y(value: CameraPosition) { position = value }

    companion object {
        @JvmField val h: Companion = this
        @JvmField val i: Int = 0
        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(save = { it.position }, restore = { CameraPositionState(it) })
        /** a = Saver. */
        fun a() = Saver
    }
}

@Composable
inline fun rememberCameraPositionState(key: String? = null, crossinline init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    rememberSaveable(key = key, saver = CameraPositionState.Saver) { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
    companion object { @JvmField val f: Int = 0 }
}

data class MapProperties(val isBuildingEnabled: Boolean = false, val isIndoorEnabled: Boolean = false, val isMyLocationEnabled: Boolean = false,
                         val isTrafficEnabled: Boolean = false, val latLngBoundsForCameraTarget: LatLngBounds? = null,
                         val mapStyleOptions: MapStyleOptions? = null, val mapType: Any? = null, val maxZoomPreference: Float = 21f,
                         val minZoomPreference: Float = 3f) {
    /** The Java form: the nine values, the defaults mask and a marker. */
    constructor(building: Boolean, indoor: Boolean, myLocation: Boolean, traffic: Boolean, bounds: Any?, style: Any?, type: Any?,
                maxZoom: Float, minZoom: Float, mask: Int, marker: Any?) :
        this(building, indoor, myLocation, traffic, bounds as? LatLngBounds, style as? MapStyleOptions, type,
            if (mask and 128 != 0) 21f else maxZoom, if (mask and 256 != 0) 3f else minZoom)
    companion object { @JvmField val j: Int = 0 }
}

data class MapUiSettings(val compassEnabled: Boolean = true, val indoorLevelPickerEnabled: Boolean = true, val mapToolbarEnabled: Boolean = true,
                         val myLocationButtonEnabled: Boolean = true, val rotationGesturesEnabled: Boolean = true,
                         val scrollGesturesEnabled: Boolean = true, val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
                         val tiltGesturesEnabled: Boolean = true, val zoomControlsEnabled: Boolean = true, val zoomGesturesEnabled: Boolean = true) {
    /** The Java form: the ten flags, the defaults mask and a marker. */
    constructor(a: Boolean, b: Boolean, c: Boolean, d: Boolean, e: Boolean, f: Boolean, g: Boolean, h: Boolean, i: Boolean, j: Boolean, mask: Int, marker: Any?) :
        this(a || mask and 1 != 0, b || mask and 2 != 0, c || mask and 4 != 0, d || mask and 8 != 0, e || mask and 16 != 0,
            f || mask and 32 != 0, g || mask and 64 != 0, h || mask and 128 != 0, i || mask and 256 != 0, j || mask and 512 != 0)
    companion object { @JvmField val k: Int = 0 }
}

@PublishedApi internal val LocalMap = staticCompositionLocalOf<GoogleMap?> { null }

/**
 * Only the style from properties is applied; uiSettings, onMapLoaded and onMapClick are ignored,
 * so neither callback fires, unlike maps-compose.
 */
@Composable
fun GoogleMap(modifier: Modifier = Modifier, cameraPositionState: CameraPositionState = rememberCameraPositionState(), contentDescription: String? = null,
              properties: MapProperties = MapProperties(), uiSettings: MapUiSettings = MapUiSettings(), onMapLoaded: () -> Unit = {},
              onMapClick: ((LatLng) -> Unit)? = null, content: (@Composable () -> Unit)? = null) =
    EmitNode("GoogleMap", { this.modifier = modifier; this.contentDescription = contentDescription; this.value = cameraPositionState.position.target; mapsOfNodes[this] = cameraPositionState.map }) {
        properties.mapStyleOptions?.let { cameraPositionState.map.setMapStyle(it) }
        CompositionLocalProvider(LocalMap provides cameraPositionState.map) { content?.invoke() }
    }

/** Runs block with the map when it is composed and again when a key changes. */
@MapsComposeExperimentalApi
@Composable
fun MapEffect(key1: Any?, key2: Any? = null, block: suspend CoroutineScope.(GoogleMap) -> Unit) {
    val map = LocalMap.current ?: return
    LaunchedEffect(key1, key2) { block(map) }
}

/**
 * Snippet and onClick are ignored, so tapping the marker calls nothing, unlike maps-compose, which
 * calls onClick on a tap.
 */
@Composable
fun Marker(state: MarkerState = MarkerState(), title: String? = null, snippet: String? = null, onClick: (Any?) -> Boolean = { false }) =
    EmitNode("Marker", { this.text = title; this.value = state.position })

// ---- the Java files' forms
/** GoogleMapKt: GoogleMap(mergeDescendants, modifier, cameraPositionState, ..., content at 16, composer at 17, ...). */
object GoogleMapKt {
    // Reads only the modifier, state, description, properties, content and composer; the callbacks
    // and settings at other positions are ignored.
    @JvmStatic fun GoogleMap(vararg a: Any?) {
        val c = a[17] as Composer
        val state = a[2] as CameraPositionState
        val n = StandInNodes.open(c, "GoogleMap", a[1])
        n.contentDescription = a[3] as String?
        n.value = state.position.target
        mapsOfNodes[n] = state.map
        (a[5] as? MapProperties)?.mapStyleOptions?.let { state.map.setMapStyle(it) }
        c.startProviders(arrayOf(LocalMap provides state.map))
        StandInNodes.content(c, a[16])
        c.endProviders()
        StandInNodes.close(c)
    }
}
/** MarkerKt: a is Marker(state, contentDescription, ..., title at 11, ..., composer at 18, ...), whose real name a Java
 *  file can't call (its anchor parameters are Offset, an inline class). */
object MarkerKt {
    /**
     * Reads only the state, description, title and composer, so the other arguments, click
     * handling included, are ignored.
     */
    @JvmStatic fun a(vararg a: Any?) {
        val c = a[18] as Composer
        val n = StandInNodes.open(c, "Marker", null)
        n.text = a[11] as String?
        n.contentDescription = a[1] as String?
        n.value = (a[0] as MarkerState).position
        StandInNodes.close(c)
    }
}
