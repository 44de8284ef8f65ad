/*
 * Sends the navigator the target held in the state's current value, read when called, not captured
 * earlier.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryMvi
import g2.l2_2
import navigation.PageNavigator

private suspend fun emitNavigation(
    state: l2_2<DiscoveryMvi.State>,
    navigator: PageNavigator,
) = navigator.navigate(
    target = state.value.navigationTarget,
)
