/*
 * Builds OnboardingFlowViewModel instances from four providers: a promo code claim use case, a gas
 * type save use case, an analytics tracker and a config provider. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor with them in that order. As
 * a result, every get() call yields a new view model. The static create and newInstance methods
 * let callers build the factory or the view model without going through get().
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding;

import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase;
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCase;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingFlowViewModel_Factory implements Factory<OnboardingFlowViewModel> {
  private final Provider<ClaimPromoCodeUseCase> savePromoCodeUseCaseProvider;

  private final Provider<SaveGasTypeUseCase> saveGasTypeUseCaseProvider;

  private final Provider<DiscoverOnboardingAnalyticTracker> analyticsTrackerProvider;

  private final Provider<ConfigProvider> configProvider;

  public OnboardingFlowViewModel_Factory(Provider<ClaimPromoCodeUseCase> savePromoCodeUseCaseProvider,
      Provider<SaveGasTypeUseCase> saveGasTypeUseCaseProvider,
      Provider<DiscoverOnboardingAnalyticTracker> analyticsTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    this.savePromoCodeUseCaseProvider = savePromoCodeUseCaseProvider;
    this.saveGasTypeUseCaseProvider = saveGasTypeUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OnboardingFlowViewModel get() {
    // Argument order must match the constructor: claim use case, gas type use case, tracker,
    // config. The constructor and this call must change together, since newInstance forwards the
    // arguments positionally.
    return newInstance(savePromoCodeUseCaseProvider.get(), saveGasTypeUseCaseProvider.get(), analyticsTrackerProvider.get(), configProvider.get());
  }

  public static OnboardingFlowViewModel_Factory create(
      Provider<ClaimPromoCodeUseCase> savePromoCodeUseCaseProvider,
      Provider<SaveGasTypeUseCase> saveGasTypeUseCaseProvider,
      Provider<DiscoverOnboardingAnalyticTracker> analyticsTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    return new OnboardingFlowViewModel_Factory(savePromoCodeUseCaseProvider, saveGasTypeUseCaseProvider, analyticsTrackerProvider, configProvider);
  }

  public static OnboardingFlowViewModel newInstance(ClaimPromoCodeUseCase savePromoCodeUseCase,
      SaveGasTypeUseCase saveGasTypeUseCase, DiscoverOnboardingAnalyticTracker analyticsTracker,
      ConfigProvider configProvider) {
    return new OnboardingFlowViewModel(savePromoCodeUseCase, saveGasTypeUseCase, analyticsTracker, configProvider);
  }
}
