/*
 * Registers geofences around the user's current location when it receives an intent. It runs on
 * the IntentService worker thread, reads the location from the app's location utilities, and
 * passes the coordinates to GeofenceUtils.initGeofence with false as the last argument.
 */
package com.rallara.consumer.android.services;

import android.app.IntentService;
import android.content.Intent;

import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.model.UserLocation;
import com.rallara.consumer.android.utils.GeofenceUtils;

import timber.log.Timber;

public class GeofenceMonitoringSetupIntentService extends IntentService {
    protected static final String NAME = "UPGeofenceMonitoringSetupIS";

    public GeofenceMonitoringSetupIntentService() {
        super(NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("Init Geofence service onHandleIntent");
        UserLocation userLocation = App.getInstance().getLocationServiceUtils().getUserLocation();
        // The watcher-region exit path in GeofenceTransitionsIntentService calls the same method
        // with true instead of false.
        GeofenceUtils.initGeofence(this, userLocation.getLatitude().doubleValue(), userLocation.getLongitude().doubleValue(), false);
    }
}
