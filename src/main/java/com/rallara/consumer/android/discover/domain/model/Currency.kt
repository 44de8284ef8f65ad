/*
 * Enumerates currencies as two constants: USD and a separate UNKNOWN entry.
 */
package com.rallara.consumer.android.discover.domain.model

enum class Currency {
    USD,
    UNKNOWN
}
