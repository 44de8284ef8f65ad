package com.rallara.mobile.plugin.offerpayment.domain.usecase

/**
 * Use case to get the offer code status.
 */
interface GetOfferPaymentOfferCodeStatusUseCase {
    /**
     * The message is required and overrides Exception's nullable message, so it is never null.
     */
    class OfferCodeUnavailableException(override val message: String) : Exception()
}
