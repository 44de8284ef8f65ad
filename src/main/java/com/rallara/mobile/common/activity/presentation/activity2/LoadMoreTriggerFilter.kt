package com.rallara.mobile.common.activity.presentation.activity2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on (item count, last visible index) pairs of a non-empty list that lie within loadMoreThreshold of its end.
class LoadMoreTriggerFilter(
    private val upstream: Flow<Pair<Int, Int>>,
    private val loadMoreThreshold: Int,
) : Flow<Pair<Int, Int>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) {
        upstream.collect(object : FlowCollector<Pair<Int, Int>> {
            override suspend fun emit(value: Pair<Int, Int>) {
                val (itemCount, lastVisibleIndex) = value
                // An empty list never passes. With 50 items and a threshold of 20, pairs pass once
                // the last visible index reaches 29.
                if (itemCount > 0 && lastVisibleIndex >= itemCount - 1 - loadMoreThreshold) {
                    collector.emit(value)
                }
            }
        })
    }
}
