/*
 * Tracks the device location for the app and reports to the main activity whether location access
 * is usable. The public flow is checkPermissionAndConnectToLocationServices, then a permission
 * request or connectToLocationServices, then a settings check. A failed check that can be resolved
 * shows a system dialog, whose answer returns through handleLocationSettingsChangeResult. A
 * successful check reaches onLocationAvailable, which reads the last known fix, starts periodic
 * updates and starts geofence tracking. Each update is stored in mLastLocation and passed to the
 * result listeners; the first one tells the activity that access is available. Most steps do
 * nothing but log while no main activity is attached, so setMainActivity must come first.
 */
package com.rallara.consumer.android.utils;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.rallara.consumer.android.activities.MainActivity;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.fragments.base.BaseFragment;
import com.rallara.consumer.android.geofence.GeofenceManager;
import com.rallara.consumer.android.model.UserLocation;



import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.location.LocationSettingsResponse;

import timber.log.Timber;


import com.google.android.gms.tasks.Tasks;

/**
 * For what this class has to do
 *
 * That connect, disconnect, change location settings etc.
 */
public class LocationServiceUtils extends LocationCallback {

    /** Location settings change request code.*/
    private static final int REQUEST_CHECK_SETTINGS = 1000;

    /**
     * Built from the application context, so the client can outlive any single activity.
     */
    private final FusedLocationProviderClient mFusedLocationProviderClient;

    /**
     * Null before setMainActivity and after removeMainActivity; most methods check it and bail
     * out.
     */
    private MainActivity mMainActivity;

    /**
     * Null until the first successful read or update; getUserLocation falls back to fixed
     * coordinates while it is null.
     */
    private Location mLastLocation;

    /**
     * Only used to count listeners for logging and to decide when to stop updates; adding one does
     * not start updates.
     */
    private Set<BaseFragment> mLocationUpdateListeners;

    private final GlobalAnalyticTracker mAnalyticTracker;

    private final InitialPageLoadTracker mInitialPageLoadTracker;

    private GeofenceManager mGeofenceManager;

    /**
     * Built lazily by getLocationRequest and reused for both the settings check and the update
     * request.
     */
    private LocationRequest mLocationRequest;

    private ConfigProvider mConfigProvider;

