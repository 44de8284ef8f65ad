/*
 * Thrown when a card is still pending after the attempt limit.
 */
package com.rallara.mobile.common.pwgc.domain.usecase

class PollingRetryLimitException : Throwable()
