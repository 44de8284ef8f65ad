package com.rallara.mobile.common.location.data.di

import com.rallara.mobile.common.location.data.datasource.LocationDataSourceImpl
import com.rallara.mobile.common.location.data.datasource.LocationProviderImpl
import com.rallara.mobile.common.location.data.datasource.MockLocationDataSourceImpl
import com.rallara.mobile.common.location.data.repository.LocationRepositoryImpl
import f30.AppContextProvider
import o10.LocationDataSource
import o10.LocationProvider
import o10.MockLocationDataSource
import org.koin.core.module.Module
import org.koin.dsl.module
import q10.LocationRepository

/**
 * Every binding is a single, so the real and mock sources each keep one instance for the app's
 * lifetime.
 */
val locationDataModule: Module = module {
    single<LocationProvider> {
        LocationProviderImpl()
    }
    single<LocationDataSource> {
        LocationDataSourceImpl(
            applicationContext = get<AppContextProvider>(),
            locationProvider = get<LocationProvider>(),
        )
    }
    single<MockLocationDataSource> {
        MockLocationDataSourceImpl()
    }
    // The repository receives both sources and is the only binding here that depends on the mock
    // source.
    single<LocationRepository> {
        LocationRepositoryImpl(
            locationDataSource = get<LocationDataSource>(),
            mockLocationDataSource = get<MockLocationDataSource>(),
        )
    }
    // Supplies the FusedLocationProviderClient that LocationProviderImpl injects lazily.
    includes(platformLocationDataModule)
}
