/*
 * Registers the location stack as app-wide singletons in Hilt. The fused client, built from the
 * application context, is wrapped in FusedUserLocationProvider, which feeds a single
 * UserLocationDataSource. That data source backs the UserLocationRepository, so every repository
 * user shares one throttle cache and one mutex. A single marker Location is handed to the data
 * source and serves as its "not yet known" value.
 */
package com.rallara.consumer.android.location.data.di

import android.content.Context
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.rallara.consumer.android.location.data.datasource.UserLocationDataSource
import com.rallara.consumer.android.location.data.provider.FusedUserLocationProvider
import com.rallara.consumer.android.location.data.provider.UserLocationProvider
import com.rallara.consumer.android.location.data.repository.UserLocationRepositoryImpl
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object LocationDataModule {

    @Provides
    @Singleton
    fun providesFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    @Singleton
    fun providesUserLocationProvider(locationProviderClient: FusedLocationProviderClient): UserLocationProvider = FusedUserLocationProvider(
        fusedLocationClient = locationProviderClient,
    )

    const val initialUnknownLocationProvider = "upside.InitialUnknownLocationProvider"

    /**
     * One shared instance, marked by its provider name, that the data source compares against to
     * recognise a location that was never fetched.
     */
    val INITIAL_UNKNOWN_LOCATION =
        Location(initialUnknownLocationProvider)

    @Singleton
    @Provides
    fun providesUserLocationDataSource(
        locationProviderClient: UserLocationProvider,
    ): UserLocationDataSource {
        return UserLocationDataSource(
            locationProvider = locationProviderClient,
            initialUnknownLocation = INITIAL_UNKNOWN_LOCATION,
        )
    }

    @Provides
    @Singleton
    fun providesPayAtThePumpRepository(dataSource: UserLocationDataSource): UserLocationRepository {
        return UserLocationRepositoryImpl(dataSource)
    }
}
