package com.rallara.mobile.common.pwgc.domain.di

import com.rallara.mobile.common.pwgc.domain.usecase.PwgcDetailsUseCaseImpl
import org.koin.dsl.module
import pwgcrepository.PwgcRepository
import pwgcusecase.PwgcDetailsUseCase
import pwgcusecase.PwgcFormatter
import pwgcusecase.PwgcFormatterImpl
import pwgcusecase.PwgcUseCase
import pwgcusecase.PwgcUseCaseImpl
import user.UserRepository

/**
 * Every binding here is a factory, so callers get new instances while the repositories they wrap
 * stay shared singletons.
 */
val pwgcDomainModule = module {
    factory<PwgcUseCase> {
        PwgcUseCaseImpl(get<PwgcRepository>())
    }

    // Also needs UserRepository, which this module does not declare; it must come from another
    // loaded module.
    factory<PwgcDetailsUseCase> {
        PwgcDetailsUseCaseImpl(get<PwgcRepository>(), get<UserRepository>())
    }

    factory<PwgcFormatter> {
        PwgcFormatterImpl()
    }
}
