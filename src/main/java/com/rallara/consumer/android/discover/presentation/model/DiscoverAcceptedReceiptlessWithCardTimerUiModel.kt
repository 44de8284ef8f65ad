/*
 * Concrete timer model whose millisecond difference and text are reassignable vars.
 */
package com.rallara.consumer.android.discover.presentation.model

data class DiscoverAcceptedReceiptlessWithCardTimerUiModel(
    override var millisTimeDifference: Long,
    override var text: String
) : DiscoverBaseTimerUiModel()
