/*
 * Holds one breakdown entry's text, id and label, and any of them may be null.
 */
package com.rallara.consumer.android.discover.domain.model

data class EarningsBreakdownItemModel(
    val text: String?, val id: Int?, val label: String?
)
