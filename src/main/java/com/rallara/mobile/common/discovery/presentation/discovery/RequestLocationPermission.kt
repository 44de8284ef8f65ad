/*
 * Requests fine location permission from the permission manager and returns whatever
 * requestPermission yields, passing true as its second argument.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.permissions.PermissionManager

private suspend fun requestLocationPermission(permissions: PermissionManager) =
    permissions.requestPermission(
        PermissionType.LOCATION_FINE,
        true,
    )
