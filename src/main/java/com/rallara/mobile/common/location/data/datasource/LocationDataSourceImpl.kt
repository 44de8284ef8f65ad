/*
 * Waits until fine-location permission is reported as granted, then copies each update from the
 * location provider into a state flow. registerForLocationEvents suspends for as long as the
 * provider's update flow keeps emitting, so the caller must run it inside a coroutine scope it
 * controls.
 */
package com.rallara.mobile.common.location.data.datasource

import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.location.domain.model.LocationData
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.util.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.take

class LocationDataSourceImpl(
    private val permissionManager: PermissionManager,
    private val locationProvider: LocationProvider,
) : LocationDataSource {
    /**
     * Holds the most recent location, and stays null until the first update arrives after
     * permission is granted.
     */
    override val locationStateFlow = MutableStateFlow<LocationData?>(null)

    override suspend fun registerForLocationEvents() {
        Logger.log("Register for Location Events", "LocationDataSource")
        permissionManager
            .getPermissionFlow(PermissionType.LOCATION_FINE)
            .filter { it == PermissionStatus.GRANTED }
            .take(1)
            .flatMapConcat {
                locationProvider
                    .locationUpdatesFlow()
            }
            .collect {
                locationStateFlow.value = it
            }
    }
}
