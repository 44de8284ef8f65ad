/*
 * Registers app-wide single instances of the streak data layer with Hilt. The chain runs from the
 * API client to the remote data source and then to the repository, which also takes the local data
 * source. The local data source is built from the app's Realm configuration, and both data sources
 * run on the `@IoDispatcher` dispatcher.
 */
package com.rallara.consumer.android.userstreaks.di

import com.rallara.consumer.android.utils.ValueSupplier
import android.content.Context
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.common.AppMonitorInterface
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksApiClient
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksLocalDataSource
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import com.rallara.consumer.android.aws.MobileUIClientSupplier

@Module
@InstallIn(SingletonComponent::class)
object UserStreaksDataModule {
    /**
     * Although the client itself is a singleton, it still calls both suppliers on every fetch, so
     * it always uses the current client and user UUID.
     */
    @Provides
    @Singleton
    fun providesUserStreaksApiClient(
        apiSupplier: MobileUIClientSupplier,
        userUuid: ValueSupplier<String>
    ): UserStreaksApiClient {
        return UserStreaksApiClient(apiSupplier, userUuid)
    }

    @Provides
    @Singleton
    fun providesUserStreaksRemoteDataSource(
        apiClient: UserStreaksApiClient,
        context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        appMonitorInterface: AppMonitorInterface
    ): UserStreaksRemoteDataSource {
        // Passing the check as a lambda means network availability is read each time the data
        // source calls it, not just once when it is built.
        return UserStreaksRemoteDataSource(apiClient, { appMonitorInterface.isNetworkAvailable() }, context, ioDispatcher)
    }

    @Provides
    @Singleton
    fun providesUserStreaksLocalDataSource(
        appDependencyProvider: AppDependencyProvider,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): UserStreaksLocalDataSource {
        // The local data source reuses the Realm configuration held by the app's `realmHelper`, so
        // it reads and writes the same Realm as the rest of the app.
        return UserStreaksLocalDataSource(appDependencyProvider.realmHelper.configs, ioDispatcher)
    }

    /**
     * Hilt binds by return type, so this provides `UserStreaksRepository` whatever the function is
     * called.
     */
    @Provides
    @Singleton
    fun providesPayAtThePumpRepository(
        remoteDataSource: UserStreaksRemoteDataSource,
        localDataSource: UserStreaksLocalDataSource
    ): UserStreaksRepository {
        // The implementation takes the local data source first and then the remote one.
        return UserStreaksRepositoryImpl(localDataSource, remoteDataSource)
    }
}
