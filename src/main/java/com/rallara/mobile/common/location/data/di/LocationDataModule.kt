/*
 * Wires the location data layer into Koin. Each binding is a single, so one shared instance backs
 * each interface. The repository receives both the real and the mock data source. The real source
 * gets the provider plus a PermissionManager defined in another module.
 */
package com.rallara.mobile.common.location.data.di

import com.rallara.mobile.common.location.data.datasource.LocationDataSourceImpl
import com.rallara.mobile.common.location.data.datasource.LocationProviderImpl
import com.rallara.mobile.common.location.data.datasource.MockLocationDataSourceImpl
import com.rallara.mobile.common.location.data.repository.LocationRepositoryImpl
import com.rallara.mobile.common.location.data.datasource.LocationDataSource
import com.rallara.mobile.common.location.data.datasource.LocationProvider
import com.rallara.mobile.common.location.data.datasource.MockLocationDataSource
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.permissions.PermissionManager
import org.koin.core.module.Module
import org.koin.dsl.module

val locationDataModule: Module = module {
    single<LocationProvider> {
        LocationProviderImpl()
    }
    single<LocationDataSource> {
        LocationDataSourceImpl(
            permissionManager = get<PermissionManager>(),
            locationProvider = get<LocationProvider>(),
        )
    }
    single<MockLocationDataSource> {
        MockLocationDataSourceImpl()
    }
    single<LocationRepository> {
        LocationRepositoryImpl(
            locationDataSource = get<LocationDataSource>(),
            mockLocationDataSource = get<MockLocationDataSource>(),
        )
    }
    // Supplies the FusedLocationProviderClient that LocationProviderImpl injects. Without it,
    // collecting location updates fails when that client is first resolved.
    includes(platformLocationDataModule)
}
