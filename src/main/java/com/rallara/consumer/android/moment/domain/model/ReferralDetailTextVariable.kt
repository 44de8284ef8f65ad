/*
 * Holds one text variable as a key, a value and a nullable color string.
 */
package com.rallara.consumer.android.moment.domain.model

data class ReferralDetailTextVariable(
    val key: String,
    val value: String,
    val colorString: String?,
)
