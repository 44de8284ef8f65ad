/*
 * Wraps the title and type in a SnackbarShown analytics event and passes it to the given callback.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryMvi

internal fun sendSnackbarShown(onEvent: (DiscoveryMvi.AnalyticEvent) -> Unit, title: String, type: String) {
    onEvent(DiscoveryMvi.AnalyticEvent.SnackbarShown(title, type))
}
