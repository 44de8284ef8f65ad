package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryIntent
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryViewModel
import com.rallara.mobile.common.permissions.model.PermissionStatus

/**
 * Passes the permission result back to the view model as an intent, so the state change happens
 * there.
 */
private suspend fun handlePermissionStatus(
    status: PermissionStatus,
    viewModel: DiscoveryViewModel,
) {
    viewModel.onIntent(
        DiscoveryIntent.LocationPermissionResult(
            status = status,
        ),
    )
}
