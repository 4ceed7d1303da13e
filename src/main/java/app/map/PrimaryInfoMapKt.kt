/*
 * Shows a fixed-height map preview of a parcel's delivery, with all gestures and controls turned
 * off, and draws markers on top of it. PrimaryInfoMap first asks ParcelMapUtils whether the parcel
 * qualifies and for its bounds. It places the camera at the centre of those bounds. Once the map
 * has a non-empty size, it moves the camera to fit the bounds. Markers are drawn in a MapOverlay
 * that shares the same camera state, and they fade in only after that sizing. markers chooses
 * which markers to draw, and each marker shifts by half its measured size so its centre sits where
 * the overlay scope's toPx puts its coordinate.
 */
@file:JvmName("PrimaryInfoMapKt")
package app.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.R.drawable
import no.brarafen.sporing.controller.model.glow.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.map.MapOverlay
import no.brarafen.sporing.controller.model.map.MapOverlayScope
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.elements.Delivery
import no.brarafen.sporing.controller.model.parcel.elements.HomeDelivery
import no.brarafen.sporing.controller.model.parcel.elements.MailboxDelivery
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import app.parcel.ui.PrireToData
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.ui.texts.BodyTexts
import app.ui.texts.TitleTexts
import app.theme.AppThemeKt.getGoogleMapStyle
import app.zalmero.UnselectedMapMarkerKt.UnselectedMapMarker
import controller.extensions.DpExtensionsKt.dpToPx

@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun PrimaryInfoMap(
    prireToData: PrireToData,
    onMapClick: (PickUpPoint) -> Unit
) {
    // Both early returns run before any state is remembered, so an ineligible parcel or a null
    // bounds emits nothing at all.
    if (!ParcelMapUtils.instance.isMapEligible(prireToData.parcelData)) {
        return
    }
    val bounds = ParcelMapUtils.instance.computeBounds(prireToData.parcelData) ?: return
    // 64 dp in pixels, later passed as the padding around the fitted bounds.
    val anchorPx = dpToPx(64.dp.value, currentComposer, 0)
    var isMapSized by remember { mutableStateOf(false) }
    // The starting zoom of 16 equals maxZoomPreference, so the map shows the bounds' centre at the
    // closest allowed zoom until the fit runs.
    val cameraState = rememberCameraPositionState {
        val cameraPosition = CameraPosition.fromLatLngZoom(bounds.center, 16f)
        position = cameraPosition
    }
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(Dp(ParcelMapUtils.instance.peekHeight))
    ) {
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { isMapSized = it.size.height > 0 && it.size.width > 0 },
            cameraPositionState = cameraState,
            contentDescription = "",
            properties = MapProperties(mapStyleOptions = getGoogleMapStyle(currentComposer, 0), maxZoomPreference = 16f),
            uiSettings = MapUiSettings(
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false
            )
        ) {
            // Fit the camera to the bounds once the map has a non-empty size
            MapEffect(bounds, isMapSized) {
                // The effect is keyed on bounds and isMapSized, so it runs again when either
                // changes; this guard skips the runs that happen before sizing.
                if (isMapSized) {
                    // Even bounds around a single point cannot zoom in past 16, because
                    // maxZoomPreference caps it.
                    val update = CameraUpdateFactory.newLatLngBounds(bounds, anchorPx.toInt())
                    cameraState.move(update)
                }
            }
        }
        MapOverlay(cameraState) {
            // The markers stay hidden until the map is sized, so they never appear where the
            // camera was before the fit; the fade starts from fully transparent.
            AnimatedVisibility(
                visible = isMapSized,
                enter = fadeIn(initialAlpha = 0f)
            ) {
                markers(
                    prireToData.parcelData,
                    bounds,
                    onMapClick
                )
            }
        }
    }
}

