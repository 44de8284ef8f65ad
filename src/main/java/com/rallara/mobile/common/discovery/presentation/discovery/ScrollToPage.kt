package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.foundation.pager.PagerState
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.PageEvent

/**
 * Jumps to the page without animating. Any event other than PageSelected throws
 * ClassCastException.
 */
private suspend fun scrollToPage(
    pagerState: PagerState,
    event: PageEvent,
) = pagerState.scrollToPage((event as PageEvent.PageSelected).page)
