/*
 * Draws the discovery map with Google Maps Compose and converts between the app's LatLng and
 * MapBounds types and Google's types. A loaded flag, set by onMapLoaded, gates three effects:
 * fitting mapBounds, moving to cameraTarget, and reporting the camera each time isMoving flips.
 * Pins are keyed by offer UUID, the user's marker is drawn above them, and the caller's content is
 * composed last.
 */
package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.discovery.presentation.uimodel.CameraMoveInfo
import com.rallara.mobile.common.discovery.presentation.uimodel.CameraMoveReason
import com.rallara.mobile.common.discovery.presentation.uimodel.CameraTarget
import com.rallara.mobile.common.discovery.presentation.uimodel.LatLng
import com.rallara.mobile.common.discovery.presentation.uimodel.MapBounds
import com.rallara.mobile.common.discovery.presentation.uimodel.MapPin
import dev.icerock.moko.resources.compose.localized
import com.google.android.gms.maps.model.LatLng as GoogleLatLng

/** What a map's further content is composed in: the Google map's own content. */
interface MapScope

/**
 * MapScope has no members, so this single object only limits where content can be called.
 */
private object GoogleMapScope : MapScope

/**
 * The discovery map: a pin per offer (the selected one tinted; a click reports its offer) and the
 * user's location. Once the map is loaded, the camera fits the search's area and moves to a
 * requested target, and each move's start and end are reported with the area then shown.
 */
@Composable
fun MapView(
    pins: Collection<MapPin>,
    selectedOfferUuid: String?,
    userLocation: LatLng?,
    mapBounds: MapBounds?,
    cameraTarget: CameraTarget?,
    onPinClick: (offerUuid: String) -> Unit,
    onCameraMoved: (CameraMoveInfo) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable MapScope.() -> Unit = {},
) {
    val cameraPositionState = rememberCameraPositionState()
    // Camera updates can only be made once the map is there.
    var loaded by remember { mutableStateOf(false) }
    // Restarts when the map loads or the bounds change. A restart cancels the previous coroutine,
    // and with it any running animation.
    LaunchedEffect(loaded, mapBounds) {
        if (loaded && mapBounds != null) {
            // LatLngBounds takes the southwest corner first.
            val bounds = LatLngBounds(mapBounds.southWest.toGoogle(), mapBounds.northEast.toGoogle())
            cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(bounds, Spacing.boundsPadding.toInt()))
        }
    }
    // Keys compare by equality, so requesting an equal target again does not move the camera until
    // the target changes or is cleared.
    LaunchedEffect(loaded, cameraTarget) {
        if (loaded && cameraTarget != null) {
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(cameraTarget.position.toGoogle()))
        }
    }
    // Reading this state here recomposes MapView at each start and stop, so the effect below runs
    // once for each.
    val isMoving = cameraPositionState.isMoving
    LaunchedEffect(loaded, isMoving) {
        if (loaded) {
            // Stopped gives NO_MOVEMENT. Moving by a gesture gives USER_GESTURE. Any other move,
            // including the animations above, gives PROGRAMMATIC.
            val reason = when {
                !isMoving -> CameraMoveReason.NO_MOVEMENT
                cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE -> CameraMoveReason.USER_GESTURE
                else -> CameraMoveReason.PROGRAMMATIC
            }
            // Projection is null before the map is ready, and the reported bounds are then null.
            val shown = cameraPositionState.projection?.visibleRegion?.latLngBounds
            onCameraMoved(CameraMoveInfo(reason, shown?.let { MapBounds(it.northeast.toPoint(), it.southwest.toPoint()) }))
        }
    }
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        onMapLoaded = { loaded = true },
    ) {
        pins.forEach { pin ->
            key(pin.offerUuid) {
                val isSelected = pin.offerUuid == selectedOfferUuid
                val discountText = pin.discountLabel?.localized().orEmpty()
                // These leading values are the marker's keys: its bitmap is redrawn only when one
                // of them changes.
                MarkerComposable(
                    pin.offerUuid, isSelected, discountText,
                    state = remember(pin.position) { MarkerState(pin.position.toGoogle()) },
                    anchor = Offset(0.5f, 1f),
                    tag = pin.offerUuid,
                    zIndex = if (isSelected) 1f else 0f,
                    onClick = { onPinClick(pin.offerUuid); true },
                ) {
                    PinMarkerContent(discountText, pin.pinColor, ResourceId(pin.icon.drawableResId), isSelected)
                }
            }
        }
        if (userLocation != null) {
            MarkerComposable(
                state = remember(userLocation) { MarkerState(userLocation.toGoogle()) },
                anchor = Offset(0.5f, 0.5f),
                zIndex = Float.MAX_VALUE,
            ) {
                UserLocationAnimatedPin()
            }
        }
        // Composed after the pins and the user marker.
        GoogleMapScope.content()
    }
}

private fun LatLng.toGoogle() = GoogleLatLng(latitude, longitude)

private fun GoogleLatLng.toPoint() = LatLng(latitude, longitude)
