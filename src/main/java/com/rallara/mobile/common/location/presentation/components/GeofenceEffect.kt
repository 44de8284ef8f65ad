package com.rallara.mobile.common.location.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.rallara.mobile.common.permissions.model.PermissionType

import geofence.GeofenceTracker

import kotlin.Unit

import org.koin.core.context.GlobalContext

import permissions.PermissionsRepository

/**
 * Dependencies default to the global Koin container, and tests can pass their own.
 */
@Composable
fun GeofenceEffect(
    permissionsRepository: PermissionsRepository = GlobalContext.get().get(),
    geofenceTracker: GeofenceTracker = GlobalContext.get().get()
) {
    // Keyed on Unit, so collection starts once when entering composition and is cancelled only
    // when GeofenceEffect leaves it.
    LaunchedEffect(Unit) {
        permissionsRepository.observe(PermissionType.BACKGROUND_LOCATION)
            .collect(PermissionStatusCollector(geofenceTracker))
    }
}
