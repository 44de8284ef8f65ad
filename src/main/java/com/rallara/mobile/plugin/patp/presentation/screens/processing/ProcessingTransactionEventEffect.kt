/*
 * Sends the single ProcessingScreenEvent object to the given view model's onEvent.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.processing

/**
 * Dispatches [ProcessingScreenEvent].
 */
fun ProcessingTransactionEventEffect(eventHandler: ProcessingTransactionViewModel) {
    eventHandler.onEvent(ProcessingScreenEvent)
}
