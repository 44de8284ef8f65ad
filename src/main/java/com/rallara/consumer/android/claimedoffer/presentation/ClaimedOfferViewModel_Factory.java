/*
 * Dagger factory for ClaimedOfferViewModel, combining a claimed-offers use case, a site lookup use
 * case, a coroutine dispatcher and a config provider. It needs no caller-supplied value, so it
 * implements Factory directly and get takes no arguments. Each get call reads all four providers
 * and builds a new view model through newInstance, while create only stores them.
 */
package com.rallara.consumer.android.claimedoffer.presentation;

import com.rallara.consumer.android.claimedoffer.domain.GetClaimedOffersUseCase;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.history.domain.GetSiteByUuidUseCase;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class ClaimedOfferViewModel_Factory implements Factory<ClaimedOfferViewModel> {
  private final Provider<GetClaimedOffersUseCase> getClaimedOffersUseCaseProvider;

  private final Provider<GetSiteByUuidUseCase> getSiteByUuidUseCaseProvider;

  /**
   * The dispatcher comes from the graph, so the view model receives whichever CoroutineDispatcher
   * is bound there.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ConfigProvider> configProvider;

  public ClaimedOfferViewModel_Factory(Provider<GetClaimedOffersUseCase> getClaimedOffersUseCaseProvider,
      Provider<GetSiteByUuidUseCase> getSiteByUuidUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ConfigProvider> configProvider) {
    this.getClaimedOffersUseCaseProvider = getClaimedOffersUseCaseProvider;
    this.getSiteByUuidUseCaseProvider = getSiteByUuidUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ClaimedOfferViewModel get() {
    // Providers are read in constructor argument order. If one throws, construction stops before
    // the later providers are read.
    return newInstance(getClaimedOffersUseCaseProvider.get(), getSiteByUuidUseCaseProvider.get(), dispatcherProvider.get(), configProvider.get());
  }

  public static ClaimedOfferViewModel_Factory create(
      Provider<GetClaimedOffersUseCase> getClaimedOffersUseCaseProvider,
      Provider<GetSiteByUuidUseCase> getSiteByUuidUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ConfigProvider> configProvider) {
    return new ClaimedOfferViewModel_Factory(getClaimedOffersUseCaseProvider, getSiteByUuidUseCaseProvider, dispatcherProvider, configProvider);
  }

  public static ClaimedOfferViewModel newInstance(
      GetClaimedOffersUseCase getClaimedOffersUseCase,
      GetSiteByUuidUseCase getSiteByUuidUseCase, CoroutineDispatcher dispatcher,
      ConfigProvider configProvider) {
    // Static path that callers can use directly when all four dependencies are already in hand.
    return new ClaimedOfferViewModel(getClaimedOffersUseCase, getSiteByUuidUseCase, dispatcher, configProvider);
  }
}
