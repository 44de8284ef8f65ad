package com.rallara.mobile.common.discovery.presentation.discovery

import flow.GiftCardFlow
import flow.ValueCollector

internal class ReadyToPayVisibleFlow(
    private val source: ReadyToPayOffersFlow,
) : GiftCardFlow<Boolean> {
    override suspend fun collect(collector: ValueCollector<Boolean>) {
        // Emits visibility on every filtered emission, so repeated values may be sent.
        source.collect(ReadyToPayVisibleCollector(collector))
    }
}
