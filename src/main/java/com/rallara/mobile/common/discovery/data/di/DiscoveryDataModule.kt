package com.rallara.mobile.common.discovery.data.di

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.discovery.data.api.OffersRestApi
import ix.ApiClientProvider
import ix.CashoutMapper
import kotlin.time.Duration.Companion.minutes
import ls.buildModule
import sz.ApiClient
import tz.DiscoveryApiClient
import tz.DiscoveryCacheKeys
import tz.DiscoveryMapper
import tz.OffersApiMapper
import tz.OffersApiSource
import tz.OffersLocalSource
import tz.OffersRemoteSource
import tz.OffersSource
import uw.RestApiFactory
import uz.CacheSettings
import uz.DiscoveryCacheRepository
import uz.DiscoveryRepository
import uz.DiscoveryUseCase
import uz.OffersCacheStore
import yz.CacheModule
import yz.DiscoveryService
import yz.OffersApi
import yz.OffersCache
import yz.OffersCacheFactory

/**
 * Bindings declared as factory create a new instance on every resolution.
 */
val discoveryDataModule = buildModule {
    factory<OffersApiSource> { DiscoveryApiClient(get()) }
    factory<OffersApi> { DiscoveryUseCase(get()) }
    factory<OffersRemoteSource> { OffersApiMapper(get()) }
    factory<OffersCache> { DiscoveryCacheRepository(get()) }
    factory<OffersSource> { OffersLocalSource(get()) }
    // The field cached is cleared on each new instance, so every resolution starts with it null.
    factory<DiscoveryCacheKeys> { DiscoveryMapper().apply { cached = null } }
    factory<CacheModule> { DiscoveryRepository(get(), get()) }
    // Registered as single, so every consumer shares one instance and the five-minute ttl set
    // here; a factory binding would give each consumer its own copy.
    single<DiscoveryService> { CacheSettings().apply { ttl = 5.0.minutes } }
    // The RestApi instance is resolved with parameters built from the API client provider
    single<ApiClient> { OffersRestApi(get<RestApi> { RestApiFactory.parametersFor(this, get<ApiClientProvider>()) }, get<CashoutMapper>()) }
    // Single binding, so one store instance is shared by every consumer.
    single<OffersCacheFactory> { OffersCacheStore() }
}
