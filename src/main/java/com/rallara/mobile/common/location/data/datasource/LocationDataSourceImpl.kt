package com.rallara.mobile.common.location.data.datasource

import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import c80.LocationInfo
import com.rallara.mobile.common.util.logging.Logger
import fb0.PermissionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.take
import com.arkivanov.decompose.ComponentContext
import y70.LocationDataSource
import y70.LocationProvider

class LocationDataSourceImpl(
    private val permissionManager: PermissionManager,
    private val locationProvider: LocationProvider,
) : LocationDataSource, ComponentContext {
    override val locationStateFlow = MutableStateFlow<LocationInfo?>(null)

    override suspend fun registerForLocationEvents() {
        Logger.d("Register for Location Events", tag = "LocationDataSource")
        // Location updates start only after fine location permission is first granted; until then
        // this suspends.
        permissionManager
            .observePermission(PermissionType.LOCATION_FINE)
            .filter { it == PermissionStatus.GRANTED }
            .take(1)
            .flatMapConcat {
                locationProvider
                    .observeLocation()
            }
            .collect {
                // The state flow stays null until the first location arrives.
                locationStateFlow.value = it
            }
    }
}
