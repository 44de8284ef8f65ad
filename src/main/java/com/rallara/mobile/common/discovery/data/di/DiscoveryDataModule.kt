package com.rallara.mobile.common.discovery.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.discovery.data.api.OffersDataSource
import com.rallara.mobile.common.discovery.data.api.OffersRestApi
import com.rallara.mobile.common.discovery.data.repository.AppPingRepositoryImpl
import com.rallara.mobile.common.discovery.domain.usecase.AppPingRepository
import com.rallara.mobile.common.storage.KeyValueStore
import org.koin.core.qualifier.named
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Bindings declared as factory create a new instance on every resolution.
 */
val discoveryDataModule = module {
    // The bindings below name types that exist nowhere in the tree (OffersApiSource,
    // DiscoveryApiClient, OffersApi, DiscoveryUseCase, OffersRemoteSource, OffersApiMapper,
    // OffersCache, DiscoveryCacheRepository, OffersSource, OffersLocalSource, DiscoveryCacheKeys,
    // DiscoveryMapper, CacheModule, DiscoveryRepository, DiscoveryService, CacheSettings,
    // OffersCacheFactory, OffersCacheStore) and nothing resolves them; they stay commented out
    // until those types exist.
    // factory<OffersApiSource> { DiscoveryApiClient(get()) }
    // factory<OffersApi> { DiscoveryUseCase(get()) }
    // factory<OffersRemoteSource> { OffersApiMapper(get()) }
    // factory<OffersCache> { DiscoveryCacheRepository(get()) }
    // factory<OffersSource> { OffersLocalSource(get()) }
    // The field cached is cleared on each new instance, so every resolution starts with it null.
    // factory<DiscoveryCacheKeys> { DiscoveryMapper().apply { cached = null } }
    // factory<CacheModule> { DiscoveryRepository(get(), get()) }
    // Registered as single, so every consumer shares one instance and the five-minute ttl set
    // here; a factory binding would give each consumer its own copy.
    // single<DiscoveryService> { CacheSettings().apply { ttl = 5.0.minutes } }
    // The RestApi instance is resolved with parameters built from the API client provider
    single<OffersDataSource> {
        OffersRestApi(
            get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Offers) }) },
            get<GetUserUuidUseCase>()
        )
    }
    // The app ping goes through the offers service; its last ping is kept in the plain store.
    single<AppPingRepository> { AppPingRepositoryImpl(get(), get<KeyValueStore>(named("platformKVStore"))) }
    // Single binding, so one store instance is shared by every consumer.
    // single<OffersCacheFactory> { OffersCacheStore() }
}
