/*
 * Value pairing a channel type with its body text; subject may be null and defaults to it.
 */
package com.rallara.consumer.android.moment.domain.model

data class ReferralChannel(
    val type: String,
    val body: String,
    val subject: String? = null
)
