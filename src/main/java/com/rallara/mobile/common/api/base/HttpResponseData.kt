package com.rallara.mobile.common.api.base

import at.w_2
import en0.c_2
import kotlin.PublishedApi
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import qn0.a_2
import yx.ErrorBody

@PublishedApi
internal class HttpResponseData<T>(val response: c_2, val typeInfo: a_2) {
    val statusCode: Int = response.f().a
    /**
     * Only 2xx codes count as success; 1xx and 3xx are treated as errors.
     */
    val success: Boolean = statusCode in 200..299

    /**
     * Built once at construction: failures get a lambda that always yields null; otherwise body
     * decoding runs on each call and any decode failure also yields null.
     */
    val bodyProvider: suspend () -> T? = fun(): suspend () -> T? {
        if (!success) return { null }
        return {
            try {
                response.a().a(typeInfo) as T
            } catch (e: Throwable) {
                null
            }
        }
    }()

    @OptIn(ExperimentalStdlibApi::class)
    val errorProvider: suspend () -> ErrorBody? = fun(): suspend () -> ErrorBody? {
        // Mirrors bodyProvider: on success no error body is read, and an unparseable error body
        // becomes null.
        if (success) return { null }
        return {
            try {
                val type = typeOf<ErrorBody>()
                response.a().a(w_2.c(type.javaType, ErrorBody::class, type)) as ErrorBody?
            } catch (e: Throwable) {
                null
            }
        }
    }()
}
