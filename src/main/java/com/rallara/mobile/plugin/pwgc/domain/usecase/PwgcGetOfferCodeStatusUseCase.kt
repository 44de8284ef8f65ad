package com.rallara.mobile.plugin.pwgc.domain.usecase

/**
 * Use case interface; nests the exception thrown when an offer code is unavailable.
 */
internal interface PwgcGetOfferCodeStatusUseCase {

    /**
     * Thrown when an offer code is not available.
     */
    class OfferCodeUnavailableException(override val message: String) : Exception()
}
