/*
 * Maps the "Ready to pay" filtered flow to one Boolean per emission, which is true when at least
 * one such item is present.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadyToPayVisibleFlow(
    private val source: ReadyToPayOffersFlow,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ReadyToPayVisibleCollector(collector))
    }
}
