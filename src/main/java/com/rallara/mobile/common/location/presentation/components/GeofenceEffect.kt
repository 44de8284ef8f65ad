/*
 * Starts or stops geofence tracking whenever the background location permission status changes,
 * for as long as this composable stays composed.
 */
package com.rallara.mobile.common.location.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.rallara.mobile.common.permissions.model.PermissionType

import com.rallara.consumer.android.geofence.GeofenceManager
import com.rallara.mobile.common.permissions.PermissionManager

import kotlin.Unit

import org.koin.core.context.GlobalContext


@Composable
fun GeofenceEffect(
    permissionManager: PermissionManager = GlobalContext.get().get(),
    geofenceTracker: GeofenceManager = GlobalContext.get().get()
) {
    // The Unit key starts collection once, on entry, and cancels it on exit. Dependencies default
    // to Koin's global container, which must already be started.
    LaunchedEffect(Unit) {
        permissionManager.getPermissionFlow(PermissionType.BACKGROUND_LOCATION)
            .collect(PermissionStatusCollector(geofenceTracker))
    }
}
