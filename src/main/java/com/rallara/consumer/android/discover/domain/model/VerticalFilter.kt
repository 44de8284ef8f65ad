/*
 * Contract for a filter option that pairs a shown name with a key.
 */
package com.rallara.consumer.android.discover.domain.model

interface VerticalFilter {
    val displayName: String
    val key: String
}
