/*
 * Turns each emitted collection into true when it has any element and false when it is empty, and
 * throws on the cast for a non-collection.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import kotlinx.coroutines.flow.FlowCollector

internal class ReadyToPayVisibleCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as Collection<*>).isNotEmpty())
    }
}
