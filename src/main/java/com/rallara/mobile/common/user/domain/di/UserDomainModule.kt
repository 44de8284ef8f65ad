package com.rallara.mobile.common.user.domain.di

import com.rallara.mobile.common.user.domain.usecase.UserPreferencesUseCaseImpl
import com.rallara.mobile.common.user.domain.usecase.UserUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import userdata.UserAccountRepository
import userdata.UserPreferencesRepository
import userdata.UserRepository
import userdomain.UserAccountUseCase
import userdomain.UserAccountUseCaseImpl
import userdomain.UserPreferencesUseCase
import userdomain.UserUseCase

/**
 * Each use case is a factory, so every injection gets a new wrapper; the repository it receives
 * comes from whatever scope that repository was declared with.
 */
public val userDomainModule: Module = module {
    factory<UserUseCase> {
        UserUseCaseImpl(get<UserRepository>())
    }
    factory<UserPreferencesUseCase> {
        UserPreferencesUseCaseImpl(get<UserPreferencesRepository>())
    }
    factory<UserAccountUseCase> {
        UserAccountUseCaseImpl(get<UserAccountRepository>())
    }
}
