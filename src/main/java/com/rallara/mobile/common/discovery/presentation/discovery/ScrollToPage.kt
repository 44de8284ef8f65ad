/*
 * Scrolls the pager to the index carried by the event; only ScrollToMapCard is accepted, other
 * events throw ClassCastException.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.pager.PagerState
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryEvent

internal suspend fun scrollToPage(
    pagerState: PagerState,
    event: DiscoveryEvent,
) = pagerState.scrollToPage((event as DiscoveryEvent.ScrollToMapCard).index)
