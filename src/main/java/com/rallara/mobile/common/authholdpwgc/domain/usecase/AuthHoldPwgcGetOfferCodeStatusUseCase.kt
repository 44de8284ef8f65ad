package com.rallara.mobile.common.authholdpwgc.domain.usecase

interface AuthHoldPwgcGetOfferCodeStatusUseCase {

      /**
       * Message is required and non-null, overriding Exception's nullable message.
       */
      class OfferCodeUnavailableException(override val message: String) : Exception()
}
