/*
 * Draws a static, non-interactive Google map preview of an offer location and, when known, the
 * user's position. The constructor requests the map asynchronously; once it is delivered on the
 * main thread, the map is styled and locked, and drawing waits for the MapView to lay out. Then
 * padding is applied, markers and a dashed path are added, and the camera is framed before the
 * view is shown. All subscriptions share one CompositeDisposable, so dispose() stops pending work
 * at any stage.
 */
package com.rallara.consumer.android.utils;

import androidx.core.util.Pair;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.activities.ErrorLoggingConsumer;
import com.rallara.consumer.android.ext.GoogleMapExtKt;
import com.rallara.consumer.android.model.UserOfferRelation;
import com.rallara.consumer.android.model.realm.Location;
import com.rallara.consumer.android.utils.quadtree.QTUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;

public class LiteMapUtils {
    /**
     * The view that supplies the map, resources and measured size, and that is passed to the click
     * listener.
     */
    private final MapView mMapView;
    private final boolean isForceDrawStaticPin;
    private final UserOfferRelation mUserOfferRelation;
    /**
     * Holds the map-retrieval observer and the layout subscription, so dispose() cancels whichever
     * is still pending.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final View.OnClickListener mOnMapClickListener;

    /**
     * Null until the map is delivered, so dispose() only clears the map when one was actually
     * received.
     */
    private GoogleMap mGoogleMap;
    /**
     * Each padding fetcher is optional and is only queried when the view has laid out, so it can
     * report sizes of views measured by then.
     */
    private final PaddingFetcher mLeftPaddingFetcher;
    private final PaddingFetcher mTopPaddingFetcher;
    private final PaddingFetcher mRightPaddingFetcher;
    private final PaddingFetcher mBottomPaddingFetcher;

    public LiteMapUtils(MapView mapView, Location offerLocation, android.location.Location currentLocation, boolean isAtSiteLocLimitEnabled) {
        this(mapView, offerLocation, currentLocation, isAtSiteLocLimitEnabled, null);
    }

    /**
     * Uses no padding and the distance-label pin wherever a positive distance is known.
     */
    public LiteMapUtils(MapView mapView, Location offerLocation, android.location.Location currentLocation, boolean isAtSiteLocLimitEnabled, View.OnClickListener onMapClickListener) {
        this(mapView, offerLocation, currentLocation, isAtSiteLocLimitEnabled, false, null, null, null, null, onMapClickListener);
    }

    public LiteMapUtils(MapView mapView, Location offerLocation, android.location.Location currentLocation, boolean isAtSiteLocLimitEnabled, boolean isForceDrawStaticPin, PaddingFetcher leftPaddingFetcher, PaddingFetcher topPaddingFetcher, PaddingFetcher rightPaddingFetcher, PaddingFetcher bottomPaddingFetcher) {
        this(mapView, offerLocation, currentLocation, isAtSiteLocLimitEnabled, isForceDrawStaticPin, leftPaddingFetcher, topPaddingFetcher, rightPaddingFetcher, bottomPaddingFetcher, null);
    }

    public LiteMapUtils(MapView mapView, Location offerLocation, android.location.Location currentLocation, boolean isAtSiteLocLimitEnabled, boolean isForceDrawStaticPin, PaddingFetcher leftPaddingFetcher, PaddingFetcher topPaddingFetcher, PaddingFetcher rightPaddingFetcher, PaddingFetcher bottomPaddingFetcher, View.OnClickListener onMapClickListener) {
        mMapView = mapView;
        mUserOfferRelation = new UserOfferRelation(offerLocation, currentLocation, isAtSiteLocLimitEnabled);
        this.isForceDrawStaticPin = isForceDrawStaticPin;
        // The map is requested before the padding fetchers and click listener are assigned. The
        // callbacks that read them run only after delivery through the main-thread scheduler.
        getGoogleMapsAsyncWithEmitter();
        mLeftPaddingFetcher = leftPaddingFetcher;
        mTopPaddingFetcher = topPaddingFetcher;
        mRightPaddingFetcher = rightPaddingFetcher;
        mBottomPaddingFetcher = bottomPaddingFetcher;
        mOnMapClickListener = onMapClickListener;
    }

