/*
 * Signals that a polled gift card came back with FAILED status.
 */
package com.rallara.mobile.common.pwgc.domain.usecase

class BadGiftCardPollingException : Throwable()
