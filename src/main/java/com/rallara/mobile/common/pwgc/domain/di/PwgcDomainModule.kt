/*
 * Koin module binding the pay-with-gift-card use cases as factories; gift-card lookup and payment
 * share the singleton PwgcApi, while cashback takes no dependencies.
 */
package com.rallara.mobile.common.pwgc.domain.di

import com.rallara.mobile.common.pwgc.data.api.PwgcApi
import com.rallara.mobile.common.pwgc.domain.usecase.GetCashbackForAmountUseCase
import com.rallara.mobile.common.pwgc.domain.usecase.GetCashbackForAmountUseCaseImpl
import com.rallara.mobile.common.pwgc.domain.usecase.GetGiftCardUseCase
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCase
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCaseImpl
import com.rallara.mobile.common.pwgc.domain.usecase.PwgcGiftCardUseCaseImpl
import org.koin.dsl.module

val pwgcDomainModule = module {
    factory<GetGiftCardUseCase> {
        // Each injection gets a new use case wrapping the one shared api.
        PwgcGiftCardUseCaseImpl(get<PwgcApi>())
    }

    // Also needs GetSelectedPaymentMethodUseCase, which this module does not declare; it must come
    // from another loaded module (the wallet's).
    factory<PaymentUseCase> {
        PaymentUseCaseImpl(get<PwgcApi>(), get())
    }

    // Built without arguments, so it resolves even when no api is bound.
    factory<GetCashbackForAmountUseCase> { GetCashbackForAmountUseCaseImpl() }
}
