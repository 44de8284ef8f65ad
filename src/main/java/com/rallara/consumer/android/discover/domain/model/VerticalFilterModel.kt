/*
 * Data class implementation of VerticalFilter, so equality and hashing compare both display name
 * and key.
 */
package com.rallara.consumer.android.discover.domain.model

data class VerticalFilterModel(
    override val displayName: String,
    override val key: String
) : VerticalFilter
