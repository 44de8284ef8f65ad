/*
 * Reduces each pair from the upstream flow to a single Unit emission, so the downstream collector
 * gets one signal per pair and none of its values.
 */
package com.rallara.mobile.common.activity.presentation.activity2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreTriggerMap(
    private val upstream: Flow<Pair<Int, Int>>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(object : FlowCollector<Pair<Int, Int>> {
            override suspend fun emit(value: Pair<Int, Int>) {
                collector.emit(Unit)
            }
        })
    }
}
