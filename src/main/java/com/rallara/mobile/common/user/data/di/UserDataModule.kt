/*
 * Registers the user data layer with Koin as singletons, each built on first request and shared
 * afterwards. Profile wrappers sit on the local and remote user sources, and the profile store
 * chain ends at a REST client for the cash-out environment. Dependencies are resolved by type, so
 * declaration order here does not matter.
 */
package com.rallara.mobile.common.user.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.user.data.api.UserRestApi
import com.rallara.mobile.common.user.data.datasource.DefaultUserLocalDataSource
import com.rallara.mobile.common.user.data.datasource.DefaultUserRemoteDataSource
import com.rallara.mobile.common.user.data.datasource.ProfileDataSource
import com.rallara.mobile.common.user.data.datasource.ProfileDataSourceImpl
import com.rallara.mobile.common.user.data.datasource.ProfileLocalSource
import com.rallara.mobile.common.user.data.datasource.ProfileLocalSourceImpl
import com.rallara.mobile.common.user.data.datasource.ProfileRemoteSource
import com.rallara.mobile.common.user.data.datasource.ProfileRemoteSourceImpl
import com.rallara.mobile.common.user.data.datasource.ProfileService
import com.rallara.mobile.common.user.data.datasource.ProfileServiceImpl
import com.rallara.mobile.common.user.data.datasource.ProfileStore
import com.rallara.mobile.common.user.data.datasource.ProfileStoreImpl
import com.rallara.mobile.common.user.data.datasource.UserDataStore
import com.rallara.mobile.common.user.data.datasource.UserLocalDataSource
import com.rallara.mobile.common.user.data.datasource.UserRemoteDataSource
import com.rallara.mobile.common.user.data.repository.UserRepositoryImpl
import com.rallara.mobile.common.user.domain.repository.UserRepository
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val userDataModule = module {

    single<UserLocalDataSource> {
        DefaultUserLocalDataSource()
    }

    single<ProfileLocalSource> {
        ProfileLocalSourceImpl(get<UserLocalDataSource>())
    }

    single<UserRemoteDataSource> {
        // The argument's type is inferred from the constructor, and it must be registered in a
        // loaded module or creation fails at first use.
        DefaultUserRemoteDataSource(get())
    }

    single<ProfileRemoteSource> {
        ProfileRemoteSourceImpl(get<UserRemoteDataSource>())
    }

    // Shares the same UserRemoteDataSource instance as ProfileRemoteSourceImpl.
    single<ProfileService> {
        ProfileServiceImpl(get<UserRemoteDataSource>())
    }

    // ProfileStore is declared below, which is fine because get resolves only when this singleton
    // is first created.
    single<ProfileDataSource> {
        ProfileDataSourceImpl(get<ProfileStore>())
    }

    single<ProfileStore> {
        ProfileStoreImpl(get<UserDataStore>())
    }

    // Binds UserRestApi as the UserDataStore; the user's account is served by the cash-out service.
    single<UserDataStore> {
        // The inner parametersOf builds an ApiClientProviderImpl for the Cashout environment and
        // hands it to the RestApi definition as a parameter.
        UserRestApi(
            get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Cashout) }) },
            get()
        )
    }

    // The signed-in user's account: a fresh read is kept for the session.
    single<UserRepository> { UserRepositoryImpl(get(), get()) }
}
