package com.rallara.mobile.common.discovery.presentation.discovery

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.lazy.LazyListItemInfo

internal class ReadyToPayOffersCollector<T>(
    private val downstream: FlowCollector<List<LazyListItemInfo>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a List of LazyListItemInfo, or the cast throws.
        @Suppress("UNCHECKED_CAST")
        downstream.emit(
            (value as List<LazyListItemInfo>).filter {
                // Keeps only entries keyed exactly "Ready to pay"; an empty input list emits an
                // empty list.
                it.key == "Ready to pay"
            },
        )
    }
}
