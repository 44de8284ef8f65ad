/*
 * Builds HistoryDetailViewModel from five providers: three UUID lookup use cases, a mapper and a
 * coroutine dispatcher. create wraps the providers, get resolves all five on each call and passes
 * them to newInstance, and newInstance holds the single constructor call. Nothing is resolved
 * before get is called.
 */
package com.rallara.consumer.android.history.details.rebrand;

import com.rallara.consumer.android.history.domain.GetOfferBannerByUuidUseCase;
import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCase;
import com.rallara.consumer.android.history.domain.GetSiteByUuidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryDetailViewModel_Factory implements Factory<HistoryDetailViewModel> {
    private final Provider<GetOfferByUuidUseCase> getOfferByUuidUseCaseProvider;

    private final Provider<GetSiteByUuidUseCase> getSiteByUuidUseCaseProvider;

    private final Provider<GetOfferBannerByUuidUseCase> getOfferBannerByUuidUseCaseProvider;

    // Bound elsewhere to a HistoryDetailMapper implementation, such as the one
    // HistoryDetailMapperImpl_Factory supplies.
    private final Provider<HistoryDetailMapper> mapperProvider;

    // Passed into the view model unchanged; which dispatcher it is depends on the binding.
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public HistoryDetailViewModel_Factory(
                                          Provider<GetOfferByUuidUseCase> getOfferByUuidUseCaseProvider,
                                          Provider<GetSiteByUuidUseCase> getSiteByUuidUseCaseProvider,
                                          Provider<GetOfferBannerByUuidUseCase> getOfferBannerByUuidUseCaseProvider,
                                          Provider<HistoryDetailMapper> mapperProvider,
                                          Provider<CoroutineDispatcher> dispatcherProvider) {
        this.getOfferByUuidUseCaseProvider = getOfferByUuidUseCaseProvider;
        this.getSiteByUuidUseCaseProvider = getSiteByUuidUseCaseProvider;
        this.getOfferBannerByUuidUseCaseProvider = getOfferBannerByUuidUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public HistoryDetailViewModel get() {
        // Resolves the providers in argument order. A new view model is built on every call,
        // whatever the providers' scopes are.
        return newInstance(getOfferByUuidUseCaseProvider.get(), getSiteByUuidUseCaseProvider.get(), getOfferBannerByUuidUseCaseProvider.get(), mapperProvider.get(), dispatcherProvider.get());
    }

    public static HistoryDetailViewModel_Factory create(
            Provider<GetOfferByUuidUseCase> getOfferByUuidUseCaseProvider,
            Provider<GetSiteByUuidUseCase> getSiteByUuidUseCaseProvider,
            Provider<GetOfferBannerByUuidUseCase> getOfferBannerByUuidUseCaseProvider,
            Provider<HistoryDetailMapper> mapperProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new HistoryDetailViewModel_Factory(getOfferByUuidUseCaseProvider, getSiteByUuidUseCaseProvider, getOfferBannerByUuidUseCaseProvider, mapperProvider, dispatcherProvider);
    }

    // The parameter order must match the view model constructor, because the values are passed
    // through positionally.
    public static HistoryDetailViewModel newInstance(
            GetOfferByUuidUseCase getOfferByUuidUseCase, GetSiteByUuidUseCase getSiteByUuidUseCase,
            GetOfferBannerByUuidUseCase getOfferBannerByUuidUseCase, HistoryDetailMapper mapper,
            CoroutineDispatcher dispatcher) {
        return new HistoryDetailViewModel(getOfferByUuidUseCase, getSiteByUuidUseCase, getOfferBannerByUuidUseCase, mapper, dispatcher);
    }
}
