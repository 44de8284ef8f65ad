/*
 * Produces the PayAtThePumpDataSource binding by delegating to PatpDataModule.INSTANCE with an api
 * client, a Context, an I/O dispatcher and an AppMonitorInterface. The four providers are stored
 * at construction and read again on each get(). The static provides method null-checks the
 * module's result before handing it out. Unlike PayAtThePumpDataSourceImpl_Factory, this path
 * takes an AppMonitorInterface and no network-check function, so the module method decides how the
 * data source is assembled from these inputs.
 */
package com.rallara.consumer.android.patp.data.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.common.AppMonitorInterface;
import com.rallara.consumer.android.patp.data.datasource.PatpApiClient;
import com.rallara.consumer.android.patp.data.datasource.PayAtThePumpDataSource;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class PatpDataModule_ProvidesPayAtThePumpDataSourceFactory implements Factory<PayAtThePumpDataSource> {
    private final Provider<PatpApiClient> patpApiClientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    /**
     * Among the data-source factories shown, only this one carries an AppMonitorInterface. Its
     * value is passed through to the module untouched.
     */
    private final Provider<AppMonitorInterface> appMonitorInterfaceProvider;


    public PatpDataModule_ProvidesPayAtThePumpDataSourceFactory(Provider<PatpApiClient> patpApiClientProvider, Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppMonitorInterface> appMonitorInterfaceProvider) {
        this.patpApiClientProvider = patpApiClientProvider;
        this.contextProvider = contextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.appMonitorInterfaceProvider = appMonitorInterfaceProvider;
    }

    public static PatpDataModule_ProvidesPayAtThePumpDataSourceFactory create(Provider<PatpApiClient> patpApiClientProvider, Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppMonitorInterface> appMonitorInterfaceProvider) {
        return new PatpDataModule_ProvidesPayAtThePumpDataSourceFactory(patpApiClientProvider, contextProvider, ioDispatcherProvider, appMonitorInterfaceProvider);
    }

    /**
     * All four dependencies go straight to the module method, and its result goes through Preconditions.checkNotNullFromProvides
     * before it is returned. Reordering the module parameters means changing this call as well.
     */
    public static PayAtThePumpDataSource providesPayAtThePumpDataSource(PatpApiClient patpApiClient, Context context, CoroutineDispatcher ioDispatcher, AppMonitorInterface appMonitorInterface) {
        PayAtThePumpDataSource dataSource = PatpDataModule.INSTANCE.providesPayAtThePumpDataSource(patpApiClient, context, ioDispatcher, appMonitorInterface);
        Preconditions.checkNotNullFromProvides(dataSource);
        return dataSource;
    }

    @Override
    public PayAtThePumpDataSource get() {
        // The providers are read in the parameter order of providesPayAtThePumpDataSource (client,
        // context, dispatcher, monitor). Each get() reads all four again, so no argument is reused
        // from an earlier call.
        return providesPayAtThePumpDataSource(this.patpApiClientProvider.get(), this.contextProvider.get(), this.ioDispatcherProvider.get(), this.appMonitorInterfaceProvider.get());
    }
}
