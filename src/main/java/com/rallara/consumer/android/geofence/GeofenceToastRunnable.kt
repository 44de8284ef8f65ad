/*
 * Shows a short toast saying an inactive or active geofence was set up, picking the text from the
 * worker's subclass.
 */
package com.rallara.consumer.android.geofence

import android.annotation.SuppressLint
import android.widget.Toast

@SuppressLint("ShowToast")
private class GeofenceToastRunnable(private val worker: InitGeofenceWorker) : Runnable {
    override fun run() {
        Toast.makeText(worker.applicationContext,
                "${if (worker is InactiveUserGeofenceSetupWorker) "in" else ""}active geofence set up",
                Toast.LENGTH_SHORT)
                .show()
    }
}
