/*
 * Wraps a flow of lazy-list item lists so that ReadyToPayOffersCollector narrows each emitted list
 * to the items whose key is "Ready to pay".
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.lazy.LazyListItemInfo

internal class ReadyToPayOffersFlow(
    private val source: Flow<List<LazyListItemInfo>>,
) : Flow<List<LazyListItemInfo>> {
    override suspend fun collect(collector: FlowCollector<List<LazyListItemInfo>>) {
        source.collect(ReadyToPayOffersCollector(collector))
    }
}
