/*
 * Draws a small, non-interactive Google map of offer pins plus an optional user-location pin, and
 * fits the camera so every pin icon is visible. The map arrives asynchronously; once it is ready
 * and the view has been laid out, the pin list is built from the current offers and location, each
 * pin's bitmap is prepared off the main thread, and the markers are drawn. Pins are ordered so
 * earlier ones sit on top, and a later big pin that overlaps an earlier pin is shrunk to small.
 * Tapping a small pin enlarges it and brings it to the front, while tapping a big pin hands its
 * offer to the caller. All subscriptions go into the shared CompositeDisposable, so disposing it
 * stops any pending map, bitmap or layout work.
 */
package com.rallara.consumer.android.map.hubview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.common.base.Optional
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.HubViewMapParams
import com.rallara.consumer.android.ext.addSafeMarker
import com.rallara.consumer.android.ext.moveCameraSafe
import com.rallara.consumer.android.model.UserLocation
import com.rallara.consumer.android.model.realm.Offer
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.RxUtils
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.toSingle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HubViewLiteMapPinsUtils(
        private val compositeDisposable: CompositeDisposable,
        private val analyticTracker: GlobalAnalyticTracker?,
        private val context: Context,
        private val mapView: MapView,
        private val onMapClickListener: View.OnClickListener?,
        private val onMarkerClickListener: Function1<Offer, Unit>
) : GoogleMap.OnMarkerClickListener {

    //<editor-fold desc="Private properties">

    private var googleMap: GoogleMap? = null
    /**
     * Set only by setUserLocation; while null, no user-location pin is built.
     */
    private var userLocationLatLng: LatLng? = null
    /**
     * Holds a copy of the last list passed to setOffers; the pins getter reads it.
     */
    private val offers = mutableListOf<Offer>()

    /**
     * Requests the map as soon as the object is created, and handles the result on the main thread
     * because map and view calls must run there.
     */
    init {
        val disposable = createRetriever()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { googleMap -> processGoogleMapRetrieved(googleMap) },
                        { throwable -> processGoogleMapRetrievalError(throwable) }
                )

        compositeDisposable.add(disposable)
    }

    /**
     * Null means the pins must be rebuilt; reorderPins changes the cached list in place, so order
     * and z-index changes last until the next setOffers or setUserLocation.
     */
    private var pinsCache: MutableList<Pin>? = null

    /**
     * Built on first access from whatever offers and user location are present at that moment,
     * then cached; setOffers and setUserLocation drop the cache so the next access rebuilds it.
     */
    private val pins: MutableList<Pin>
        get() = pinsCache ?: run {
        // Computed once per rebuild and passed to every fuel pin.
        val totalReferralBonusAmount = Utils.getTotalReferralBonusAmount()

        // Each offer's z-index is the offer count minus its position, so the first offer is on
        // top; with 3 valid offers the z-indexes are 3, 2 and 1.
        val pins = mutableListOf<Pin>()

        // Offers pins
        pins += offers.filter { it.isValid }
                .mapIndexed { i, offer ->
                    FuelHubViewPin(offer,
                            Anchor(HALF_ICON_ANCHOR, FULL_ICON_ANCHOR),
                            (offers.size - i).toFloat(),
                            PinType.BIG,
                            totalReferralBonusAmount)
                }

        // User location pin
        userLocationLatLng?.let {
            // Added last with z-index 0, so it sits below every offer pin; its icon is centred on
            // the location, while offer icons have their bottom centre on the position.
            pins.add(UserLocationHubViewPin(Anchor(HALF_ICON_ANCHOR, HALF_ICON_ANCHOR), SMALLEST_Z_INDEX, PinType.SMALL, it))
        }

        pins
    }.also { pinsCache = it }

    //</editor-fold>

    //<editor-fold desc="Private methods">

    @SuppressLint("MissingPermission")
    private fun configureGoogleMapsLiteMode(googleMap: GoogleMap) {
        // Setting isMyLocationEnabled can throw SecurityException without location permission;
        // because it runs first, a throw skips the remaining UI settings as well.
        try {
            googleMap.isMyLocationEnabled = false
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isCompassEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.isZoomControlsEnabled = false
        } catch (securityException: SecurityException) {
            Timber.d(securityException, "Error while configuring map")
        }
    }

    //<editor-fold desc="Drawing">

    private fun createMarkerOptions(pin: Pin): MarkerOptions {
        // A null bitmap gives a null icon, so the map falls back to its default marker.
        val icon = pin
                .getPinBitmap()
                ?.let { bitmap -> BitmapDescriptorFactory.fromBitmap(bitmap) }

        return MarkerOptions()
                .position(pin.position)
                .anchor(pin.anchor.x, pin.anchor.y)
                .zIndex(pin.zIndex)
                .icon(icon)
    }

    /**
     * Emits once, when getMapAsync calls back; it never signals an error itself.
     */
    private fun createRetriever(): Single<GoogleMap> {
        return Single.create<GoogleMap> { emitter ->
            mapView.getMapAsync { googleMap -> emitter.onSuccess(googleMap) }
        }
    }

    /**
     * The first camera move fits the pin positions, so the projection used in
     * moveGoogleMapsCameraToMarkers matches that view; the second move widens the bounds so whole
     * icons fit, not just their anchor points.
     */
    private fun drawPinsOnMap(googleMap: GoogleMap, pins: List<Pin>) {
        googleMap.clear()
        moveGoogleMapsCameraToLocations(pins)
        moveGoogleMapsCameraToMarkers(googleMap, pins)
    }

    /**
     * Relies on Pin equality; the element ends up at index 0 whether or not it was already in the
     * list.
     */
    private fun moveElementToFirstPosition(element: Pin, list: MutableList<Pin>) {
        if (list.contains(element)) {
            list.remove(element)
        }
        list.add(0, element)
    }

    /**
     * Uses the view's measured size, which is why drawing waits for the layout callback; does
     * nothing if the map is not retrieved yet.
     */
    private fun moveGoogleMapsCameraToBounds(bounds: LatLngBounds) {
        val padding = context.resources.getDimension(R.dimen.offer_details_map_camera_offset).toInt()
        val mapWidth = mapView.measuredWidth
        val mapHeight = mapView.measuredHeight
        googleMap?.apply {
            moveCameraSafe(bounds, mapWidth, mapHeight, padding)
        }
    }

    /**
     * Must get at least one pin, because LatLngBounds.Builder.build throws on an empty builder;
     * startDrawingPins returns early on an empty list.
     */
    private fun moveGoogleMapsCameraToLocations(pins: List<Pin>) {
        val boundsBuilder = LatLngBounds.Builder()
        for (pin in pins) {
            boundsBuilder.include(pin.position)
        }
        val bounds = boundsBuilder.build()
        moveGoogleMapsCameraToBounds(bounds)
    }

    /**
     * Each marker is tagged with its Pin so onMarkerClick can recover it.
     */
    private fun moveGoogleMapsCameraToMarkers(googleMap: GoogleMap, pins: List<Pin>) {
        val projection = googleMap.projection

        val boundsBuilder = LatLngBounds.Builder()

        for (pin in pins) {
            val myMarker = googleMap.addSafeMarker(createMarkerOptions(pin))
            myMarker?.setTag(pin)

            val pinRectangle = pin.getPinRectanglePinPair(projection)
            val centerPin = pinRectangle.first
            val rightPin = pinRectangle.second

            // The two corner points are built by swapping coordinates between the pair, so the
            // bounds span the icon's screen rectangle around the pin.
            val topPin = Point(centerPin.x, rightPin.y)
            val bottomPin = Point(rightPin.x, centerPin.y)

            boundsBuilder.include(projection.fromScreenLocation(topPin))
            boundsBuilder.include(projection.fromScreenLocation(bottomPin))
        }
        val bounds = boundsBuilder.build()

        moveGoogleMapsCameraToBounds(bounds)
    }

    /**
     * Used when the only pin is the user location, where position bounds would be a single point,
     * so a fixed zoom is used instead.
     */
    private fun moveMapCameraToPin(pin: Pin) {
        googleMap?.let { googleMap ->
            val myMarker = googleMap.addSafeMarker(createMarkerOptions(pin))
            myMarker?.setTag(pin)

            val mapPosition = CameraPosition.Builder()
                    .target(pin.position ?: throw NullPointerException("location must not be null."))
                    .zoom(Const.DEFAULT_ZOOM)
                    .build()
            // CameraUpdateFactory.newCameraPosition and googleMap.moveCamera together move the
            // camera to the pin position at the default zoom.
            val locationScreenPosition = CameraUpdateFactory.newCameraPosition(mapPosition)
            googleMap.moveCamera(locationScreenPosition)
        }
    }

    //</editor-fold>

    //<editor-fold desc="Map callbacks">

    @SuppressLint("PotentialBehaviorOverride")
    private fun onGoogleMapsReady(googleMap: GoogleMap) {
        // From here on, taps on the map go to onMapClickListener and taps on markers go to
        // onMarkerClick.
        mapView.visibility = View.VISIBLE

        googleMap.setOnMapClickListener { onMapClickListener?.onClick(mapView) }
        googleMap.setOnMarkerClickListener(this)

        try {
            // setMapStyle returns false when the style JSON cannot be parsed, and a missing raw
            // resource throws; both are only logged, so the map keeps its default style.
            val mapStyleOptions = MapStyleOptions.loadRawResourceStyle(mapView.context, R.raw.map_style)
            val success = googleMap.setMapStyle(mapStyleOptions)
            if (!success) {
                Timber.e("Style parsing failed.")
            }
        } catch (resourceNotFoundException: Resources.NotFoundException) {
            Timber.d(resourceNotFoundException, "Can't find style. Error: ")
        }

        configureGoogleMapsLiteMode(googleMap)

        // Padding and drawing wait for layout, because the camera fit needs the measured map size;
        // each emission reapplies padding and redraws with the shrinking pass.
        val viewLayoutObservable = RxUtils.getViewLayoutObservable(mapView, true)

        val mapReadyDisposable = viewLayoutObservable
                .subscribe({
                    processViewReady(googleMap)
                    tryToProcessOffers(/* withRedrawingSmallPins = */ true)
                }, {
                    Timber.e(it)
                })

        compositeDisposable.add(mapReadyDisposable)
    }

    /**
     * Wraps the lazy pins getter so the list is built inside the subscription.
     */
    private fun pins(): Single<List<Pin>> {
        return toSingle { pins }
    }

    private fun processGoogleMapRetrievalError(throwable: Throwable) {
        Timber.d(throwable, "On get map async error")
    }

    /**
     * The field must be set before onGoogleMapsReady, because the drawing paths read googleMap
     * rather than taking it as a parameter.
     */
    private fun processGoogleMapRetrieved(googleMap: GoogleMap) {
        this.googleMap = googleMap
        onGoogleMapsReady(googleMap)
    }

    private fun processViewReady(googleMap: GoogleMap) {
        // The same dimension is used on all four sides.
        val padding = context.resources.getDimension(R.dimen.hub_view_lite_map_padding).toInt()
        googleMap.setPadding(padding, padding, padding, padding)
    }

    /**
     * Checks every ordered pair; when an earlier pin's rectangle intersects a later big pin, the
     * later one becomes small, so earlier pins (higher z-index) keep their size. With A
     * overlapping B and B overlapping C, both B and C end up small. The method returns true only
     * when this pass changed at least one pin.
     */
    private fun reCalcPinsIfNeeded(googleMap: GoogleMap, pins: List<Pin>): Boolean {
        val projection = googleMap.projection
        var isChanged = false

        // big pins overlapped by a previous pin become small
        pins.forEachIndexed { index, pin ->
            if (index != pins.size - 1) {
                for (i in index + 1 until pins.size) {
                    if (pin.getPinRectF(projection).intersect(pins[i].getPinRectF(projection)) && pins[i].pinType == PinType.BIG) {
                        pins[i].pinType = PinType.SMALL
                        isChanged = true
                    }
                }
            }
        }

        return isChanged && (isChanged || reCalcPinsIfNeeded(googleMap, pins))
    }

    /**
     * Markers are already drawn with the old sizes, so a second draw is needed only when some pin
     * changed.
     */
    private fun redrawBigPinsToSmallIfNeeded(googleMap: GoogleMap, pins: List<Pin>) {
        val areThinsBeedChanged = reCalcPinsIfNeeded(googleMap, pins)
        // if pins types has been changed - we need to redraw markers
        if (areThinsBeedChanged) {
            drawPinsOnMap(googleMap, pins)
        }
    }

    /**
     * Repeats the z-index rule from the pins getter after a reorder: with three fuel pins and one
     * user pin, the fuel pins get 4, 3 and 2 and the user pin gets 0.
     */
    private fun refreshZIndex(list: List<Pin>) {
        list.forEachIndexed { index, pin ->
            pin.zIndex = if (pin is FuelHubViewPin) {
                (list.size - index).toFloat()
            } else {
                SMALLEST_Z_INDEX
            }
        }
    }

    /**
     * Enlarges the tapped pin and puts it first, so it gets the highest z-index and wins every
     * overlap check.
     */
    private fun reorderPins(pin: Pin) {
        pin.pinType = PinType.BIG
        moveElementToFirstPosition(pin, this.pins)
        refreshZIndex(this.pins)
    }

    /**
     * An empty list or a map that is not retrieved yet means nothing is drawn and nothing is
     * tracked.
     */
    private fun startDrawingPins(googleMap: GoogleMap?, pinList: List<Pin>, withRedrawingSmallPins: Boolean) {
        if (pinList.isNullOrEmpty() || googleMap == null) {
            return
        }
        drawPinsOnMap(googleMap, pinList)

        if (withRedrawingSmallPins) {
            redrawBigPinsToSmallIfNeeded(googleMap, pinList)
        }

        this.googleMap?.let { trackHubViewMap(it) }
    }

    /**
     * Width is measured along the northern edge from west to east; height along the western edge
     * from north to south.
     */
    private fun trackHubViewMap(googleMap: GoogleMap) {
        val latLngBounds = googleMap.projection.visibleRegion.latLngBounds

        val northeast = latLngBounds.northeast
        val southwest = latLngBounds.southwest

        val widthInMiles = Utils.convertMetersToMiles(
                Utils.calcDistance(northeast.latitude, southwest.longitude, northeast.latitude, northeast.longitude))
        val heightInMiles = Utils.convertMetersToMiles(
                Utils.calcDistance(northeast.latitude, southwest.longitude, southwest.latitude, southwest.longitude))

        val projection = googleMap.projection
        var pinsInTotal = 0

        // Counts big pins that intersect at least one later pin; break stops after the first
        // overlap, so each pin adds at most one.
        pins.forEachIndexed { index, pin ->
            if (index != pins.size - 1) {
                for (i in index + 1 until pins.size) {
                    if (pin.pinType == PinType.BIG && pin.getPinRectF(projection).intersect(pins[i].getPinRectF(projection))) {
                        pinsInTotal++
                        break
                    }
                }
            }
        }

        analyticTracker?.trackHubViewMap(HubViewMapParams(widthInMiles, heightInMiles, pinsInTotal))
    }

    /**
     * Offers set before the map is ready are not lost: the layout callback in onGoogleMapsReady
     * calls this again once the map exists.
     */
    private fun tryToProcessOffers(withRedrawingSmallPins: Boolean) {
        if (googleMap == null) {
            return
        }

        val pinsLoadingDisposable = pins()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { pins -> tryToProcessOffersResult(withRedrawingSmallPins, pins) }

        compositeDisposable.add(pinsLoadingDisposable)
    }

    /**
     * Each pin prepares its bitmaps as a Single; zip waits for all of them, and pins whose
     * Optional is absent are dropped from the drawn list.
     */
    private fun tryToProcessOffersResult(withRedrawingSmallPins: Boolean, pins: List<Pin>) {
        val toZipList = pins.map { it.prepareBitmaps(context) }

        val disposable = Single.zip(toZipList) { args -> args }
                .subscribeOn(Schedulers.io())
                .map { array ->
                    array
                            .filter { it is Optional<*> && it.isPresent }
                            .map { (it as Optional<Pin>).get() }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { objects ->
                    if (pins.isOnlyUserLocation()) {
                        // Checks the unfiltered list, so a lone user-location pin moves the camera
                        // even if its bitmap did not come back.
                        moveMapCameraToPin(pins.first())
                    } else {
                        startDrawingPins(googleMap, objects, withRedrawingSmallPins)
                    }
                }

        compositeDisposable.add(disposable)
    }

    private fun List<Pin>.isOnlyUserLocation() =
            size == 1 && first() is UserLocationHubViewPin

    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="Public methods">

    fun clear() {
        // Removes markers only; the offers and cached pins stay, so the next redraw restores them.
        googleMap?.clear()
    }

    /**
     * Replaces the offers rather than merging them, and redraws with the shrinking pass.
     */
    fun setOffers(offers: List<Offer>) {
        this.offers.apply {
            clear()
            addAll(offers)
        }
        pinsCache = null
        tryToProcessOffers(/* withRedrawingSmallPins = */ true)
    }

    /**
     * Returning false in every branch keeps the map's default marker-tap behaviour.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (pins.isEmpty() || marker.tag is UserLocationHubViewPin) {
            return false
        }

        val markerData = marker.tag

        if (markerData != null) {
            val pin = markerData as Pin

            // A big pin forwards its offer; a small pin is enlarged and redrawn without the
            // shrinking pass, so the tapped pin stays big even if it overlaps others.
            if (pin.pinType == PinType.BIG) {
                pin.tag
                        ?.apply {
                            onMarkerClickListener(this as Offer)
                        }
            } else {
                pin.tag
                        ?.apply {
                            analyticTracker?.trackHubViewPinExpand((this as Offer).siteUuid)
                        }

                reorderPins(pin)
                tryToProcessOffers(/* withRedrawingSmallPins = */ false)
            }
        }

        return false
    }

    /**
     * A null location is ignored and the previous one is kept; no redraw happens here, so the new
     * pin appears on the next setOffers or layout pass.
     */
    fun setUserLocation(userLocation: UserLocation?) {
        if (userLocation === null) {
            return
        }

        this.userLocationLatLng = LatLng(userLocation.latitude.toDouble(), userLocation.longitude.toDouble())
        pinsCache = null
    }

    //</editor-fold>

    //<editor-fold desc="Companion object">

    companion object {
        /**
         * Used for the user-location pin so that every offer pin, whose z-index is at least 1,
         * draws above it.
         */
        const val SMALLEST_Z_INDEX = 0.0F

        /**
         * Anchor fractions of the icon size: 1.0 is the bottom edge and 0.5 is the middle.
         */
        const val FULL_ICON_ANCHOR = 1.0f

        const val HALF_ICON_ANCHOR = 0.5f

    }

    //</editor-fold>

}
