package com.rallara.mobile.common.discovery.presentation.discovery

import flow.GiftCardFlow
import flow.SourceFlow
import flow.ValueCollector
import lazylist.ListItemInfo

internal class ReadyToPayOffersFlow(
    private val source: SourceFlow<List<ListItemInfo>>,
) : GiftCardFlow<List<ListItemInfo>> {
    override suspend fun collect(collector: ValueCollector<List<ListItemInfo>>) {
        // Each source emission is passed through the filter before reaching the collector.
        source.collect(ReadyToPayOffersCollector(collector))
    }
}