    /**
     * Clears any drawn markers and lines. It then disposes the composite so that a map or layout
     * event still on its way no longer draws anything.
     */
    public void dispose() {
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        mCompositeDisposable.dispose();
    }

    /**
     * Builds the distance label pin as a bitmap. Distances above 10 read "10+ mi"; others are
     * rounded half-up to one decimal, so 3.46 becomes "3.5 mi". A value of -1 (no distance)
     * becomes "-1.0 mi". The string goes through BigDecimal so the printed digits follow the
     * double's decimal text.
     */
    private Bitmap getPinForDistance(double distance) {
        final String[] s = {
                QTUtils.doubleGrater(distance, 10) ?
                        "10+" :
                        String.valueOf(new BigDecimal(distance + "").setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString())
        };
        s[0] += " mi";
        // The pin layout is inflated detached from any parent and rendered straight to a bitmap
        // for use as a marker icon.
        View pinView = View.inflate(mMapView.getContext(), R.layout.view_offer_details_map_distance_pin, null);
        ((TextView) pinView.findViewById(R.id.offer_details_map_distance_pin_tv)).setText(s[0]);
        return ViewUtilsKt.getBitmapFromView(pinView);
    }

    /**
     * setMyLocationEnabled needs location permission and can throw SecurityException. Because all
     * settings share one try block, a throw there skips every remaining UI setting.
     */
    private void configureGoogleMapsLiteMode(GoogleMap googleMap) {
        try {
            googleMap.setMyLocationEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            googleMap.getUiSettings().setCompassEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        } catch (SecurityException s) {
            Timber.e(s, "Error while configuring map");
        }
    }

