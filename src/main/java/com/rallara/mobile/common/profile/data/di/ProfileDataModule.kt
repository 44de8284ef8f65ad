/*
 * Wires the profile data layer into Koin as singletons: a settings repository over storage, a
 * platform repository, and a CCPA chain running from CcpaRepository through CcpaRemoteDataSource
 * to a RestApi-backed CcpaApi. Koin resolves each get only when a definition is first requested,
 * so declaration order inside the module does not matter. Because CcpaApi is a single, an
 * ApiClientConfig passed as a parameter only takes effect on the first resolution, and later
 * callers receive the cached instance.
 */
package com.rallara.mobile.common.profile.data.di

import apiclient.ApiAuthProvider
import apiclient.ApiClientConfig
import apiclient.ApiErrorHandler
import apiclient.ConfiguredApiClientProvider
import apimonitoring.ApiMonitor
import apiparams.ApiParameters
import apitarget.ApiTarget
import apitarget.ApiTargetResolver
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.profile.data.api.CcpaRestApi
import org.koin.dsl.module
import profileapi.CcpaApi
import profiledatasource.CcpaRemoteDataSource
import profiledatasource.CcpaRemoteDataSourceImpl
import profiledatasource.ProfilePlatformDataSource
import profiledomain.CcpaRepository
import profiledomain.ProfilePlatformRepository
import profiledomain.ProfileSettingsRepository
import profilerepository.CcpaRepositoryImpl
import profilerepository.ProfilePlatformRepositoryImpl
import profilerepository.ProfileSettingsRepositoryImpl
import com.rallara.mobile.common.storage.StorageRepository

val profileDataModule = module {
    single<ProfileSettingsRepository> {
        ProfileSettingsRepositoryImpl(get<StorageRepository>())
    }
    single<ProfilePlatformRepository> {
        ProfilePlatformRepositoryImpl(get<ProfilePlatformDataSource>())
    }
    single<CcpaRepository> {
        CcpaRepositoryImpl(get<CcpaRemoteDataSource>())
    }
    single<CcpaRemoteDataSource> {
        CcpaRemoteDataSourceImpl(get<CcpaApi>())
    }
    // The API client config is taken from the definition parameters when the caller supplies it,
    // otherwise from the container.
    single<CcpaApi> { params ->
        CcpaRestApi(
            RestApi(
                get<HttpJsonClient>(),
                get<ConfiguredApiClientProvider>(parameters = {
                    ApiParameters.forTarget(ApiTarget.Remote.Primary)
                }),
                params.getOrNull<ApiClientConfig>() ?: get<ApiClientConfig>(),
                get<ApiAuthProvider>(),
                get<ApiErrorHandler>(),
                get<ApiTargetResolver>(),
                get<ApiMonitor>(),
            )
        )
    }
    // ProfilePlatformRepositoryImpl needs ProfilePlatformDataSource, which only the included
    // platform module provides; without this include, that lookup fails at runtime.
    includes(platformProfileDataModule)
}
