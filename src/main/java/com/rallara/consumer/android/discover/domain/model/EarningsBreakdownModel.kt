/*
 * Wraps a nullable list of breakdown items, so "no list" and "empty list" are both possible.
 */
package com.rallara.consumer.android.discover.domain.model

data class EarningsBreakdownModel(
    val breakdown: List<EarningsBreakdownItemModel>?
)
