/*
 * Launches a coroutine that reports an OfferDisplayed analytic event, carrying the event source
 * and the footer properties, by invoking the receiver-style analytic callback with that event.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails

import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsMvi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pagefooter.PageFooterProperties

internal fun CoroutineScope.sendOfferDisplayed(
    onAnalyticEvent: OfferDetailsMvi.AnalyticEvent.() -> Unit,
    eventSource: String,
    uiState: PageFooterProperties
): Job {
    return launch {
        onAnalyticEvent(
            OfferDetailsMvi.AnalyticEvent.OfferDisplayed(eventSource, uiState)
        )
    }
}
