/*
 * Registers a Koin factory, so each request for NewUserUseCase builds a new NewUserUseCaseDefault
 * from an injected dependency.
 */
package com.rallara.mobile.common.onboarding.domain.di

import com.rallara.mobile.common.onboarding.domain.usecase.NewUserUseCase
import com.rallara.mobile.common.onboarding.domain.usecase.NewUserUseCaseDefault
import org.koin.dsl.module

val onboardingDomainModule = module {
    factory<NewUserUseCase> { NewUserUseCaseDefault(get()) }
}
