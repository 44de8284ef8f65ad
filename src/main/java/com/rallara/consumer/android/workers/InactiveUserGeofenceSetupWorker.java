/*
 * Background WorkManager job that picks a latitude and longitude for a geofence and hands them to
 * GeofenceUtils.initGeofence with the flag false. It prefers the last location known to the app's
 * location utility. When that is null, it reads coordinates from the work's input data.
 */
package com.rallara.consumer.android.workers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.utils.GeofenceUtils;

import timber.log.Timber;

public class InactiveUserGeofenceSetupWorker extends Worker {

    public InactiveUserGeofenceSetupWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @SuppressLint("MissingPermission")
    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Timber.d("Started doing inactive user geofence setup work, run = %d", getRunAttemptCount());
        Data inputData = getInputData();
        double latitude, longitude;

        Location lastLocation = App.getInstance().getLocationServiceUtils().getLastLocation();
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        } else {
            Timber.w("Last user location is NULL for inactive user geofence setup work");
            // The "latitude" and "longitude" input keys may be absent, in which case the fixed
            // defaults passed here are used instead.
            latitude = inputData.getDouble("latitude", 38.907192);
            longitude = inputData.getDouble("longitude", -77.036871);
        }

        Timber.d("Got lat=%s lon=%s for inactive user geofence setup work",
                latitude, longitude);

        GeofenceUtils.initGeofence(getApplicationContext(), latitude, longitude, false);

        Timber.d("Finished doing inactive user geofence setup work SUCCESS");
        // This is the only return, so a run that gets here reports success; nothing in this method
        // asks WorkManager to retry or marks the work as failed.
        return ListenableWorker.Result.success();
    }
}
