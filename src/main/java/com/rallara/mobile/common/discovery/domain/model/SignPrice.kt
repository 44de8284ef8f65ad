package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.Serializable

/** The price per gallon posted on the station's sign. */
@Serializable
data class SignPrice(
    val amount: MonetaryAmount? = null,
)
