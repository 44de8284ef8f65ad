/*
 * Thrown by the retry predicate when the last error was HTTP 404.
 */
package com.rallara.mobile.common.pwgc.domain.usecase

class BadStatusGiftCardException : Throwable()
