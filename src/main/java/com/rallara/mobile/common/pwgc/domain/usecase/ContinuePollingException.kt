/*
 * Thrown after a pending card's delay; the retry predicate retries only this.
 */
package com.rallara.mobile.common.pwgc.domain.usecase

internal class ContinuePollingException : Throwable()
