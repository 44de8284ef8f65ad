/*
 * Supplies a YourGiftCardRepository to Dagger's object graph from five inputs: a ConfigProvider, a
 * MobileUIApiClient, an AppMonitor, a coroutine dispatcher and an RxJava Scheduler. The repository
 * is therefore handed both a coroutine and an RxJava execution context. create wraps the five
 * providers. Each get() resolves all five and passes them to the static method, which delegates
 * construction to RepositoryModule.INSTANCE. The factory caches nothing.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.aws.MobileUIApiClient;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardRepository;
import com.rallara.consumer.android.utils.AppMonitor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesYourGiftCardRepositoryFactory implements Factory<YourGiftCardRepository> {
    private final Provider<AppMonitor> appMonitorProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<MobileUIApiClient> mobileUiClientProvider;

    /**
     * Parameter order (config, API client, monitor, dispatcher, scheduler) is the order create,
     * get and the static method all use. The field declaration order does not matter.
     */
    public RepositoryModule_ProvidesYourGiftCardRepositoryFactory(Provider<ConfigProvider> provider, Provider<MobileUIApiClient> provider2, Provider<AppMonitor> provider3, Provider<CoroutineDispatcher> provider4, Provider<Scheduler> provider5) {
        this.configProvider = provider;
        this.mobileUiClientProvider = provider2;
        this.appMonitorProvider = provider3;
        this.ioDispatcherProvider = provider4;
        this.ioSchedulerProvider = provider5;
    }

    /**
     * A new factory is returned on each call, each holding its own references to the five given
     * providers.
     */
    public static RepositoryModule_ProvidesYourGiftCardRepositoryFactory create(Provider<ConfigProvider> provider, Provider<MobileUIApiClient> provider2, Provider<AppMonitor> provider3, Provider<CoroutineDispatcher> provider4, Provider<Scheduler> provider5) {
        return new RepositoryModule_ProvidesYourGiftCardRepositoryFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Callable without a factory instance. The result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static YourGiftCardRepository providesYourGiftCardRepository(ConfigProvider configProvider, MobileUIApiClient mobileUIApiClient, AppMonitor appMonitor, CoroutineDispatcher ioDispatcher, Scheduler ioScheduler) {
        YourGiftCardRepository repository = RepositoryModule.INSTANCE.providesYourGiftCardRepository(configProvider, mobileUIApiClient, appMonitor, ioDispatcher, ioScheduler);
        // A null from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override // javax.inject.Provider
    public YourGiftCardRepository get() {
        // The five providers are resolved left to right in constructor order. All five are fetched
        // again on each call, so a provider that fails stops the ones after it from being reached.
        return providesYourGiftCardRepository(this.configProvider.get(), this.mobileUiClientProvider.get(), this.appMonitorProvider.get(), this.ioDispatcherProvider.get(), this.ioSchedulerProvider.get());
    }
}
