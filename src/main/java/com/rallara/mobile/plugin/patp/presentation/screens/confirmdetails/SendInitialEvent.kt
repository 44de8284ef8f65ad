/*
 * Sends the Load event to the confirm-details view model's handle method.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

private fun sendInitialEvent(eventHandler: PatpConfirmDetailsViewModel) {
    val pluginEvent = ConfirmDetailsEvent.Load
    eventHandler.handle(pluginEvent)
}
