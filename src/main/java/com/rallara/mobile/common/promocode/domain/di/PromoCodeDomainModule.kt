/*
 * Koin module that registers the promo-code use cases as factories, so each injection builds a new
 * instance.
 */
package com.rallara.mobile.common.promocode.domain.di

import org.koin.dsl.module
import com.rallara.mobile.common.promocode.domain.repository.PromoCodeRepository
import com.rallara.mobile.common.promocode.domain.usecase.GetPromoCodeUseCase
import com.rallara.mobile.common.promocode.domain.usecase.PromoCodeUseCase
import com.rallara.mobile.common.promocode.domain.usecase.PromoCodeUseCaseImpl

val promoCodeDomainModule = module {
    factory<PromoCodeUseCase> {
        // Resolution fails unless another loaded module binds PromoCodeRepository.
        PromoCodeUseCaseImpl(
            repository = get<PromoCodeRepository>()
        )
    }
    factory { GetPromoCodeUseCase() }
}
