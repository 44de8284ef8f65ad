package com.rallara.mobile.common.user.domain.di

import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.user.domain.usecase.GetUserEmailUseCase
import com.rallara.mobile.common.user.domain.usecase.GetUserEmailUseCaseImpl
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCaseImpl
import com.rallara.mobile.common.user.domain.usecase.SaveUserUuidUseCase
import com.rallara.mobile.common.user.domain.usecase.SaveUserUuidUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each use case is a factory, so every injection gets a new wrapper; the repository it receives
 * comes from whatever scope that repository was declared with.
 */
public val userDomainModule: Module = module {
    // UserUseCase, UserPreferencesUseCase, UserAccountUseCase, their Impls and repositories exist
    // nowhere in the tree and nothing resolves them; these stay commented out until they do.
    // factory<UserUseCase> {
    //     UserUseCaseImpl(get<UserRepository>())
    // }
    // factory<UserPreferencesUseCase> {
    //     UserPreferencesUseCaseImpl(get<UserPreferencesRepository>())
    // }
    // factory<UserAccountUseCase> {
    //     UserAccountUseCaseImpl(get<UserAccountRepository>())
    // }
    // The signed-in user's uuid, which the REST clients (offers, wallet, claimed offers) put in
    // their paths.
    factory<GetUserUuidUseCase> { GetUserUuidUseCaseImpl(get<StorageRepository>()) }
    factory<SaveUserUuidUseCase> { SaveUserUuidUseCaseImpl(get<StorageRepository>()) }
    factory<GetUserEmailUseCase> { GetUserEmailUseCaseImpl(get()) }
}
