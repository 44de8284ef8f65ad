package com.rallara.mobile.common.discovery.presentation.discovery

import flow.ValueCollector
import lazylist.ListItemInfo

internal class ReadyToPayOffersCollector<T>(
    private val downstream: ValueCollector<List<ListItemInfo>>,
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a List of ListItemInfo, or the cast throws.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(
            (value as List<ListItemInfo>).filter {
                // Keeps only entries keyed exactly "Ready to pay"; an empty input list emits an
                // empty list.
                it.key == "Ready to pay"
            },
        )
    }
}
