/*
 * Pairs a Ktor response with its expected body type and builds suspend readers for the success
 * body and the error body. The 2xx check decides which of the two may read the body, and the other
 * always returns null.
 */
package com.rallara.mobile.common.api.base

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlin.PublishedApi
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import kotlin.coroutines.cancellation.CancellationException

@PublishedApi
internal class HttpResponseData<T>(val response: HttpResponse, val typeInfo: TypeInfo) {
    val statusCode: Int = response.status.value
    val success: Boolean = statusCode in 200..299

    /**
     * The anonymous function runs once during construction and picks the lambda. Cancellation is
     * rethrown so coroutine cancellation still propagates, and any other read or decode failure
     * becomes null.
     */
    val bodyProvider: suspend () -> T? = fun(): suspend () -> T? {
        if (!success) return { null }
        return {
            try {
                response.call.bodyNullable(typeInfo) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }
    }()

    @OptIn(ExperimentalStdlibApi::class)
    val errorProvider: suspend () -> ErrorBody? = fun(): suspend () -> ErrorBody? {
        if (success) return { null }
        return {
            try {
                response.call.bodyNullable(typeInfo<ErrorBody>()) as ErrorBody?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }
    }()
}
