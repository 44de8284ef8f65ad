/*
 * Same shape as the with-card variant, but data-class equality still tells the two apart.
 */
package com.rallara.consumer.android.discover.presentation.model

data class DiscoverAcceptedReceiptlessWithoutCardTimerUiModel(
    override var millisTimeDifference: Long,
    override var text: String
) : DiscoverBaseTimerUiModel()
