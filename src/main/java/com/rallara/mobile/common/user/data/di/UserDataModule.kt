package com.rallara.mobile.common.user.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.user.data.api.UserRestApi
import ix.CashoutApiServiceDefinition
import ls.module
import o60.UserDataStore
import p60.DefaultUserLocalDataSource
import p60.DefaultUserRemoteDataSource
import p60.ProfileStore
import p60.ProfileStoreImpl
import p60.UserLocalDataSource
import p60.UserRemoteDataSource
import q60.ProfileDataSourceImpl
import q60.ProfileLocalSourceImpl
import q60.ProfileRemoteSourceImpl
import q60.ProfileServiceImpl
import s60.ProfileDataSource
import s60.ProfileLocalSource
import s60.ProfileRemoteSource
import uw.RestApiFactory
import z40.ProfileService

val userDataModule = module {

    single<UserLocalDataSource> {
        DefaultUserLocalDataSource(get())
    }

    single<ProfileLocalSource> {
        ProfileLocalSourceImpl(get<UserLocalDataSource>())
    }

    single<UserRemoteDataSource> {
        DefaultUserRemoteDataSource(get())
    }

    single<ProfileRemoteSource> {
        ProfileRemoteSourceImpl(get<UserRemoteDataSource>())
    }

    // ProfileService shares the same UserRemoteDataSource singleton as ProfileRemoteSource.
    single<ProfileService> {
        ProfileServiceImpl(get<UserRemoteDataSource>())
    }

    // ProfileDataSource is declared before ProfileStore; each single is resolved lazily on first
    // get, so declaration order here does not matter.
    single<ProfileDataSource> {
        ProfileDataSourceImpl(get<ProfileStore>())
    }

    single<ProfileStore> {
        ProfileStoreImpl(get<UserDataStore>())
    }

    // Binds UserRestApi as the UserDataStore; the RestApi is resolved with a parameter lambda that
    // builds a RestApiFactory definition from this scope and the CashoutApiServiceDefinition.
    single<UserDataStore> {
        UserRestApi(
            // The RestApi is resolved with parameters built from this scope
            get<RestApi> { RestApiFactory.create(this, get<CashoutApiServiceDefinition>()) },
            get(),
            get()
        )
    }
}
