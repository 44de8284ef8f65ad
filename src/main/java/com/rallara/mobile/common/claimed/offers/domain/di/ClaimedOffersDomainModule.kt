/*
 * Binds the claimed-offers use case in Koin, building it on the ClaimedOffersRepository single
 * from the data module.
 */
package com.rallara.mobile.common.claimed.offers.domain.di

import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCaseImpl
import com.rallara.mobile.common.claimed.offers.domain.repository.ClaimedOffersRepository
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import org.koin.dsl.module

val claimedOffersDomainModule = module {

    // A factory gives a new use case on each get; all of them share that one repository instance.
    factory<ClaimedOffersUseCase> {
        ClaimedOffersUseCaseImpl(
            claimedOffersRepository = get<ClaimedOffersRepository>(),
        )
    }

}
