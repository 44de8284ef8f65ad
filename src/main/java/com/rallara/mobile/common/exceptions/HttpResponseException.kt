/*
 * Keeps the numeric code; code 404 with message "x" reads "code: 404, x".
 */
package com.rallara.mobile.common.exceptions

class HttpResponseException(
    val code: Int,
    message: String?
) : Exception("code: $code, $message")
