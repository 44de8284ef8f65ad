/*
 * Builds the location rationale view model with the given monitor, so that the monitor can be
 * passed in from outside.
 */
package com.rallara.consumer.android.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.utils.AppMonitor

class LocationPermissionsRationaleViewModelFactory(
    private val appMonitor: AppMonitor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and builds a new view model around the same monitor on each call.
        return LocationPermissionsRationaleViewModel(appMonitor) as T
    }
}
