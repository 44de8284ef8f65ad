/*
 * Dagger module that wires the discover offers data layer: a remote data source, a repository
 * built on it, and an expiry repository fed from config. The offers repository takes the data
 * source provided here, so requesting the repository builds the data source first.
 */
package com.rallara.consumer.android.discover.di

import com.rallara.consumer.android.utils.ValueSupplier

import android.content.Context

import com.rallara.consumer.android.AppBuildConfiguration
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersRemoteDataSource
import com.rallara.consumer.android.discover.data.repository.DiscoverOfferExpiryRepositoryImpl
import com.rallara.consumer.android.discover.data.repository.DiscoverOffersRepositoryImpl
import com.rallara.consumer.android.discover.domain.repository.DiscoverOfferExpiryRepository
import com.rallara.consumer.android.discover.domain.repository.DiscoverOffersRepository
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.utils.AppMonitor

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

import com.rallara.consumer.android.aws.DiscoverClientSupplier

@Module
class DiscoveryAppModule {

    /**
     * Network availability is wrapped in a lambda, so appMonitor is queried each time the data
     * source invokes the block, not once when this provider runs.
     */
    @Provides
    fun provideDiscoverOffersRemoteDataSource(
        appContext: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        discoverClientSupplier: DiscoverClientSupplier,
        userUuidSupplier: ValueSupplier<String>,
        buildConfiguration: AppBuildConfiguration,
        appMonitor: AppMonitor
    ): DiscoverOffersRemoteDataSource {
        return DiscoverOffersRemoteDataSource(
            discoverClientSupplier = discoverClientSupplier,
            userUuidSupplier = userUuidSupplier,
            buildConfiguration = buildConfiguration,
            isNetworkAvailableBlock = { appMonitor.isNetworkAvailable() },
            appContext = appContext,
            ioDispatcher = ioDispatcher
        )
    }

    /**
     * Returns the implementation under the domain interface, so consumers depend only on
     * DiscoverOffersRepository.
     */
    @Provides
    fun providesDiscoverOffersRepository(
        dataSource: DiscoverOffersRemoteDataSource
    ): DiscoverOffersRepository =
        DiscoverOffersRepositoryImpl(
            dataSource = dataSource
        )

    /**
     * The trailing lambda reads configProvider.screenExpiryTime each time the repository invokes
     * it, so a changed config value is seen without rebuilding the repository.
     */
    @Provides
    fun providesDiscoverOfferExpiryRepository(configProvider: ConfigProvider): DiscoverOfferExpiryRepository =
        DiscoverOfferExpiryRepositoryImpl { configProvider.screenExpiryTime }


}
