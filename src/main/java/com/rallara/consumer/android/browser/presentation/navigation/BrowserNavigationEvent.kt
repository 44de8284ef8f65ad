package com.rallara.consumer.android.browser.presentation.navigation

/**
 * Local navigation events handled by [BrowserNavigationRouter]
 *
 */
sealed interface BrowserNavigationEvent {

    /**
     * Only a back event exists today, so the router's when has a single branch.
     */
    data object Back : BrowserNavigationEvent
}
