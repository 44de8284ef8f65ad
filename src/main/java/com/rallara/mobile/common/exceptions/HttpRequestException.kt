/*
 * Wraps a throwable as the cause of a failed HTTP request.
 */
package com.rallara.mobile.common.exceptions

class HttpRequestException(cause: Throwable?) : Exception(cause)
