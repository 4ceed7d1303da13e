/*
 * Shows pickup points on a Google map with clustered markers, a marker at the user's location and
 * overlay buttons for zooming and locating. Each change to the point list clears and refills the
 * cluster renderer, which is built once, on the first map effect run, because it needs the map
 * instance. A change of selection redraws the previously selected marker, animates the camera to
 * the new point, then redraws that point and opens its bottom sheet. Every animated camera move
 * goes through the moveCamera extension, whose duration grows with distance and zoom change.
 */
package app.zalmero

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import app.format.BarcodeRenderer
import app.theme.AppThemeKt
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapstyle.MapColors
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import theme.dimensions
import kotlin.math.abs

@OptIn(MapsComposeExperimentalApi::class, ExperimentalLayoutApi::class)
@Composable
fun PickUpPointsMap(
    lng: LatLng?,
    pickUpPoints: List<PickUpPoint>,
    selectedPickUpPoint: State<PickUpPoint?>,
    pickUpPointClicked: (PickUpPoint?) -> Unit,
    showEnableLocationBottomSheet: () -> Unit,
    pickUpPointValidator: (PickUpPoint) -> Boolean,
    onShowPickUpPointBottomSheet: () -> Unit,
    paddingValues: PaddingValues
) {
    val context = LocalContext.current
    val view = LocalView.current
    // Parent composition context handed to the info view adapter so the views it builds can
    // compose inside this composition.
    val compositionContext = rememberCompositionContext()
    val scope = rememberCoroutineScope()
    // Marker size converted from dp to pixels with the current density; the cluster renderer
    // receives raw pixels.
    val markerSizePx = with(LocalDensity.current) { dimensions().markerSize.toPx() }

    // Selection seen by the last run of the selection effect, so its marker can be redrawn
    var previousSelectedPickUpPoint by rememberSaveable { mutableStateOf(selectedPickUpPoint.value) }

    // The initializer runs only when the state is first created, so later changes to lng move the
    // camera through the LaunchedEffect keyed on lng instead.
    val cameraPositionState: CameraPositionState = rememberCameraPositionState {
        val position = if (lng != null) {
            CameraPosition.fromLatLngZoom(lng, 16f)
        } else {
            // With no user location the map opens on the default centre at zoom 4, a much wider
            // view than the zoom 16 used around a known position.
            CameraPosition.fromLatLngZoom(MapDefaults.INSTANCE.defaultCenter, 4f)
        }
        this.position = position
    }

    // Tapping a cluster zooms one level in, centred on the cluster, so its members start to split
    // apart.
    val onClusterClick: (LatLng) -> Unit = { clusterPosition ->
        cameraPositionState.moveCamera(
            scope,
            clusterPosition,
            cameraPositionState.position.zoom + 1
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        GoogleMap(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = MapProperties(mapStyleOptions = AppThemeKt.getGoogleMapStyle(currentComposer, 0)),
            uiSettings = MapUiSettings(
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = true,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true
            )
        ) {
            // Remembered inside the map content, so the renderer built by the first map effect run
            // is reused by later runs.
            var clusterManager: PickUpPointClusterRenderer? by remember {
                mutableStateOf(null)
            }

            // Kept so the old user marker can be removed before a new one is added when the
            // location changes.
            var userLocationMarker: Marker? by remember {
                mutableStateOf(null)
            }

            // Re-runs whenever the point list changes. The renderer is created only on the first
            // run.
            MapEffect(pickUpPoints) { map ->
                if (clusterManager == null) {
                    val markerIconFactory = PickUpPointsInfoViewAdapter(
                        view as ViewGroup,
                        compositionContext,
                        pickUpPointValidator
                    )
                    clusterManager = PickUpPointClusterRenderer(
                        context,
                        map,
                        markerSizePx,
                        markerIconFactory,
                        selectedPickUpPoint,
                        pickUpPointClicked,
                        onClusterClick,
                        pickUpPointValidator
                    )
                }
                // Clearing before adding drops points that left the list, and cluster() redraws
                // the markers for the new item set.
                clusterManager?.let {
                    it.clearItems()
                    it.addItems(pickUpPoints)
                    it.cluster()
                }
                // The idle listener is set again on every run and hands each camera stop to the
                // renderer.
                map.setOnCameraIdleListener { clusterManager?.onCameraIdle() }
            }

            MapEffect(lng) { map ->
                if (lng != null) {
                    // Removing the previous marker first keeps exactly one user-location marker on
                    // the map.
                    userLocationMarker?.remove()
                    val markerOptions = MarkerOptions().apply {
                        position(lng)
                        // user location icon, tinted and rendered at 64x64
                        icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BarcodeRenderer.INSTANCE.drawableToBitmap(
                                    context,
                                    2131165507,
                                    64,
                                    64,
                                    MapColors.userLocationColor(context)
                                )
                            )
                        )
                        // Centres the icon on the coordinate rather than resting its bottom edge
                        // on it.
                        anchor(0.5f, 0.5f)
                    }
                    userLocationMarker = map.addMarker(markerOptions)
                }
            }

            // Runs on each selection change. If the selection becomes null, only the old marker is
            // redrawn and the camera stays where it is.
            LaunchedEffect(selectedPickUpPoint.value) {
                clusterManager?.updateSelectedPoint(previousSelectedPickUpPoint)
                val selected = selectedPickUpPoint.value
                if (selected != null) {
                    // onFinished reads selectedPickUpPoint.value again instead of the captured
                    // selected, so if the selection changes during the animation, the latest value
                    // is the one highlighted.
                    cameraPositionState.moveCamera(
                        scope = scope,
                        lng = selected.location.asLatLng,
                        zoom = 16f,
                        onFinished = {
                            clusterManager?.updateSelectedPoint(selectedPickUpPoint.value)
                            onShowPickUpPointBottomSheet()
                        }
                    )
                }
                // Saved after the move starts, so the next run knows which marker to redraw.
                // rememberSaveable keeps it across configuration changes.
                previousSelectedPickUpPoint = selected
            }

            // Jumps without animation. On first composition this repeats the initial position, so
            // the camera does not visibly change.
            LaunchedEffect(lng) {
                if (lng != null) {
                    cameraPositionState.move(
                        CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(lng, 16f))
                    )
                }
            }
        }

        // Button overlay inside the same padding as the map, stacked against the bottom and
        // aligned to the end with 8 dp gaps.
        FlowColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
        ) {
            Column {
                // Zoom buttons keep the current target and change the zoom by one level, so the
                // animation time comes only from the zoom term: 40 ms rises to the 200 ms minimum.
                MapButton.mapButton(MapButtonType.ZOOM_IN, {
                    cameraPositionState.moveCamera(
                        scope,
                        cameraPositionState.position.target,
                        cameraPositionState.position.zoom + 1
                    )
                }, currentComposer, 0)

                Spacer(modifier = Modifier.size(8.dp))

                MapButton.mapButton(MapButtonType.ZOOM_OUT, {
                    cameraPositionState.moveCamera(
                        scope,
                        cameraPositionState.position.target,
                        cameraPositionState.position.zoom - 1
                    )
                }, currentComposer, 0)
            }

            Spacer(modifier = Modifier.size(8.dp))

            // With a location the button recentres on it at zoom 16. Without one it only triggers
            // the enable-location sheet.
            if (lng != null) {
                MapButton.mapButton(MapButtonType.GO_TO_USER_LOCATION, {
                    cameraPositionState.moveCamera(scope, lng, 16f)
                }, currentComposer, 0)
            } else {
                MapButton.mapButton(MapButtonType.MISSING_USER_LOCATION, showEnableLocationBottomSheet, currentComposer, 0)
            }
        }
    }
}

/**
 * Animates the camera in the given scope and returns at once. onFinished runs after animate
 * returns normally.
 */
private fun CameraPositionState.moveCamera(
    scope: CoroutineScope,
    lng: LatLng,
    zoom: Float,
    onFinished: (() -> Unit)? = null,
) {
    val cameraPosition = this.position
    val current = cameraPosition.target

    // Duration grows with the travelled distance and the zoom change
    val animationLength = (
        SphericalUtil.computeDistanceBetween(current, lng) / 12 +
            abs(cameraPosition.zoom - zoom) * 40
        ).toInt().coerceIn(200, 2000)

    // fromLatLngZoom sets bearing and tilt to zero, so any animated move also resets them.
    val camera = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(lng, zoom))

    // Launched rather than suspending, so click handlers and effects can call this directly, and
    // onFinished is sequenced after the animation ends.
    scope.launch {
        this@moveCamera.animate(camera, animationLength)
        onFinished?.invoke()
    }
}
