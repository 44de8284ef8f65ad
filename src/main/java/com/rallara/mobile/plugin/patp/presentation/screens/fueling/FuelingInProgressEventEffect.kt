/*
 * Sends the single FuelingInProgressEvent object to the given view model's onEvent.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.fueling

/**
 * Dispatches [FuelingInProgressEvent].
 */
fun FuelingInProgressEventEffect(eventHandler: FuelingInProgressViewModel) {
    eventHandler.onEvent(FuelingInProgressEvent)
}
