/*
 * Walks the headers of an ApiError and appends each one to a Ktor HeadersBuilder, logging them
 * first.
 */
package com.rallara.mobile.common.discovery.data.api

import io.ktor.http.HeadersBuilder

import com.rallara.mobile.common.util.logging.Logger

import kotlin.jvm.functions.Function1

import com.rallara.mobile.common.api.base.ApiError

class CustomHeadersFourth(private val error: ApiError) : Function1<HeadersBuilder, Unit> {
    override fun invoke(headers: HeadersBuilder) {
        error.headers.forEach {
            val key = it.key
            val value = it.value
            Logger.debug("Adding header: $key: $value")
            // Every entry is appended, and a missing value is replaced by an empty string rather
            // than skipping the key.
            headers.append(it.key, it.value ?: "")
        }
    }
}
