package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.Serializable

/** A line of text describing an extra bonus on top of a discount. */
@Serializable
data class DiscountBonus2(
    val text: String? = null,
)