    /**
     * Runs once the map is delivered. Styling and lite configuration happen first; drawing is
     * deferred until the MapView has a measured size, which the camera bounds need.
     */
    private void onGoogleMapsReady(GoogleMap googleMap) {
        googleMap.setOnMapClickListener(this::handleMapClick);
        try {
            Context context = mMapView.getContext();
            // setMapStyle returns false when the JSON cannot be parsed; a missing raw resource
            // throws instead, and both cases only log and keep the default style.
            boolean success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style));
            if (!success) {
                Timber.e("Style parsing failed.");
            }
        } catch (Resources.NotFoundException exception) {
            Timber.e(exception,
                    "Can't find style. Error: ");
        }
        configureGoogleMapsLiteMode(googleMap);

        mCompositeDisposable.add(
                RxUtils.getViewLayoutObservable(mMapView, true)
                        .subscribe(view -> handleViewReady(googleMap, view),
                                new ErrorLoggingConsumer())
        );
    }

    /**
     * Adds the markers and path, then frames the camera. -1 stands for "no distance": it is used
     * when the user location is unknown or the user counts as on site, and it selects the branded
     * pin.
     */
    private void setGoogleMapsLiteModePreviewLocations(GoogleMap googleMap) {
        double userCurrentDistance = -1;
        if (mUserOfferRelation.hasUserLocation() && !mUserOfferRelation.isUserAtSiteLocation()) {
            double m = mUserOfferRelation.calcDistance();
            userCurrentDistance = Utils.convertMetersToMiles(m);
        }
        LatLng offerLatLng = new LatLng(mUserOfferRelation.getOfferLocationLatitude(),
                mUserOfferRelation.getOfferLocationLongitude());
        MarkerOptions offerMarker;
        Bitmap offerPin = getPinForDistance(userCurrentDistance);
        // The distance pin is used only when a positive distance is known and the static pin is
        // not forced. Otherwise the branded drawable is used, with a raised z-index so it draws
        // above the user marker.
        if (!isForceDrawStaticPin && QTUtils.doubleGrater(userCurrentDistance, 0)) {
            offerMarker = new MarkerOptions();
            offerMarker.position(offerLatLng);
            offerMarker.anchor(0.5f, 0.75f);
            offerMarker.icon(BitmapDescriptorFactory.fromBitmap(offerPin));
        } else {
            offerMarker = new MarkerOptions();
            offerMarker.position(offerLatLng);
            offerMarker.anchor(0.5f, 0.75f);
            offerMarker.zIndex(10f);
            offerMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_branded));
        }
        GoogleMapExtKt.addSafeMarker(googleMap, offerMarker);

        MarkerOptions userMarker;
        if (mUserOfferRelation.hasUserLocation()) {
            LatLng userLatLng = mUserOfferRelation.getUserLatLng();
            PolylineOptions polylineOptionsPath;
            // No path is drawn when the user is on site, since both points then sit at the offer
            // location.
            if (!mUserOfferRelation.isUserAtSiteLocation()) {
                int dashLength = (int) mMapView.getContext().getResources().getDimension(R.dimen.offer_details_map_pattern_length_dash);
                int gapLength = (int) mMapView.getContext().getResources().getDimension(R.dimen.offer_details_map_pattern_length_gap);
                PatternItem dash = new Dash(dashLength);
                PatternItem gap = new Gap(gapLength);
                // The pattern starts with a gap, so the line begins with empty space next to the
                // user marker.
                List<PatternItem> pattern = Arrays.asList(gap, dash);
                polylineOptionsPath = new PolylineOptions();
                polylineOptionsPath.add(userLatLng, offerLatLng);
                polylineOptionsPath.color(Color.parseColor("#FF4196FE"));
                polylineOptionsPath.width(10f);
                polylineOptionsPath.pattern(pattern);
                googleMap.addPolyline(polylineOptionsPath);
            }

            userMarker = new MarkerOptions();
            userMarker.position(userLatLng);
            userMarker.anchor(0.5f, 0.5f);
            userMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.current_location_icon_map));
            GoogleMapExtKt.addSafeMarker(googleMap, userMarker);

            // On site, or with no user location, the camera centres on the offer at the default
            // zoom. Otherwise it is framed on both points in two passes.
            if (mUserOfferRelation.isUserAtSiteLocation()) {
                moveGoogleMapsCameraToOfferLocation(googleMap);
                mMapView.setVisibility(View.VISIBLE);
            } else {
                LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
                latLngBoundsBuilder.include(offerLatLng).include(userLatLng);
                LatLngBounds latLngBounds = latLngBoundsBuilder.build();

                // The first move frames just the two anchor points so the projection below has a
                // valid scale for converting icon sizes into map distances.
                moveGoogleMapsCameraToBounds(googleMap, latLngBounds);
                moveGoogleMapsCameraToMarkers(googleMap, offerMarker, userMarker);
            }
        } else {
            moveGoogleMapsCameraToOfferLocation(googleMap);
            mMapView.setVisibility(View.VISIBLE);
        }
    }

    // Widens the camera bounds so that both pin icons, not only their anchor points, stay on screen.
    private void moveGoogleMapsCameraToMarkers(GoogleMap googleMap,
                                               MarkerOptions offerMarker, MarkerOptions userMarker) {

        // The projection is read after the first camera move, and moveCamera is immediate, so
        // screen points reflect the bounds just applied.
        Projection projection = googleMap.getProjection();
        LatLng offerMarkerLatLng = offerMarker.getPosition();
        Point offerAnchoredPoint = projection.toScreenLocation(offerMarkerLatLng);

        // Pin dimensions follow the isForceDrawStaticPin flag, not the icon actually chosen for
        // the marker.
        int markerWidthPx = isForceDrawStaticPin ?
                (int) mMapView.getContext().getResources().getDimension(R.dimen.offer_details_map_branded_pin_width)
                : (int) mMapView.getContext().getResources().getDimension(R.dimen.offer_details_map_distance_pin_width);

        int markerHeightPx = isForceDrawStaticPin ?
                (int) mMapView.getContext().getResources().getDimension(R.dimen.offer_details_map_branded_pin_height) :
                (int) mMapView.getContext().getResources().getDimension(R.dimen.offer_details_map_distance_pin_height);
        // For example, an anchor at (200, 300) with an 80 by 100 pin gives corners (160, 225) and
        // (240, 325).
        Pair<Point, Point> offerRect = getOfferIconRectanglePairPoints(
                offerAnchoredPoint, markerWidthPx, markerHeightPx);

        Point offerMinXYBounds = new Point(offerRect.first.x, offerRect.first.y);
        Point offerMaxXYBounds = new Point(offerRect.second.x, offerRect.second.y);

        LatLng userMarkerPosition = userMarker.getPosition();
        Point userAnchoredPoint = projection.toScreenLocation(userMarkerPosition);

        int userMarkerWidthPx = (int) mMapView.getContext().getResources().getDimension(R.dimen.offer_details_map_current_location_pin_width_height);
        int userMarkerHeightPx = (int) mMapView.getContext().getResources().getDimension(R.dimen.offer_details_map_current_location_pin_width_height);
        Pair<Point, Point> userRect = getUserIconRectanglePairPoints(
                userAnchoredPoint, userMarkerWidthPx, userMarkerHeightPx);

        Point userMinXYBounds = new Point(userRect.first.x, userRect.first.y);
        Point userMaxXYBounds = new Point(userRect.second.x, userRect.second.y);

        // Including each anchor and the two opposite corners of each icon rectangle, converted
        // back to LatLng, makes the bounds cover both icons in full.
        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
        latLngBoundsBuilder
                .include(offerMarkerLatLng)
                .include(projection.fromScreenLocation(offerMinXYBounds))
                .include(projection.fromScreenLocation(offerMaxXYBounds))
                .include(userMarkerPosition)
                .include(projection.fromScreenLocation(userMinXYBounds))
                .include(projection.fromScreenLocation(userMaxXYBounds));

        // The view stays hidden until this second framing, so the first, tighter framing is never
        // seen.
        moveGoogleMapsCameraToBounds(googleMap, latLngBoundsBuilder.build());
        mMapView.setVisibility(View.VISIBLE);

    }

    /**
     * Uses the measured view size, which is only known after layout; this is why drawing waits for
     * the layout observable. The offset dimension is passed as the padding argument of the safe
     * camera move.
     */
    private void moveGoogleMapsCameraToBounds(GoogleMap googleMap, LatLngBounds latLngBounds) {
        int offerDetailsMapCameraOffset = (int) mMapView.getContext().getResources().getDimension(R.dimen.offer_details_map_camera_offset);
        int mapWidth = mMapView.getMeasuredWidth();
        int mapHeight = mMapView.getMeasuredHeight();
        GoogleMapExtKt.moveCameraSafe(googleMap, latLngBounds, mapWidth, mapHeight, offerDetailsMapCameraOffset);
    }

    // Screen rectangle of the offer pin: horizontally centred on the anchor, with the anchor three quarters down.
    private Pair<Point, Point> getOfferIconRectanglePairPoints(Point o, int width, int height) {
        // Integer division rounds down, so an odd width of 81 gives a half of 40 and an
        // 80-pixel-wide rectangle.
        int halfWidth = width / 2;

        int xMin = o.x - halfWidth;
        // Screen y grows downward, so the top edge is the anchor minus three quarters of the height.
        int yMin = o.y - height * 3 / 4;

        int xMax = o.x + halfWidth;
        // Derived from yMin, so the bottom edge lies one quarter of the height below the anchor:
        // 225 + 100 = 325 for the anchor at y 300.
        int yMax = yMin + height;

        return new Pair<>(new Point(xMin, yMin), new Point(xMax, yMax));
    }

    // Screen rectangle of the user pin, centred on the anchor.
    private Pair<Point, Point> getUserIconRectanglePairPoints(Point userAnchoredPoint, int width, int height) {
        // Odd sizes lose a pixel here too, because each half is rounded down.
        int halfWidth = width / 2;
        int halfHeight = height / 2;

        int xMin = userAnchoredPoint.x - halfWidth;
        int yMin = userAnchoredPoint.y - halfHeight;

        int xMax = userAnchoredPoint.x + halfWidth;
        int yMax = userAnchoredPoint.y + halfHeight;

        return new Pair<>(new Point(xMin, yMin), new Point(xMax, yMax));
    }

    private void moveGoogleMapsCameraToOfferLocation(GoogleMap googleMap) {
        CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder();
        LatLng offerLocationLatLng = mUserOfferRelation.getOfferLatLng();
        // A missing offer location fails at this point with an explicit message rather than inside
        // the camera builder.
        if (offerLocationLatLng == null) {
            throw new NullPointerException("location must not be null.");
        }
        cameraPositionBuilder.target(offerLocationLatLng);
        cameraPositionBuilder.zoom(Const.DEFAULT_ZOOM);
        CameraPosition offerLocationCP = cameraPositionBuilder.build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(offerLocationCP));
    }

    /**
     * Supplies one side of map padding on demand; it is read once, just before drawing.
     */
    public interface PaddingFetcher {
        int getPadding();
    }

    private Single<GoogleMap> createRetriever() {
        // Wraps the callback-based getMapAsync in a Single so delivery can be scheduled and
        // disposed like other subscriptions.
        return Single.create(this::handleRetrieverSubscribe);
    }

    /**
     * The map is requested in the constructor. The result is observed on the scheduler from
     * io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), and the observer is added to the composite so dispose() cancels delivery.
     */
    private void getGoogleMapsAsyncWithEmitter() {
        // observeOn moves the success or error signal onto the Android main thread, where map and
        // view calls must run.
        Single<GoogleMap> retriever = createRetriever()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ConsumerSingleObserver<GoogleMap> observer = new ConsumerSingleObserver<>(this::processGoogleMapRetrieved,
                this::processGoogleMapRetrievalError);
        retriever.subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    private void processViewReady(GoogleMap googleMapWrapper) {
        // An absent fetcher counts as zero padding on that side.
        int left = mLeftPaddingFetcher == null ? 0 : mLeftPaddingFetcher.getPadding();
        int top = mTopPaddingFetcher == null ? 0 : mTopPaddingFetcher.getPadding();
        int right = mRightPaddingFetcher == null ? 0 : mRightPaddingFetcher.getPadding();
        int bottom = mBottomPaddingFetcher == null ? 0 : mBottomPaddingFetcher.getPadding();
        // Padding is set before markers and camera moves, so the later bounds framing is fitted
        // inside the padded area.
        googleMapWrapper.setPadding(left, top, right, bottom);
    }

    private void handleRetrieverSubscribe(SingleEmitter<GoogleMap> emitter)
            throws Exception {
        // The emitter's onSuccess serves as the ready callback, so the Single emits exactly the
        // map handed to the callback.
        final OnMapReadyCallback callback = emitter::onSuccess;
        if (mMapView != null) {
            // With no MapView the emitter is never signalled and the Single stays pending until
            // disposed.
            mMapView.getMapAsync(callback);
        }
    }

    /**
     * The laid-out view is not used; only the timing of the event matters.
     */
    private void handleViewReady(GoogleMap googleMapWrapper, View view)
            throws Exception {
        processViewReady(googleMapWrapper);
        setGoogleMapsLiteModePreviewLocations(googleMapWrapper);
    }

    private void processOnMapClick() {
        if (mOnMapClickListener != null) {
            // The tapped coordinates are dropped and the MapView itself is reported as the clicked
            // view.
            mOnMapClickListener.onClick(mMapView);
        }
    }

    private void handleMapClick(LatLng latLng) {
        processOnMapClick();
    }

    private void processGoogleMapRetrieved(GoogleMap googleMap) {
        // A null map is ignored, so nothing is styled or drawn and mGoogleMap stays null.
        if (googleMap != null) {
            mGoogleMap = googleMap;
            onGoogleMapsReady(mGoogleMap);
        }
    }

    private void processGoogleMapRetrievalError(Throwable throwable) {
        final String mSubscriptionError = "On get map async error";
        // Retrieval errors are only logged; the map view then stays as it is with nothing drawn.
        Timber.e(throwable, mSubscriptionError);
    }
}
