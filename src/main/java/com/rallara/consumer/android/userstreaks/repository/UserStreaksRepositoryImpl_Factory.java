/*
 * Builds UserStreaksRepositoryImpl for Dagger from a local and a remote streaks data source, each
 * held behind a provider. get resolves the local source first and then the remote one, and passes
 * both to newInstance, which calls the constructor. create wires the factory from providers, and
 * newInstance builds a repository from sources that are already resolved.
 */
package com.rallara.consumer.android.userstreaks.repository;

import com.rallara.consumer.android.userstreaks.datasource.UserStreaksLocalDataSource;
import com.rallara.consumer.android.userstreaks.datasource.UserStreaksRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStreaksRepositoryImpl_Factory implements Factory<UserStreaksRepositoryImpl> {
    private final Provider<UserStreaksLocalDataSource> localDataSourceProvider;

    private final Provider<UserStreaksRemoteDataSource> remoteDataSourceProvider;

    public UserStreaksRepositoryImpl_Factory(Provider<UserStreaksLocalDataSource> localDataSourceProvider,
            Provider<UserStreaksRemoteDataSource> remoteDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static UserStreaksRepositoryImpl_Factory create(
            Provider<UserStreaksLocalDataSource> localDataSourceProvider,
            Provider<UserStreaksRemoteDataSource> remoteDataSourceProvider) {
        return new UserStreaksRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
    }

    /**
     * Argument order follows the constructor, with the local source first and the remote source
     * second.
     */
    public static UserStreaksRepositoryImpl newInstance(UserStreaksLocalDataSource localDataSource,
            UserStreaksRemoteDataSource remoteDataSource) {
        return new UserStreaksRepositoryImpl(localDataSource, remoteDataSource);
    }

    @Override
    public UserStreaksRepositoryImpl get() {
        // Every call constructs a fresh repository and asks both providers again.
        return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }
}