    public LocationServiceUtils(Context context, GlobalAnalyticTracker analyticTracker,
                                InitialPageLoadTracker initialPageLoadTracker, ConfigProvider configProvider, GeofenceManager geofenceManager) {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context.getApplicationContext());
        mLastLocation = null;
        mLocationUpdateListeners = new HashSet<>();
        mAnalyticTracker = analyticTracker;
        mInitialPageLoadTracker = initialPageLoadTracker;
        mConfigProvider = configProvider;
        mGeofenceManager = geofenceManager;
    }

    /**
     * Replaces any earlier activity without checks.
     */
    public void setMainActivity(MainActivity mainActivity) {
        mMainActivity = mainActivity;
        Timber.d("LocServUtils setAct old = %s, new = %s", mainActivity, mainActivity);
    }

    public void checkPermissionAndConnectToLocationServices() {
        if (mMainActivity == null) {
            Timber.e("Cannot check location permissions while main activity is NULL");
            return;
        }

        // With permission missing, this only asks for it; the answer comes back through
        // handleLocationPermissionRequestResult, which then connects.
        if (!PermissionUtils.isLocationPermissionGranted(mMainActivity)) {
            PermissionUtils.requestLocationPermission(mMainActivity);
        } else {
            connectToLocationServices();
        }
    }

    /**
     * Removing an unknown listener is harmless, but once the set is empty, updates stop even if
     * they were never started.
     */
    public void removeLocationUpdateListenerAndStopUpdatesIfNoMoreListeners(BaseFragment locationUpdateListener) {
        mLocationUpdateListeners.remove(locationUpdateListener);
        Timber.d("Removing location update listener. Location update listeners: %d, fragment = %s",
                mLocationUpdateListeners.size(), locationUpdateListener);
        if (mLocationUpdateListeners.isEmpty()) {
            // Updates are not restarted by a later addLocationUpdateListener; they resume only
            // through another onLocationAvailable.
            mFusedLocationProviderClient.removeLocationUpdates(this);
        }
    }

    public void addLocationUpdateListener(BaseFragment locationUpdateListener) {
        mLocationUpdateListeners.add(locationUpdateListener);
        Timber.d("Adding location update listener. Location update listeners: %d, fragment = %s",
                mLocationUpdateListeners.size(), locationUpdateListener);
    }

    public void removeMainActivity(MainActivity mainActivity) {
        // Compares identity, so an older activity being destroyed after a newer one attached
        // cannot clear the newer reference; the mismatch is only logged.
        if (mainActivity == mMainActivity) {
            mMainActivity = null;
        } else {
            String logString = String.format("LocServUtils removeAct old = %s, new = %s", mMainActivity, mainActivity);
            CrashlyticsHelper.logExceptionWithMessage(logString);
            Timber.e(logString);
        }
    }

    public void handleLocationPermissionRequestResult(int[] grantResults, MainActivity mainActivity) {
        boolean isPermissionGranted = false;

        // An empty result array, as when the request is interrupted, counts as denied; only the
        // first entry is read.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = true;
            Timber.d("Location permission request result: GRANTED");
            connectToLocationServices();
        } else {
            if (mMainActivity == null) {
                Timber.e("Cannot connect to location services while main activity is NULL");
            } else {
                // A true result reports access unavailable; a false result shows the "don't ask
                // again" dialog instead.
                if (PermissionUtils.showLocationPermissionExplanation(mMainActivity)) {
                    Timber.d("Location permission request result: NOT_GRANTED");
                    callLocationAccessUnavailable();
                } else {
                    Timber.d("Location permission request result: NOT_GRANTED_DONT_ASK_AGAIN");
                    mMainActivity.showLocationsPermissionsDontAskAgainDialog();
                }
            }
        }
        // Recorded for every outcome, even when no activity is attached.
        mAnalyticTracker.trackAllowLocationPermissionOSModalClick(isPermissionGranted, Collections.emptyMap());
    }

    /**
     * Receives the answer to the resolution dialog started with REQUEST_CHECK_SETTINGS.
     */
    public void handleLocationSettingsChangeResult(int resultCode) {
        if (mMainActivity == null) {
            Timber.e("Cannot handle location settings change result callback while main activity is NULL");
            return;
        }
        // Any result other than RESULT_OK, including the user cancelling, is treated as location
        // unavailable.
        if (resultCode == Activity.RESULT_OK) {
            onLocationAvailable();
        } else {
            callLocationAccessUnavailable();
        }
    }

    public Location getLastLocation() {
        return mLastLocation;
    }

    /**
     * Always returns a filled UserLocation, so callers never see null coordinates.
     */
    public UserLocation getUserLocation() {
        UserLocation userLocation = new UserLocation();

        if (mLastLocation != null) {
            userLocation.setLatitude(BigDecimal.valueOf(mLastLocation.getLatitude()));
            userLocation.setLongitude(BigDecimal.valueOf(mLastLocation.getLongitude()));
            // Integer division truncates milliseconds, for example a time of 5500 ms becomes 5
            // seconds.
            userLocation.setRecordedAtEpochSeconds((int) (mLastLocation.getTime() / 1000));
        } else {
            // default location when none is known yet
            userLocation.setLatitude(BigDecimal.valueOf(38.907192));
            userLocation.setLongitude(BigDecimal.valueOf(-77.036871));
            // The fallback is stamped with the current time.
            userLocation.setRecordedAtEpochSeconds((int) (System.currentTimeMillis() / 1000));
        }
        return userLocation;
    }

    private void checkLocationSettings() {
        LocationSettingsRequest.Builder locationSettingsBuilder = new LocationSettingsRequest.Builder();
        // Asks the system to show the settings dialog whenever a resolution is needed.
        locationSettingsBuilder.setAlwaysShow(true);
        LocationRequest locationRequest = getLocationRequest();
        if (locationRequest != null) {
            locationSettingsBuilder.addLocationRequest(locationRequest);
        }
        SettingsClient settingsClient = LocationServices.getSettingsClient(App.getContext());
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsBuilder.build());

        // Completes asynchronously; the result is handled in processLocationSettingsResult.
        task.addOnCompleteListener(task1 -> processLocationSettingsResult(task1));
    }

    private void processLocationSettingsResult(Task<LocationSettingsResponse> task) {
        if (mMainActivity == null) {
            Timber.e("Cannot process location settings result while main activity is NULL");
            return;
        }

        Timber.d("process location settings result");
        // Ends the timer started in connectToLocationServices, whatever the settings outcome.
        mInitialPageLoadTracker.stopUserLocation();
        try {
            // Rethrows the task failure as an ApiException when it is one, which sends control to
            // the status-code switch below.
            LocationSettingsResponse response = task.getResult(ApiException.class);
            Timber.d("LocationSettingsResponse = %s", response);
            onLocationAvailable();
        } catch (com.google.android.gms.common.api.ApiException exception) {
            Timber.d("Process location settings exception result code = %d, message = %s, fragment = %s",
                    exception.getStatusCode(), exception.getLocalizedMessage(), mMainActivity.getCurrentTopFragment());
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied, but this can be fixed by showing the
                    // user a dialog.
                    try {
                        // Cast to a resolvable exception.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // Show the resolution dialog if the status carries one.
                        PendingIntent resolution = resolvable.getResolution();
                        if (resolution != null) {
                            // The dialog result is delivered to the activity and is expected to be
                            // forwarded to handleLocationSettingsChangeResult.
                            mMainActivity.startIntentSenderForResult(resolution.getIntentSender(),
                                    REQUEST_CHECK_SETTINGS, null, 0, 0, 0);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        Timber.e(e);
                    } catch (ClassCastException e) {
                        // If the exception cannot be cast, nothing is shown and no unavailable
                        // callback is sent.
                        Timber.e(e);
                    }
                    break;
                default:
                    // Any status other than RESOLUTION_REQUIRED, such as settings that cannot be
                    // changed, reports access unavailable.
                    callLocationAccessUnavailable();
            }
        }
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // A result without a location is ignored and keeps the previous mLastLocation.
        Location location = locationResult.getLastLocation();
        if (location != null) {
            Timber.d("onLocationResult: %s", location.toString());
            mLastLocation = location;
            for (LocationResultListener listener : mLocationResultListeners) {
                listener.onResult(location);
            }
        }
    }

    /**
     * Blocks for up to 240 seconds while waiting on the last-location task, so it has to run off
     * the main thread.
     */
    private Location loadLastLocation() throws Exception {
        Location location = null;
        try {
            location = Tasks.await(mFusedLocationProviderClient.getLastLocation(), 240L, TimeUnit.SECONDS);
        } catch (Exception e) {
            Timber.e(e);
        }

        if (location == null) {
            location = new Location("");
            location.setLatitude(38.907192);
            location.setLongitude(-77.036871);
        }

        return location;
    }

    /**
     * Builds the high-accuracy request once and caches it.
     */
    private LocationRequest getLocationRequest() {
        if (mLocationRequest == null) {
            // The fastest interval must not be negative; the builder rejects it otherwise.
            mLocationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, Const.LOCATION_REQUEST_INTERVAL)
                    .setMinUpdateIntervalMillis(Const.LOCATION_REQUEST_FASTEST_INTERVAL)
                    .build();
        }
        return mLocationRequest;
    }

    private void connectToLocationServices() {
        if (mMainActivity == null) {
            Timber.e("Cannot connect to location services while main activity is NULL");
            return;
        }

        Timber.d("Connecting to location services. Location update listeners: %d, fragment = %s",
                mLocationUpdateListeners.size(), mMainActivity.getCurrentTopFragment());
        // Both timers start here; the page-load timer is stopped in processLocationSettingsResult.
        mAnalyticTracker.timeEvent("GetUserLocation");
        mInitialPageLoadTracker.startUserLocation();
        checkLocationSettings();
    }

    private void startLocationUpdates() {
        if (mMainActivity == null) {
            Timber.e("Cannot start location updates while main activity is NULL");
            return;
        }

        Timber.d("Starting location updates. Location update listeners: %d, fragment = %s",
                mLocationUpdateListeners.size(), mMainActivity.getCurrentTopFragment());
        // Updates are requested only with fine location permission granted; otherwise the method
        // returns silently.
        if (ContextCompat.checkSelfPermission(mMainActivity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Callbacks run on the main looper, so onLocationResult and the listener sets are
            // touched only on the main thread.
            mFusedLocationProviderClient.requestLocationUpdates(getLocationRequest(), this,
                    Looper.getMainLooper());
        }
    }

    private void onLocationAvailable() {
        Timber.d("onLocationAvailable");
        // Runs after settings are confirmed, either from the settings check or from the dialog
        // result.
        mFusedLocationProviderClient.getLastLocation().addOnCompleteListener(task -> {
            // A failed read clears mLastLocation instead of keeping an older value.
            mLastLocation = task.isSuccessful() ? task.getResult() : null;
            mAnalyticTracker.trackGetUserLocation();
            // Added to a set, so repeated calls before the first fix still notify the activity
            // once.
            mLocationResultListeners.add(mFirstLocationResultListener);
            startLocationUpdates();
            mGeofenceManager.startTracking();
        });
    }

    private void callLocationAccessAvailable() {
        if (mMainActivity != null) {
            mMainActivity.onLocationAccessAvailable();
        }
    }

    /**
     * Geofence tracking is stopped only when an activity is attached.
     */
    private void callLocationAccessUnavailable() {
        if (mMainActivity != null) {
            mMainActivity.onLocationAccessUnavailable();
            mGeofenceManager.stopTracking();
        }
    }

    /**
     * Removes itself after the first fix, so the activity hears about availability once per
     * onLocationAvailable.
     */
    private final LocationResultListener mFirstLocationResultListener = new LocationResultListener() {
        @Override
        public void onResult(Location location) {
            Timber.d("onFirstLocationAvailable: %s", location.toString());
            mLocationResultListeners.remove(mFirstLocationResultListener);
            callLocationAccessAvailable();
        }
    };

    public io.reactivex.Observable<Location> getLastLocationTask() {
        // Deferred: loadLastLocation runs only on subscription, on whatever scheduler the caller
        // chooses.
        return io.reactivex.Observable.fromCallable(() -> loadLastLocation());
    }

    /**
     * Holds mFirstLocationResultListener while the first fix is pending; onLocationResult notifies
     * each listener in it.
     */
    private final Set<LocationResultListener> mLocationResultListeners = new HashSet<>();

    public interface UPLocationServicesCallbacks {

        void onLocationAccessAvailable();

        void onLocationAccessUnavailable();
    }

    public interface LocationResultListener {

        void onResult(Location location);
    }

}
