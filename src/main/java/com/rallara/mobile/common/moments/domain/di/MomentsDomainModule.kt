package com.rallara.mobile.common.moments.domain.di

import org.koin.core.module.Module
import org.koin.dsl.module
import com.rallara.mobile.common.moments.domain.usecase.GetMomentsUseCase
import com.rallara.mobile.common.moments.domain.usecase.GetMomentsUseCaseImpl
import com.rallara.mobile.common.moments.domain.usecase.MarkMomentsReadUseCaseImpl
import com.rallara.mobile.common.moments.domain.usecase.ObserveMomentsUseCaseImpl
import momentsrepository.MomentsRepository
import momentsusecase.MarkMomentsReadUseCase
import momentsusecase.ObserveMomentsUseCase
import settings.MomentsSettings

/**
 * Use cases are factories: each get() builds a fresh, stateless wrapper, while the
 * MomentsRepository they receive is the shared single.
 */
public val momentsDomainModule: Module = module {
    factory<GetMomentsUseCase> {
        // MomentsSettings must be registered in another module, or resolution fails when this
        // factory runs.
        GetMomentsUseCaseImpl(
            momentsRepository = get<MomentsRepository>(),
            momentsSettings = get<MomentsSettings>(),
        )
    }

    factory<ObserveMomentsUseCase> {
        ObserveMomentsUseCaseImpl(get<MomentsRepository>())
    }

    factory<MarkMomentsReadUseCase> {
        MarkMomentsReadUseCaseImpl(get<MomentsRepository>())
    }
}
