/*
 * Claim limit state: whether the maximum is reached, plus a label; both nullable.
 */
package com.rallara.consumer.android.discover.domain.model

data class ClaimLimitModel(
    val maxLimitReached: Boolean?,
    val label: String?,
)
