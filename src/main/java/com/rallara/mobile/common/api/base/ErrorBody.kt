package com.rallara.mobile.common.api.base

import kotlinx.serialization.Serializable

/** The JSON body of a failed response. */
@Serializable
data class ErrorBody(
    val code: String? = null,
    val message: String? = null,
)
