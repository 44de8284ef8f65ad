/*
 * Creates the DiscoverOffersRemoteDataSource by calling DiscoveryAppModule with a Context, a
 * CoroutineDispatcher, a DiscoverClientSupplier, a String ValueSupplier, the AppBuildConfiguration
 * and an AppMonitor. get() resolves those six providers on every call. It then goes through the
 * static provideDiscoverOffersRemoteDataSource, which null-checks the module's result before
 * returning it.
 */
package com.rallara.consumer.android.discover.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppBuildConfiguration;
import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersRemoteDataSource;
import com.rallara.consumer.android.utils.AppMonitor;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import com.rallara.consumer.android.aws.DiscoverClientSupplier;

import com.rallara.consumer.android.utils.ValueSupplier;

import javax.inject.Provider;

public final class DiscoveryAppModule_ProvideDiscoverOffersRemoteDataSourceFactory implements Factory<DiscoverOffersRemoteDataSource> {
    private final Provider<AppBuildConfiguration> buildConfigurationProvider;
    private final Provider<AppMonitor> appMonitorProvider;
    private final Provider<Context> appContextProvider;
    private final Provider<DiscoverClientSupplier> discoverClientSupplierProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final DiscoveryAppModule module;
    /**
     * The provider yields a ValueSupplier<String>, and that supplier object, not a String, is what
     * reaches the module.
     */
    private final Provider<ValueSupplier<String>> userUuidSupplierProvider;

    /**
     * Takes providers in a different order from the field declarations, and create and get()
     * follow this constructor order. Each provider type differs, so a misplaced argument will not
     * compile.
     */
    public DiscoveryAppModule_ProvideDiscoverOffersRemoteDataSourceFactory(DiscoveryAppModule module, Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DiscoverClientSupplier> discoverClientSupplierProvider, Provider<ValueSupplier<String>> userUuidSupplierProvider, Provider<AppBuildConfiguration> buildConfigurationProvider, Provider<AppMonitor> appMonitorProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.discoverClientSupplierProvider = discoverClientSupplierProvider;
        this.userUuidSupplierProvider = userUuidSupplierProvider;
        this.buildConfigurationProvider = buildConfigurationProvider;
        this.appMonitorProvider = appMonitorProvider;
    }

    public static DiscoveryAppModule_ProvideDiscoverOffersRemoteDataSourceFactory create(DiscoveryAppModule module, Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DiscoverClientSupplier> discoverClientSupplierProvider, Provider<ValueSupplier<String>> userUuidSupplierProvider, Provider<AppBuildConfiguration> buildConfigurationProvider, Provider<AppMonitor> appMonitorProvider) {
        return new DiscoveryAppModule_ProvideDiscoverOffersRemoteDataSourceFactory(module, appContextProvider, ioDispatcherProvider, discoverClientSupplierProvider, userUuidSupplierProvider, buildConfigurationProvider, appMonitorProvider);
    }

    /**
     * Arguments reach the module in the same order they arrive here, apart from the module itself.
     * Changing the module method's signature means updating this call and the get() call together.
     */
    public static DiscoverOffersRemoteDataSource provideDiscoverOffersRemoteDataSource(DiscoveryAppModule module, Context appContext, CoroutineDispatcher ioDispatcher, DiscoverClientSupplier discoverClientSupplier, ValueSupplier<String> userUuidSupplier, AppBuildConfiguration buildConfiguration, AppMonitor appMonitor) {
        DiscoverOffersRemoteDataSource dataSource = module.provideDiscoverOffersRemoteDataSource(appContext, ioDispatcher, discoverClientSupplier, userUuidSupplier, buildConfiguration, appMonitor);
        // The data source goes through Preconditions.checkNotNullFromProvides before being
        // returned. Keep this step ahead of the return.
        Preconditions.checkNotNullFromProvides(dataSource);
        // Returns only a non-null data source, since a null from the module makes the preceding
        // check throw NullPointerException.
        return dataSource;
    }

    @Override // javax.inject.Provider
    public DiscoverOffersRemoteDataSource get() {
        // Providers are asked left to right on every call, Context first and AppMonitor last.
        return provideDiscoverOffersRemoteDataSource(this.module, this.appContextProvider.get(), this.ioDispatcherProvider.get(), this.discoverClientSupplierProvider.get(), this.userUuidSupplierProvider.get(), this.buildConfigurationProvider.get(), this.appMonitorProvider.get());
    }
}