@Composable
private fun MapOverlayScope.markers(
    data: ParcelData,
    bounds: LatLngBounds,
    onMapClick: (PickUpPoint) -> Unit
) {
    val parcel = data.parcel
    val delivery: Delivery? = parcel.delivery
    val pickUpPoint = parcel.pickUpPoint
    val glowDeliveryInfo: GlowDeliveryInfo? = data.glowDeliveryInfo

    // Live delivery info takes priority over the bounds' centre. Each of its locations may be
    // null, and that marker is then simply skipped.
    if (glowDeliveryInfo != null) {
        glowDeliveryInfo.deliveryLocation?.let { loc ->
            if (pickUpPoint != null) {
                // If there is a pick-up point, the delivery location gets the labelled pick-up
                // marker; otherwise it gets a home pin.
                PickUpPointMarker(loc, onMapClick, pickUpPoint)
            } else {
                SimpleMapMarker(drawable.ic_home_marker_pin, loc)
            }
        }

        // The courier marker does not depend on the delivery location and can appear alone.
        glowDeliveryInfo.courierLocation?.let {
            SimpleMapMarker(drawable.ic_courier, it)
        }
    } else {
        // Without live info there is at most one marker, at the bounds' centre. A pick-up point
        // wins over a home or mailbox delivery, and any other delivery type draws nothing.
        when {
            pickUpPoint != null -> {
                val pickUpLoc = bounds.center
                PickUpPointMarker(pickUpLoc, onMapClick, pickUpPoint)
            }

            (delivery is HomeDelivery) || (delivery is MailboxDelivery) -> {
                val locWorks = bounds.center
                SimpleMapMarker(drawable.ic_home_marker_pin, locWorks)
            }
        }
    }
}

@Composable
private fun MapOverlayScope.SimpleMapMarker(drawableRes: Int, latLng: LatLng) {
    // This holds the measured icon size and starts at zero, so on the first frame the top-left
    // corner sits on the point. After measuring, a 48×48 icon is moved by (-24, -24).
    var iconOffset by remember { mutableStateOf(IntSize(0, 0)) }
    Box(modifier = Modifier
        .offset { with(this@SimpleMapMarker) { latLng.toPx() } }
        .offset { IntOffset(-(iconOffset.width / 2), -(iconOffset.height / 2)) }
        .onSizeChanged { iconOffset = it }
    ) {
        UnselectedMapMarker(drawableRes, 0f, 0L, currentComposer, 0, 6)
    }
}

@Composable
private fun MapOverlayScope.PickUpPointMarker(
    loc: LatLng,
    onMapClick: (PickUpPoint) -> Unit,
    pickUpPoint: PickUpPoint
) {
    // The centring applies to the whole Column, card and icon together, so the coordinate falls at
    // the middle of their combined height. For example, an 80 px card above a 40 px icon puts it
    // 60 px from the top, inside the card.
    var iconOffset by remember { mutableStateOf(IntSize(0, 0)) }
    Column(
        modifier = Modifier
            .offset { with(this@PickUpPointMarker) { loc.toPx() } }
            .offset { IntOffset(-(iconOffset.width / 2), -(iconOffset.height / 2)) }
            .onSizeChanged { iconOffset = it },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding before the shadow leaves room for the shadow to draw. The padding after the
        // background spaces the text inside the card.
        Column(modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .shadow(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.surface)
            .clickable { onMapClick(pickUpPoint) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            TitleTexts.TitleText(pickUpPoint.name, null, null, currentComposer, 0, 6)
            BodyTexts.BodyText(R.string.primary_info_pick_up_point, null, null, currentComposer, 0, 6)
        }
        // The card and the icon both report the same pick-up point, so either can be tapped; the
        // circle clip keeps the icon's ripple round.
        Box(modifier = Modifier
            .clip(CircleShape)
            .clickable { onMapClick(pickUpPoint) }
        ) {
            UnselectedMapMarker(pickUpPoint.type.iconRes, 0f, 0L, currentComposer, 0, 6)
        }
    }
}

/**
 * The point opposite [point] across [center], so that bounds holding all three stay centred on
 * [center]: the map keeps the delivery place in its middle while showing the courier.
 */
fun reflectLatLng(center: LatLng, point: LatLng): LatLng =
    LatLng(2 * center.latitude - point.latitude, 2 * center.longitude - point.longitude)
