package com.rallara.consumer.android.discover.presentation.fragment

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.location.Location
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerData
import com.rallara.consumer.android.discover.presentation.model.GoogleMapMarkerWithDimensions
import com.rallara.consumer.android.discover.presentation.model.GoogleMapSettings
import com.rallara.consumer.android.discover.presentation.model.GoogleMapSettingsOptions
import com.rallara.consumer.android.ext.adjustAlpha
import com.rallara.consumer.android.ext.addSafeMarker
import com.rallara.consumer.android.ext.moveCameraSafe
import com.rallara.consumer.android.ext.newLatLngBoundsSafe
import com.rallara.consumer.android.ext.toLatLng
import com.rallara.consumer.android.utils.Const
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Works on the given map instance. Marker state lives both in the map and in `markers`, so map
 * objects should only be added or cleared through this class to keep the two in step.
 */
class DiscoverGoogleMapDelegate(
    private val googleMap: GoogleMap,
    mapSettingsBuilder: GoogleMapSettingsOptions? = null,
    private val context: Context,
    private val onMapReadyCallback: (() -> Unit)? = null,
    private val hasLocationPermissions: () -> Boolean,
    private val markerOverlapPercentage: Double = 1.0,
    private val scope: CoroutineScope
) {
	private var selectedMarker: MarkerWithData? = null
	private val markers = mutableListOf<MarkerWithData>()
	private val mapSettings = GoogleMapSettings(mapSettingsBuilder)
	private var flowCameraMoveStartedListener: GoogleMap.OnCameraMoveStartedListener? = null
	private var flowCameraIdleListener: GoogleMap.OnCameraIdleListener? = null

  // Shares the latest camera state with late subscribers.
  val cameraStateFlow: Flow<CameraState> by lazy {
      // Created on first access. From then on, `_cameraStateFlow` is collected in `scope` for as
      // long as that scope lives. `replay = 1` means a new collector gets the latest state at
      // once.
      MutableSharedFlow<CameraState>(replay = 1).apply {
          scope.launch {
              _cameraStateFlow.collect {
                  emit(it)
              }
          }
      }
  }

  private val _cameraStateFlow: Flow<CameraState> = callbackFlow {
      // -1 never matches a real zoom, so the first idle after collection starts always asks for a
      // repopulate.
      var previousZoomLevel = -1f

      // The initial state is Idle, so collectors can populate before any camera event arrives.
      trySendBlocking(CameraState.Idle(zoomChanged = true))

      flowCameraMoveStartedListener = GoogleMap.OnCameraMoveStartedListener { reason ->
          trySendBlocking(
              when (reason) {
                  GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> CameraState.UserInitiatedMoveStarted
                  else -> CameraState.AnimationMoveStarted
              }
          )
      }
      googleMap.setOnCameraMoveStartedListener(flowCameraMoveStartedListener)
      flowCameraIdleListener = GoogleMap.OnCameraIdleListener {
          val zoomLevel = googleMap.cameraPosition.zoom
          // Repopulate only when the zoom changed. Pans alone report false.
          val shouldRepopulate = (previousZoomLevel != zoomLevel)
          trySendBlocking(CameraState.Idle(zoomChanged = shouldRepopulate))

          previousZoomLevel = zoomLevel
      }
      googleMap.setOnCameraIdleListener(flowCameraIdleListener)

      awaitClose()
  }

	// Ripple animation
	private var rippleAnimatorSet: AnimatorSet = AnimatorSet()
	private val rippleCircles = mutableListOf<Circle>()
	private val rippleAnimationDuration = 3000

	init {
		Timber.d("initiateMap")

		// Clears the map before styling, so a reused GoogleMap starts with no old markers, circles
		// or polylines.
		clearMap()
        onMapReady()
	}

	data class MarkerWithData(val marker: Marker?, val markerData: GoogleMapMarkerData)

	@SuppressLint("PotentialBehaviorOverride")
	fun setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener) {
		Timber.d("setOnMarkerClickListener")
		googleMap.setOnMarkerClickListener(listener)
	}

    fun registerForMapLoadedEventOneShot(onMapLoaded: () -> Unit) {
        googleMap.setOnMapLoadedCallback { onMapLoaded() }
    }

	fun unregisterForMapLoadedEvent() {
        googleMap.setOnMapLoadedCallback(null)
	}

	fun getVisibleMapRegionBounds(): LatLngBounds = googleMap.projection.visibleRegion.latLngBounds

	fun getVisibleMapRegionCenter(): LatLng = googleMap.projection.visibleRegion.latLngBounds.center

	fun getZoomLevel(): Float = googleMap.cameraPosition.zoom

	fun startRippleMapAnimation(location: Location?) {
		setupRippleAnimators(location)

		rippleAnimatorSet.start()
	}

	fun stopRippleMapAnimation() {
		rippleAnimatorSet.end()
	}

	fun addMarker(markerOptions: MarkerOptions): Marker? =
		googleMap.addSafeMarker(markerOptions)

	fun addPolyline(polylineOptions: PolylineOptions): Polyline? =
		googleMap.addPolyline(polylineOptions)

	/**
	 * @param googleMapMarkerData Markers to be added onto the map
	 * @param selectedMarkerTag Tag of the marker to be treated as selected
	 */
	fun addMarkers(googleMapMarkerData: List<GoogleMapMarkerData>, selectedMarkerTag: Any?) {
		Timber.d("addMarkers(), Selected Marker: $selectedMarkerTag")

		// Markers with higher z-index should get rendered on top of markers with lower z-index.
		googleMapMarkerData.sortedByDescending { it.defaultMarker.markerOptions.zIndex }.forEach {
			// Reuse the map marker already present for the same tag, otherwise add a new one.
			val indexOfMarker = markers.indexOfFirst { item -> it.tag != null && it.tag == item.markerData.tag }
			if (indexOfMarker != -1) {
        // Only the data is replaced; the existing Marker keeps its icon until
        // `applyMarkerOverlapLogic` restyles it. Markers missing from this list are not removed.
        markers[indexOfMarker] = markers[indexOfMarker].copy(
            markerData = it
        )
			} else {
				val marker = googleMap.addSafeMarker(it.defaultMarker.markerOptions)
				marker?.tag = it.tag
				markers.add(MarkerWithData(marker, it))
			}
		}

    // Null when no tag is given or none matches. That clears any previous selection.
    selectedMarker = markers.firstOrNull {
        selectedMarkerTag != null && it.markerData.tag == selectedMarkerTag
    }

		applyMarkerOverlapLogic()
	}

	fun onResume() {
		// Re-evaluated on resume because location permission may have changed while paused.
		googleMap.isMyLocationEnabled = hasLocationPermissions() && mapSettings.isMyLocationEnabled
	}

	private fun addRippleEffectToLocation(location: Location, startTimeOffset: Int): ValueAnimator {
		// A new circle is added on every start. It stays on the map until the next start or
		// `clearMap`.
		val locationCircle: Circle =
			googleMap.addCircle(
					CircleOptions()
							.center(location.toLatLng())
							.strokeWidth(0f)
			)
		rippleCircles.add(locationCircle)

		// Circle radius runs from 0 to 400 over 3000 ms, looping, while alpha fades from 1 to 0.
		return ValueAnimator.ofInt(*RIPPLE_ANIMATION_VALUES)
				.apply {
					duration = rippleAnimationDuration.toLong()
					repeatCount = ValueAnimator.INFINITE
					repeatMode = ValueAnimator.RESTART
					// Ripple 0 starts at once and ripple 1 after 500 ms, so the rings alternate.
					startDelay = startTimeOffset * RIPPLE_ANIMATION_DELAY
					addUpdateListener { valueAnimator ->
						val radius = valueAnimator.animatedValue as Int
						val alpha = 1 - valueAnimator.animatedFraction
						val colorValue =
							adjustAlpha(context.getColor(R.color.bright_blue), alpha)
						locationCircle.radius = radius.toDouble()
						locationCircle.fillColor = colorValue
					}
				}
	}

	private fun setupRippleAnimators(location: Location?) {
		rippleAnimatorSet.end()
		rippleCircles.forEach { it.remove() }
		rippleCircles.clear()
		rippleAnimatorSet = AnimatorSet()
		val animatorList: ArrayList<ValueAnimator> =
			ArrayList<ValueAnimator>().apply {
				repeat(RIPPLES_COUNT) {
					// With a null location no animators are added, and the set starts with nothing
					// to play.
					if (location != null) {
						val rippleAnimator = addRippleEffectToLocation(location, it)
						add(rippleAnimator)
					}
				}
			}
		rippleAnimatorSet.playTogether(animatorList.toList())
	}

	private fun onMapReady() {
		Timber.d("onMapReady")

        setupMap()
        onMapReadyCallback?.invoke()
    }

    @Suppress("DEPRECATION")
    private fun setupMap() {
        Timber.d("setupMap")

        // Set custom style to googleMap
        val mapStyle = try {
            MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
        } catch (e: Resources.NotFoundException) {
            Timber.e(e, "setupMap error - loading raw resource style failed")
            null
        }

        mapStyle?.let {
            val success = googleMap.setMapStyle(it)
            if (!success) {
                Timber.w("setupMap error - setting MapStyle to googleMap failed")
            }
        }

        // Set GoogleMap default settings / UI
        googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = mapSettings.isMyLocationButtonEnabled
            isCompassEnabled = mapSettings.isCompassEnabled
            setMapToolbarEnabled(mapSettings.isMapToolbarEnabled)
            setAllGesturesEnabled(mapSettings.allGesturesEnabled)
            isRotateGesturesEnabled = mapSettings.isRotateGesturesEnabled
        }

        googleMap.apply {
            isMyLocationEnabled = hasLocationPermissions() && mapSettings.isMyLocationEnabled
            isIndoorEnabled = false
        }
	}

	/**
	 * Greedy pass from lowest to highest default z-index. A marker is compared against the markers
	 * still left in the list: those not processed yet, which rank at or above it, plus the selected
	 * one, which is never removed. If any of them overlaps it past the threshold, it is shown small at z 0; otherwise
	 * it is shown default at z 1.
	 */
	fun applyMarkerOverlapLogic() {
		Timber.d("applyMarkerOverlapLogic()")

		// Set selectedMarker style and zIndex.
		selectedMarker?.let {
			val selectedMarkerWrapper = it.marker
			if (selectedMarkerWrapper != null) {
				selectedMarkerWrapper.setIcon(it.markerData.selectedMarker.markerOptions.icon)
				// `markers.size + 1` is always above `Z_INDEX_DEFAULT` and `Z_INDEX_SMALL`, so the
				// selected marker draws on top.
				selectedMarkerWrapper.zIndex = (markers.size + 1).toFloat()
			}
		}

		// Sort markers by z-index before applying this marker-overlap logic.
		val sortedMarkers = markers.sortedBy { it.markerData.defaultMarker.markerOptions.zIndex }
		val markersToDisplay = sortedMarkers.toMutableList()
		sortedMarkers.forEach { markerToDisplay ->
			val displayedMarkerWrapper = markerToDisplay.marker
			val meetupMarker = markerToDisplay.markerData

			// Skip selectedMarker, we must not check for interference on it.
			if (displayedMarkerWrapper != selectedMarker?.marker) {
				markersToDisplay.remove(markerToDisplay)
				val currentlyRenderedDefaultMarkers =
					markersToDisplay.map { it.markerData }

				// Check if the new marker will interfere with already rendered and high priority default markers
				val hasOverlap =
					checkForMarkerOverlap(currentlyRenderedDefaultMarkers, meetupMarker)

				if (hasOverlap) {
					displayedMarkerWrapper?.setIcon(meetupMarker.smallMarker?.markerOptions?.icon)
					displayedMarkerWrapper?.zIndex = Z_INDEX_SMALL
				} else {
					displayedMarkerWrapper?.setIcon(meetupMarker.defaultMarker.markerOptions.icon)
					displayedMarkerWrapper?.zIndex = Z_INDEX_DEFAULT
				}
			}
		}
	}

	private fun checkForMarkerOverlap(
		currentlyRenderedDefaultMarkers: List<GoogleMapMarkerData>,
		markerToCheckForOverlap: GoogleMapMarkerData
	): Boolean {
		val projection = googleMap.projection
		val markerToCheckForOverlapLocation =
			projection.toScreenLocation(markerToCheckForOverlap.defaultMarker.markerOptions.position)

		// Get box representing points on screen for marker that will be checked for interference with default markers.
		val markerToCheckForOverlapBoundsPoints =
			toMarkerBoundsPoints(
				markerToCheckForOverlapLocation,
				markerToCheckForOverlap.defaultMarker.width,
				markerToCheckForOverlap.defaultMarker.height,
				markerToCheckForOverlap.defaultMarker.markerOptions.anchorU,
				markerToCheckForOverlap.defaultMarker.markerOptions.anchorV
			)

		var hasOverlap = false

	// Clamped to 0..1. Since an intersection ratio can never exceed 1, a value of 1.0 (the
	// default) makes `doPointsIntersect` always false, so no marker is shrunk.
	val percentageOfIntersectionThatIsConsideredToNotBeOverlap =
	  markerOverlapPercentage.coerceIn(0.0, 1.0)

		for (currentlyRenderedGoogleMapMarker in currentlyRenderedDefaultMarkers) {
			val markerToCheckAgainst = currentlyRenderedGoogleMapMarker.defaultMarker
			val markerToCheckAgainstLocation =
				projection.toScreenLocation(markerToCheckAgainst.markerOptions.position)

			val markerToCheckAgainstBoundsPoints =
				toMarkerBoundsPoints(
					markerToCheckAgainstLocation,
					markerToCheckAgainst.width,
					markerToCheckAgainst.height,
					markerToCheckAgainst.markerOptions.anchorU,
					markerToCheckAgainst.markerOptions.anchorV
				)

			if (doPointsIntersect(
				markerToCheckForOverlapBoundsPoints,
				markerToCheckAgainstBoundsPoints,
				percentageOfIntersectionThatIsConsideredToNotBeOverlap
			)
			) {
				hasOverlap = true
				break
			}
		}

		return hasOverlap
	}

	/**
	 * Returns the (top-left, bottom-right) pixel box of a marker. Example: location (100, 200),
	 * size 40x60, anchor (0.5, 0.5): the offset is 0, the half sizes are 20 and 30, and the box is
	 * (80, 170) to (120, 230). Integer halving drops odd pixels: a width of 41 gives 20.
	 */
	private fun toMarkerBoundsPoints(
		markerScreenLocation: Point,
		width: Int,
		height: Int,
		anchorU: Float,
		anchorV: Float
	): Pair<Point, Point> {
		// Calculate bounds for marker with width and height 0.
		val zeroSizeMarkerTopLeftPointX = markerScreenLocation.x
		val zeroSizeMarkerTopLeftPointY = markerScreenLocation.y
		val zeroSizeMarkerBottomRightPointX = markerScreenLocation.x
		val zeroSizeMarkerBottomRightPointY = markerScreenLocation.y

		// Calculate the X and Y location of the marker relative to this 'zero' sized marker.
		val markerTopLeftRelativeToZeroSizeMarkerWidth = (anchorU - 0.5f) * width
		val markerTopLeftRelativeToZeroSizeMarkerHeight = (anchorV - 0.5f) * height
		val sizeRelativeToZeroSizeMarkerWidth = width / 2
		val sizeRelativeToZeroSizeMarkerHeight = height / 2

		return Pair(
			Point(
				(zeroSizeMarkerTopLeftPointX -
						markerTopLeftRelativeToZeroSizeMarkerWidth -
						sizeRelativeToZeroSizeMarkerWidth)
					.roundToInt(),
				(zeroSizeMarkerTopLeftPointY -
						markerTopLeftRelativeToZeroSizeMarkerHeight -
						sizeRelativeToZeroSizeMarkerHeight)
					.roundToInt()
			),
			Point(
				(zeroSizeMarkerBottomRightPointX -
						markerTopLeftRelativeToZeroSizeMarkerWidth +
						sizeRelativeToZeroSizeMarkerWidth)
					.roundToInt(),
				(zeroSizeMarkerBottomRightPointY -
						markerTopLeftRelativeToZeroSizeMarkerHeight +
						sizeRelativeToZeroSizeMarkerHeight)
					.roundToInt()
			)
		)
	}

	/**
	 * @param rectA Rectangle bounds points
	 * @param rectB Rectangle bounds points
	 * @param overlappingPercentageValue Value from 0 to 1 that represents what percentage of
	 * rectangle's area is considered to be interfering with the other rectangle. e.g. 0.5 (50%)
	 * @return True if provided rectangles overlap is higher than overlappingPercentageValue
	 */
	private fun doPointsIntersect(
		rectA: Pair<Point, Point>,
		rectB: Pair<Point, Point>,
		overlappingPercentageValue: Double
	): Boolean {
		val intersectionX =
			getIntersectionsPointsForSegments(
				rectA.first.x,
				rectA.second.x,
				rectB.first.x,
				rectB.second.x
			)
		val intersectionY =
			getIntersectionsPointsForSegments(
				rectA.first.y,
				rectA.second.y,
				rectB.first.y,
				rectB.second.y
			)

		var hasOverlap = false

		// Rectangles overlap only if they intersect on both axes.
		if (intersectionX != null && intersectionY != null) {
			// Calculate area of each rectangle.
			val areaA =
				intersectArea(rectA.first.x, rectA.first.y, rectA.second.x, rectA.second.y)
			val areaB =
				intersectArea(rectB.first.x, rectB.first.y, rectB.second.x, rectB.second.y)

			// Calculate intersecting area of the rectangles.
			val areaIntersecting =
				intersectArea(
						intersectionX.first,
						intersectionY.first,
						intersectionX.second,
						intersectionY.second
					)
					.toDouble()

			// Both rectangles must be covered past the threshold, and the test is strict. Example:
			// two 40x40 boxes shifted 20 px apart share 20x40 = 800, a ratio of 0.5 each. With a
			// threshold of 0.5 this is not an overlap; with 0.4 it is.
			if (areaIntersecting / areaA > overlappingPercentageValue &&
					areaIntersecting / areaB > overlappingPercentageValue
			) {
				hasOverlap = true
			}
		}

		return hasOverlap
	}

	private fun intersectArea(minX: Int, minY: Int, maxX: Int, maxY: Int): Int {
		return (maxY - minY) * (maxX - minX)
	}

	/**
	 * @param minA Starting value of first point
	 * @param maxA Ending value of first point
	 * @param minB Starting value of second point
	 * @param maxB Ending value of second point
	 * @return - pair of intersection x values  if points intersect (i.e. point A starts somewhere
	 * between points B value and ends somewhere between ponit B euther before or after A, or vice versa)
	 * - null if points do not intersect whatsoever
	 */

	private fun getIntersectionsPointsForSegments(
		minA: Int,
		maxA: Int,
		minB: Int,
		maxB: Int
	): Pair<Int, Int>? {
		return when {
			// Segments that only touch (maxA == minB) still return a zero-length pair, not null,
			// which gives an intersecting area of 0.
			minA <= minB && minB <= maxA ->
				if (maxB <= maxA) Pair(minB, maxB) else Pair(minB, maxA)
			minB <= minA && minA <= maxB ->
				if (maxA <= maxB) Pair(minA, maxA) else Pair(minA, maxB)
			else -> null
		}
	}

	/**
	 * Adjust camera bounds to include all provided points on the map. The GoogleMap view will
	 * automatically zoom to display all the markers.
	 *
	 * @param markersWithDimensions Collection of markers to be displayed on the map. Map's camera is
	 * calculated so that all markers are visible.
	 * @param width Width passed on to the camera bounds update
	 * @param height Height passed on to the camera bounds update
	 * @param context used to retrieve supporting dimens resources
	 */
	fun adjustMapBoundsToIncludeMarkers(
		markersWithDimensions: Array<GoogleMapMarkerWithDimensions>,
		width: Int?,
		height: Int?,
		context: Context,
        onCameraUpdateFinished: () -> Unit
	) {
		val markerPadding =
			context.resources.getDimension(R.dimen.offer_details_map_marker_padding).toInt()

		val boundsBuilder = LatLngBounds.builder()

		markersWithDimensions.forEach {
			boundsBuilder.include(it.markerOptions.position)
		}

    // Stage two of the fit, run after the camera settles on the positions-only bounds. Each
    // marker's pixel box is projected back to LatLng at that new zoom, the box corners are added
    // to the builder, and the camera moves again, so marker icons aren't clipped at the edges.
    listenForCameraIdleState {
        val projection = googleMap.projection
        // Include default marker bounds on the map
        markersWithDimensions.forEach { markerData ->
            val markerScreenLocation =
                projection.toScreenLocation(markerData.markerOptions.position)

            val boundsPoints =
                toMarkerBoundsPoints(
                    markerScreenLocation,
                    markerData.width,
                    markerData.height,
                    markerData.markerOptions.anchorU,
                    markerData.markerOptions.anchorV
                )
            boundsBuilder.include(projection.fromScreenLocation(boundsPoints.first))
            boundsBuilder.include(projection.fromScreenLocation(boundsPoints.second))
        }

        // Registered before the second move so its move-started event is caught. The caller is
        // only notified after this second camera move settles.
        listenForCameraIdleState {
            // needs to play camera move after bounds has been adjusted (when camera animation completes)
            onCameraUpdateFinished.invoke()
        }

        googleMap.moveCameraSafe(
            boundsBuilder.build(),
            width,
            height,
            markerPadding
        )
    }

		// Stage one: fit to marker positions only. Icon sizes can only be converted to LatLng once
		// the zoom is known.
		googleMap.moveCameraSafe(
			boundsBuilder.build(),
			width,
			height,
			markerPadding
		)
	}

	fun calculateLatLngBounds(rect: Rect): LatLngBounds {
		val projection = googleMap.projection
		// Screen y grows downward, so (right, top) maps to the north-east corner and (left,
		// bottom) to the south-west one, matching the order the LatLngBounds constructor takes.
		val topRightLocation = projection.fromScreenLocation(Point(rect.right, rect.top))
		val bottomLeftLocation = projection.fromScreenLocation(Point(rect.left, rect.bottom))

		return LatLngBounds(bottomLeftLocation, topRightLocation)
	}

	fun adjustMapBounds(
		width: Int?,
		height: Int?,
		adjustedBoundingBox: LatLngBounds,
		isAnimated: Boolean,
    lifecycleOwner: LifecycleOwner,
    onBoundsAdjusted: () -> Unit
	) {
		Timber.d("adjustMapBounds adjustedBoundingBox: isAnimated: $isAnimated")

		newLatLngBoundsSafe(
					bounds = adjustedBoundingBox,
					width = width,
					height = height,
					padding = 0,
				)
				?.let { cameraUpdate ->
					updateCamera(
						cameraUpdate = cameraUpdate,
						isAnimated = isAnimated,
            lifecycleOwner = lifecycleOwner,
						onCameraUpdateFinished = onBoundsAdjusted
					)
				}
	}

	fun moveMapCameraToLocation(
		latLng: LatLng,
		isAnimated: Boolean,
		resetToDefaultZoom: Boolean,
    lifecycleOwner: LifecycleOwner,
    animationDurationMs: Int? = null,
    onCameraUpdateFinished: () -> Unit
	) {
		Timber.d("moveMapCameraToLocation location: $latLng isAnimated: $isAnimated")

		val cameraPosition =
			CameraPosition.Builder()
				.apply {
					target(latLng)
					// Keeps the current zoom unless a reset is asked for.
					zoom(if (resetToDefaultZoom) Const.DEFAULT_ZOOM else googleMap.cameraPosition.zoom)
				}
				.build()
		val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

		updateCamera(
			cameraUpdate = cameraUpdate,
			isAnimated = isAnimated,
      lifecycleOwner = lifecycleOwner,
      animationDurationMs = animationDurationMs,
      onCameraUpdateFinished = onCameraUpdateFinished
		)
	}

	fun clearMap() {
		Timber.d("clearMap")

		googleMap.clear()
		markers.clear()
		selectedMarker = null
	}

	private fun updateCamera(
		cameraUpdate: CameraUpdate,
		isAnimated: Boolean,
    lifecycleOwner: LifecycleOwner,
    animationDurationMs: Int? = null,
    onCameraUpdateFinished: () -> Unit
	) {
		Timber.d("updateCamera")

		if (isAnimated) {
			val cancelableCallback =
				object : GoogleMap.CancelableCallback {
					// Cancellation also reports completion, so callers waiting on it always
					// continue.
					override fun onCancel() {
						Timber.d("updateCamera animated - onCancel")
						onCameraUpdateFinished.invoke()
					}

					override fun onFinish() {
						Timber.d("updateCamera animated - onFinish")
						onCameraUpdateFinished.invoke()
					}
				}
			// Uses the map's default duration when none is given.
			animationDurationMs?.let {
        googleMap.animateCamera(cameraUpdate, it, cancelableCallback)
      }
			?: googleMap.animateCamera(cameraUpdate, cancelableCallback)
		} else {
			googleMap.moveCamera(cameraUpdate)
      runWhenMapCameraIdle(lifecycleOwner, onCameraUpdateFinished)
		}
	}

	private fun runWhenMapCameraIdle(viewLifecycleOwner: LifecycleOwner, onCameraUpdateFinished: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Completes on the first Idle collected. Because the shared flow replays its
                // latest value, this can be an Idle that was emitted before this move.
                cameraStateFlow.first { it is CameraState.Idle }
                onCameraUpdateFinished()
            }
        }
	}

	/**
	 * This replaces the move-started and idle listeners set up in `_cameraStateFlow`. Until it
	 * hands them back, those events are not forwarded to that flow. It is one-shot: idle is only
	 * watched after a move has started, and both listeners of that flow are restored once it fires.
	 */
	private fun listenForCameraIdleState(onCameraUpdateFinished: () -> Unit) {
		googleMap.setOnCameraMoveStartedListener {
			googleMap.setOnCameraMoveStartedListener(flowCameraMoveStartedListener)
			googleMap.setOnCameraIdleListener {
				Timber.d("moveCamera - onCameraIdle after onCameraMoveStarted")
				googleMap.setOnCameraIdleListener(flowCameraIdleListener)
				onCameraUpdateFinished()
			}
		}
	}

	companion object {
		private const val RIPPLES_COUNT = 2
		private const val RIPPLE_ANIMATION_DELAY = 500L
		private const val Z_INDEX_DEFAULT = 1F
		private const val Z_INDEX_SMALL = 0F
		private val RIPPLE_ANIMATION_VALUES = intArrayOf(0, 400)
	}
}
