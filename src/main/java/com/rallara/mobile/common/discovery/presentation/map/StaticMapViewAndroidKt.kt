/*
 * Draws a Google map that takes no gestures and shows one offer pin, the user's position and,
 * unless hidden, a dashed line between them. The camera starts on the pin. Once the map reports a
 * projection, a launched effect turns both points into screen pixels, pads the box around them,
 * turns its corners back into coordinates and moves the camera to fit them. The UI settings and
 * map properties are top-level values, each remembered once by the composable. When hidden, the
 * pin graphic, the line and the camera fitting are all skipped, so the camera stays on the pin.
 */
package com.rallara.mobile.common.discovery.presentation.map

import android.graphics.Point
import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import kotlinx.coroutines.CoroutineScope
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.Sizes
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.discovery.presentation.uimodel.MapPin
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferMapLocation

@Composable
fun StaticMapView(
    userLocation: OfferMapLocation,
    mapPin: MapPin,
    isHidden: Boolean,
    modifier: Modifier = Modifier,
    onMapClick: () -> Unit = {},
    onMapLoaded: () -> Unit = {}
) {
    // The camera starts on the pin with the builder's default zoom, and the options factory below
    // hands this same position to the map when it is created.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.builder()
            .target(LatLng(mapPin.position.latitude, mapPin.position.longitude))
            .build()
    }
    val userLatLng = LatLng(userLocation.location.latitude, userLocation.location.longitude)

    val uiSettings = remember {
        mapViewUiSettings
    }

    val mapProperties = remember {
        mapViewProperties
    }

    // The fixed key keeps one marker state across recompositions. Its position is set again on
    // each recomposition, so the marker follows a changed userLocation.
    val userMarkerState = rememberMarkerState(key = "MapView.UserLocation")
    userMarkerState.position = userLatLng

    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        googleMapOptionsFactory = { GoogleMapOptions().camera(cameraPositionState.position) },
        properties = mapProperties,
        uiSettings = uiSettings,
        onMapClick = { onMapClick() },
        onMapLoaded = onMapLoaded
    ) {
        // Keyed by offerUuid, so a different offer gets fresh marker content. The anchor (0.5, 1)
        // puts the bottom centre of the graphic on the coordinate. Returning false from onClick
        // leaves the map's default marker click handling in place.
        MarkerComposable(
            mapPin.offerUuid,
            state = MarkerState(LatLng(mapPin.position.latitude, mapPin.position.longitude)),
            anchor = Offset(0.5f, 1f),
            tag = mapPin.offerUuid,
            zIndex = 1f,
            onClick = { false }
        ) {
            MapPinMarker(mapPin = mapPin, isHidden = isHidden)
        }

        // The centre anchor puts the middle of the dot on the user's point, and Float.MAX_VALUE
        // draws it above the pin, whose zIndex is 1.
        MarkerComposable(
            state = userMarkerState,
            anchor = Offset(0.5f, 0.5f),
            zIndex = Float.MAX_VALUE
        ) {
            UserLocationMarker()
        }

        if (!isHidden) {
            Polyline(
                points = listOf(
                    LatLng(userLocation.location.latitude, userLocation.location.longitude),
                    LatLng(
                        mapPin.position.latitude,
                        mapPin.position.longitude
                    )
                ),
                color = UpsideColors.Brand.Main,
                pattern = listOf(
                    Dash(Sizes.dashLength.value),
                    Gap(Sizes.gapLength.value)
                ),
                width = 5f
            )
        }
    }

    if (!isHidden) {
        // Reading the projection during composition lets the LaunchedEffect keyed on it restart
        // whenever the map supplies a new one, for example when it goes from null to a value after
        // layout.
        val projection = cameraPositionState.projection

        // Fits the camera around the user and the pin once a projection is available.
        val onProjectionChange = remember<suspend CoroutineScope.() -> Unit>(
            cameraPositionState,
            userLocation,
            mapPin
        ) {
            {
                // Read again inside the coroutine. While it is null nothing happens, and the next
                // projection change runs the block again.
                val currentProjection = cameraPositionState.projection
                if (currentProjection != null) {
                    val locationBounds = listOf(
                        LatLng(userLocation.location.latitude, userLocation.location.longitude),
                        LatLng(mapPin.position.latitude, mapPin.position.longitude)
                    )
                    // Working in screen pixels makes routePadding a fixed margin on screen at any
                    // zoom.
                    val points = locationBounds.map { currentProjection.toScreenLocation(it) }

                    val padding = Spacing.routePadding.toInt()
                    var left = points[0].x
                    var right = points[0].x
                    var top = points[0].y
                    var bottom = points[0].y

                    // Both bounds start from points[0], so else-if is enough. Example: user at
                    // (100, 400) and pin at (300, 200) give left 100, right 300, top 200, bottom
                    // 400. With routePadding 40, the box becomes (60, 160) to (340, 440).
                    for (point in points) {
                        if (point.x < left) {
                            left = point.x
                        } else if (point.x > right) {
                            right = point.x
                        }

                        if (point.y < top) {
                            top = point.y
                        } else if (point.y > bottom) {
                            bottom = point.y
                        }
                    }

                    val expandedRect = Rect(
                        left - padding,
                        top - padding,
                        right + padding,
                        bottom + padding
                    )

                    // The padded top-left and bottom-right pixels map back to coordinates, and
                    // these two corners define the bounds to fit.
                    val corner1 = currentProjection.fromScreenLocation(Point(expandedRect.left, expandedRect.top))
                    val corner2 = currentProjection.fromScreenLocation(Point(expandedRect.right, expandedRect.bottom))

                    // move jumps without animation. boundsPadding adds a second pixel margin
                    // between the bounds and the map's edges.
                    cameraPositionState.move(
                        CameraUpdateFactory.newLatLngBounds(
                            LatLngBounds.Builder()
                                .include(corner1)
                                .include(corner2)
                                .build(),
                            Spacing.boundsPadding.toInt()
                        )
                    )
                }
            }
        }

        // The block is remembered per camera state, user location and pin, but the effect restarts
        // only when the projection key changes.
        LaunchedEffect(key1 = projection, block = onProjectionChange)
    }
}

/** The static map takes no gestures and shows no controls: a tap opens the directions. */
val mapViewUiSettings = MapUiSettings(
    compassEnabled = false,
    mapToolbarEnabled = false,
    myLocationButtonEnabled = false,
    rotationGesturesEnabled = false,
    scrollGesturesEnabled = false,
    tiltGesturesEnabled = false,
    zoomControlsEnabled = false,
    zoomGesturesEnabled = false,
)

val mapViewProperties = MapProperties()

/** The site's pin; a hidden pin is not drawn. */
@Composable
private fun MapPinMarker(mapPin: MapPin, isHidden: Boolean) {
    // A hidden pin leaves its marker in place with empty content.
    if (!isHidden) PinMarkerStaticContent(ResourceId(IconResources.mapPin))
}

@Composable
private fun UserLocationMarker() {
    UserLocationAnimatedPin()
}
