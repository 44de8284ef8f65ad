/*
 * Registers the moments domain use cases in Koin as factories, so every injection builds a new use
 * case object. Two share the key-value store qualified as "platformKVStore", and two share
 * MomentsRepository, which the data module keeps as a singleton.
 */
package com.rallara.mobile.common.moments.domain.di

import org.koin.core.module.Module
import org.koin.dsl.module
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.moments.domain.usecase.GetMomentsUseCase
import com.rallara.mobile.common.moments.domain.usecase.GetMomentsUseCaseImpl
import com.rallara.mobile.common.moments.domain.usecase.PostMomentsScreenOfferActionUseCase
import com.rallara.mobile.common.moments.domain.usecase.PostMomentsScreenOfferActionUseCaseImpl
import com.rallara.mobile.common.moments.domain.repository.MomentsRepository
import com.rallara.mobile.common.moments.domain.usecase.BackgroundLocationCheckUseCase
import com.rallara.mobile.common.moments.domain.usecase.IncrementAmountOfTransactionsUseCase
import com.rallara.mobile.common.moments.domain.usecase.IncrementAmountOfTransactionsUseCaseImpl
import com.rallara.mobile.common.moments.domain.usecase.ShouldAskAboutBackgroundLocationUseCaseImpl
import org.koin.core.qualifier.named

public val momentsDomainModule: Module = module {
    factory<GetMomentsUseCase> {
        GetMomentsUseCaseImpl(
            repository = get<MomentsRepository>(),
            locationRepository = get<LocationRepository>(),
        )
    }

    factory<PostMomentsScreenOfferActionUseCase> {
        PostMomentsScreenOfferActionUseCaseImpl(get<MomentsRepository>())
    }

    // The qualifier must match the name the store was registered under; a mismatch surfaces only
    // as a resolution failure when this factory first runs.
    factory<IncrementAmountOfTransactionsUseCase> {
        IncrementAmountOfTransactionsUseCaseImpl(get(named("platformKVStore")))
    }

    // The interface and implementation names differ; the second constructor argument is resolved
    // by inferred type.
    factory<BackgroundLocationCheckUseCase> {
        ShouldAskAboutBackgroundLocationUseCaseImpl(get(named("platformKVStore")), get())
    }
}
