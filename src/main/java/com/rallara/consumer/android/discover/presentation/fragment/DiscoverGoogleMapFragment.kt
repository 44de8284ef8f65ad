/*
 * Wraps a SupportMapFragment so the discover screen can drive a Google map through a
 * DiscoverGoogleMapDelegate. initiateMap must come first: the delegate exists only once
 * getMapAsync delivers the map. Until then, every forwarding call does nothing or returns null,
 * and zoomLevel reports Const.DEFAULT_ZOOM. Calls that fit the camera pass the view's measured
 * width and height, which are null when there is no view. The map is cleared in onDestroyView,
 * while the delegate itself is dropped only in onDestroy.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.Manifest
import android.graphics.Rect
import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerData
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerWithDimensions
import com.rallara.consumer.android.discover.presentation.model.GoogleMapSettingsOptions
import com.rallara.consumer.android.utils.Const
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

class DiscoverGoogleMapFragment : SupportMapFragment() {

    /**
     * Assigned in the getMapAsync callback and reset to null in onDestroy. Every member reaches it
     * with a safe call, so nothing fails while it is null.
     */
    private var googleMapDelegate: DiscoverGoogleMapDelegate? = null

    fun adjustMapBounds(
        adjustedBoundingBox: LatLngBounds,
        isAnimated: Boolean,
        onBoundsAdjusted: () -> Unit
    ) {
        // Both sizes are null when the fragment has no view. The delegate is then given nulls
        // rather than zeros.
        val viewHeight = view?.measuredHeight
        val viewWidth = view?.measuredWidth
        // Arguments are evaluated only when the delegate exists. In that case viewLifecycleOwner
        // is read, which throws if the view is gone.
        googleMapDelegate?.adjustMapBounds(
            width = viewWidth,
            height = viewHeight,
            adjustedBoundingBox = adjustedBoundingBox,
            isAnimated = isAnimated,
            lifecycleOwner = viewLifecycleOwner,
            onBoundsAdjusted = onBoundsAdjusted,
        )
    }

    fun initiateMap(
        mapSettingsBuilder: GoogleMapSettingsOptions? = null,
        onMapReadyCallback: (() -> Unit)? = null,
        markerOverlapPercentage: Double = 1.0
    ) {
        // The delegate is built later, when the map is ready, and each call to initiateMap
        // replaces the previous delegate.
        getMapAsync { googleMap ->
            val appMonitor = App.getDependencyProvider(requireContext()).appMonitor
            googleMapDelegate = DiscoverGoogleMapDelegate(
                googleMap = googleMap,
                mapSettingsBuilder = mapSettingsBuilder,
                context = requireContext(),
                onMapReadyCallback = onMapReadyCallback,
                hasLocationPermissions = { appMonitor.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION) },
                markerOverlapPercentage = markerOverlapPercentage,
                scope = lifecycleScope,
            )
        }
    }

    fun addMarkers(markerData: List<GoogleMapMarkerData>, selectedMarkerTag: Any?) {
        googleMapDelegate?.addMarkers(markerData, selectedMarkerTag)
    }

    /**
     * Returns null when the map has not been initiated.
     */
    fun addMarker(markerOptions: MarkerOptions): Marker? = googleMapDelegate?.addMarker(markerOptions)
    fun addPolyline(polylineOptions: PolylineOptions): Polyline? = googleMapDelegate?.addPolyline(polylineOptions)
    fun setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener) {
        googleMapDelegate?.setOnMarkerClickListener(listener)
    }

    fun adjustMapBoundsToIncludeMarkers(
        markersWithDimensions: Array<GoogleMapMarkerWithDimensions>,
        onCameraUpdateFinished: () -> Unit
    ) {
        // The array is handed to the delegate as is.
        googleMapDelegate?.adjustMapBoundsToIncludeMarkers(
            markersWithDimensions = markersWithDimensions,
            width = view?.measuredWidth,
            height = view?.measuredHeight,
            context = requireContext(),
            onCameraUpdateFinished = onCameraUpdateFinished,
        )
    }

    fun moveMapCameraToLocation(
        latLng: LatLng,
        isAnimated: Boolean,
        animationDurationMs: Int? = null,
        resetToDefaultZoom: Boolean,
        onCameraUpdateFinished: () -> Unit
    ) {
        googleMapDelegate?.moveMapCameraToLocation(
            latLng = latLng,
            isAnimated = isAnimated,
            resetToDefaultZoom = resetToDefaultZoom,
            lifecycleOwner = viewLifecycleOwner,
            animationDurationMs = animationDurationMs,
            onCameraUpdateFinished = onCameraUpdateFinished
        )
    }

    fun clearMap() {
        googleMapDelegate?.clearMap()
    }

    override fun onResume() {
        super.onResume()
        googleMapDelegate?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the map contents are cleared here, and the delegate survives. A recreated view
        // keeps using it until onDestroy.
        clearMap()
    }

    override fun onDestroy() {
        super.onDestroy()
        googleMapDelegate = null
    }

    /**
     * Null until initiateMap's callback has run and again after onDestroy. collectCameraStates
     * stops early in that case.
     */
    fun getCameraStateFlow() = googleMapDelegate?.cameraStateFlow

    fun registerForMapLoadedEventOneShot(onMapLoaded: () -> Unit) {
        googleMapDelegate?.registerForMapLoadedEventOneShot(onMapLoaded)
    }

    /**
     * Pairs with registerForMapLoadedEventOneShot to drop a pending callback that has not fired.
     */
    fun unregisterForMapLoadedEvent() {
        googleMapDelegate?.unregisterForMapLoadedEvent()
    }

    fun applyMarkerOverlapLogic() {
        googleMapDelegate?.applyMarkerOverlapLogic()
    }

    fun getVisibleMapRegionBounds(): LatLngBounds? = googleMapDelegate?.getVisibleMapRegionBounds()
    fun getVisibleMapRegionCenter(): LatLng? = googleMapDelegate?.getVisibleMapRegionCenter()

    /**
     * Falls back to Const.DEFAULT_ZOOM while no delegate exists.
     */
    val zoomLevel get() = googleMapDelegate?.getZoomLevel() ?: Const.DEFAULT_ZOOM

    fun startRippleAnimation(center: Location?) {
        googleMapDelegate?.startRippleMapAnimation(center)
    }

    fun stopRippleAnimation() {
        googleMapDelegate?.stopRippleMapAnimation()
    }

    /**
     * Converts a pixel rectangle of the map view into map coordinates. calculateMapBounds uses it
     * to leave out the area covered by the bottom sheet.
     */
    fun calculateLatLngBounds(rect: Rect): LatLngBounds? = googleMapDelegate?.calculateLatLngBounds(rect)

}
