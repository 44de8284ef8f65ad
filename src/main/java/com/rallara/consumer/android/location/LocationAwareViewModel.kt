/*
 * Base view model that turns permission, location-services and use-case results into a
 * LocationState stream and keeps a persisted flag recording whether permissions were ever
 * requested. fetchUserLocation posts Loading, then checks permission, services and the fetched
 * location in that order, posting the first failing Error or Available. The fragment drives it: it
 * calls fetchUserLocation and updateGeofenceTrackingStatus on resume, forwards location-mode
 * broadcasts, and observes requestLocationPermissionsOrShowRationaleAction to start the permission
 * flow. Subclasses can react to mode changes by overriding onLocationServicesStatusChanged.
 */
package com.rallara.consumer.android.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.SingleLiveEventAction
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider
import com.rallara.consumer.android.geofence.GeofenceManager
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Available
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Error
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Error.ErrorState.MISSING_LOCATION_PERMISSIONS
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Error.ErrorState.MISSING_LOCATION_SERVICES
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Error.ErrorState.MISSING_USER_LOCATION
import com.rallara.consumer.android.location.LocationAwareViewModel.LocationState.Loading
import com.rallara.consumer.android.location.domain.model.UserLocationModel
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.PermissionUtils
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class LocationAwareViewModel(
    private val appMonitor: AppMonitor,
    internal val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val prefs: BaseSharedPreferencesProvider,
    private val geofenceManager: GeofenceManager
) : ViewModel() {

    /**
     * Written only through postValue, so values reach observers on the main thread; several posts
     * before delivery collapse into the last one, so an observer can miss Loading.
     */
    private val _locationStateLiveData = MutableLiveData<LocationState>()
    val locationStateLiveData: LiveData<LocationState> = _locationStateLiveData

    /**
     * Passed as one array to the multi-permission launcher, so the system asks for fine and coarse
     * location together.
     */
    val locationPermissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    val requestLocationPermissionsOrShowRationaleAction = SingleLiveEventAction()

    /**
     * Only the first failing check is reported. Example: permission granted but location services
     * off gives Error(MISSING_LOCATION_SERVICES), and the use case is never called.
     */
    fun fetchUserLocation() {
        viewModelScope.launch {
            _locationStateLiveData.postValue(Loading)

            if (!hasLocationPermissions) {
                _locationStateLiveData.postValue(Error(MISSING_LOCATION_PERMISSIONS))
                return@launch
            }

            if (!areLocationServicesEnabled) {
                _locationStateLiveData.postValue(Error(MISSING_LOCATION_SERVICES))
                return@launch
            }

            val userLocation = getCurrentUserLocationUseCase()

            // A null result from the use case becomes MISSING_USER_LOCATION.
            if (userLocation == null) {
                _locationStateLiveData.postValue(Error(MISSING_USER_LOCATION))
            } else {
                _locationStateLiveData.postValue(Available(userLocation))
            }
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked, so coarse-only access leads to the
     * MISSING_LOCATION_PERMISSIONS error.
     */
    val hasLocationPermissions get() = appMonitor.hasPermissions(ACCESS_FINE_LOCATION)
    val areLocationServicesEnabled get() = appMonitor.areLocationServicesEnabled()

    /**
     * Has the app, using the Android OS API, already shown the user a permissions request for
     * ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION?
     *
     * Stored in a sharedPrefs boolean `HAS_REQUESTED_LOCATION_PERMISSIONS_AT_LEAST_ONCE`.
     */
    var hasRequestedLocationPermissionsAtLeastOnce: Boolean
        get() = prefs.getBoolean(HAS_REQUESTED_LOCATION_PERMISSIONS_AT_LEAST_ONCE_KEY, false)
        set(hasAskedForLocationPermissions) = prefs.setBoolean(HAS_REQUESTED_LOCATION_PERMISSIONS_AT_LEAST_ONCE_KEY, hasAskedForLocationPermissions)

    /**
     * Each fetch posts Loading, then exactly one Available or Error; Error carries which check
     * failed.
     */
    sealed class LocationState {
        object Loading : LocationState()
        data class Available(val userLocation: UserLocationModel) : LocationState()
        data class Error(val errorState: ErrorState) : LocationState() {
            enum class ErrorState {
                MISSING_LOCATION_PERMISSIONS,
                MISSING_LOCATION_SERVICES,
                MISSING_USER_LOCATION
            }
        }
    }

    /**
     * Only MODE_CHANGED_ACTION triggers work: it refetches the location, notifies subclasses and
     * rechecks geofence tracking. A null action is logged, and any other action is ignored.
     */
    fun onModeChangedActionBroadcastReceived(context: Context, intent: Intent) {
        when (intent.action) {
            LocationManager.MODE_CHANGED_ACTION -> {
                Timber.d("onModeChangedActionBroadcastReceived - call onLocationServicesStatusChanged")
                fetchUserLocation()
                onLocationServicesStatusChanged()
                updateGeofenceTrackingStatus(context)
            }
            null -> {
                Timber.w("onModeChangedActionBroadcastReceived: broadcast intent action is null")
            }
        }
    }

    /**
     * Check whether we have location permissions; if not, request them or show the rationale.
     */
    fun showRationaleIfLocationPermissionsMissing() {
        // When permission is missing, the fragment's observer chooses between the rationale dialog
        // and an OS request.
        if (hasLocationPermissions) {
            Timber.d("LocationPermissions: checkLocationPermissions - has location permissions")
        } else {
            Timber.d("LocationPermissions: checkLocationPermissions - has NO location permissions")
            requestLocationPermissionsOrShowRationaleAction.post()
        }
    }

    /**
     * Depending on the state of the user's background location permissions,
     * start or stop checking for geofenced businesses in the background.
     */
    fun updateGeofenceTrackingStatus(context: Context) {
        // Tracking depends only on background location permission, not on the fine-location check
        // that fetchUserLocation uses.
        if (PermissionUtils.isBackgroundLocationPermissionGranted(context)) {
            geofenceManager.startTracking()
        } else {
            geofenceManager.stopTracking()
        }
    }

    /**
     * Optionally overridden by subclasses.
     */
    open fun onLocationServicesStatusChanged() {}

    companion object {
        /**
         * Preference key behind hasRequestedLocationPermissionsAtLeastOnce; renaming it would make
         * existing installs read the default false.
         */
        const val HAS_REQUESTED_LOCATION_PERMISSIONS_AT_LEAST_ONCE_KEY = "HAS_REQUESTED_LOCATION_PERMISSIONS_AT_LEAST_ONCE"
    }
}
