package com.rallara.mobile.common.authholdpwgc.domain.usecase

import com.rallara.mobile.common.pwgc.data.api.PwgcApi
import com.rallara.mobile.common.pwgc.domain.usecase.GiftCardStatus
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/**
 * Whether the offer code of an auth hold (the gift card of the held payment method, given by its
 * uuid) is issued yet; a code that will not be issued throws [OfferCodeUnavailableException].
 */
interface AuthHoldPwgcGetOfferCodeStatusUseCase : SuspendAction<String, Boolean> {

      /**
       * Message is required and non-null, overriding Exception's nullable message.
       */
      class OfferCodeUnavailableException(override val message: String) : Exception()
}

internal class AuthHoldPwgcGetOfferCodeStatusUseCaseImpl(private val pwgcApi: PwgcApi) : AuthHoldPwgcGetOfferCodeStatusUseCase {
    override suspend fun invoke(param: String): Boolean = when (pwgcApi.getGiftCard(param).status) {
        GiftCardStatus.COMPLETED.value -> true
        GiftCardStatus.FAILED.value -> throw AuthHoldPwgcGetOfferCodeStatusUseCase.OfferCodeUnavailableException("Offer code $param unavailable")
        else -> false
    }
}
