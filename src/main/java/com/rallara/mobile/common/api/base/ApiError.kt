package com.rallara.mobile.common.api.base

/** Extra headers (name to value; a null value is sent empty) to add to a request. */
data class ApiError(val headers: Map<String, String?>)
