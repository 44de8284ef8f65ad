/*
 * Builds PromoCodeViewModel with assisted injection. The factory stores providers for six injected
 * dependencies. get() combines a value from each with the caller-supplied PromoCodeOrigin and
 * builds the view model through newInstance. It does not implement Dagger's Factory because get()
 * needs that runtime argument; PromoCodeViewModel_Factory_Impl wraps it to expose the
 * create(origin) method of PromoCodeViewModel.Factory. Each get() call builds a new view model.
 */
package com.rallara.consumer.android.account.promocode;

import com.rallara.consumer.android.account.data.usecase.GetUserUseCase;
import com.rallara.consumer.android.account.promocode.analytics.PromoCodeAnalyticTracker;
import com.rallara.consumer.android.account.promocode.presentation.navigation.PromoCodeOrigin;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import javax.inject.Provider;

public final class PromoCodeViewModel_Factory {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Provides the ClaimPromoCodeUseCase that newInstance receives under the parameter name
   * savePromoCodeUseCase.
   */
  private final Provider<ClaimPromoCodeUseCase> savePromoCodeUseCaseProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<PromoCodeAnalyticTracker> promoCodeAnalyticTrackerProvider;

  public PromoCodeViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ClaimPromoCodeUseCase> savePromoCodeUseCaseProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PromoCodeAnalyticTracker> promoCodeAnalyticTrackerProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.savePromoCodeUseCaseProvider = savePromoCodeUseCaseProvider;
    this.configProvider = configProvider;
    this.promoCodeAnalyticTrackerProvider = promoCodeAnalyticTrackerProvider;
  }

  /**
   * The origin is not checked here; whatever value is passed, null included, reaches the
   * constructor unchanged.
   */
  public PromoCodeViewModel get(PromoCodeOrigin promoCodeOrigin) {
    // The origin goes sixth, between the config provider and the analytics tracker, matching the
    // constructor; it is the only argument not taken from a provider.
    return newInstance(getUserUseCaseProvider.get(), analyticsTrackerProvider.get(), prefsManagerProvider.get(), savePromoCodeUseCaseProvider.get(), configProvider.get(), promoCodeOrigin, promoCodeAnalyticTrackerProvider.get());
  }

  public static PromoCodeViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ClaimPromoCodeUseCase> savePromoCodeUseCaseProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PromoCodeAnalyticTracker> promoCodeAnalyticTrackerProvider) {
    return new PromoCodeViewModel_Factory(getUserUseCaseProvider, analyticsTrackerProvider, prefsManagerProvider, savePromoCodeUseCaseProvider, configProvider, promoCodeAnalyticTrackerProvider);
  }

  /**
   * Takes every dependency plus the origin directly, for callers that hold them without providers.
   */
  public static PromoCodeViewModel newInstance(GetUserUseCase getUserUseCase,
      GlobalAnalyticTracker analyticsTracker, PrefsManager prefsManager,
      ClaimPromoCodeUseCase savePromoCodeUseCase, ConfigProvider configProvider,
      PromoCodeOrigin promoCodeOrigin, PromoCodeAnalyticTracker promoCodeAnalyticTracker) {
    return new PromoCodeViewModel(getUserUseCase, analyticsTracker, prefsManager, savePromoCodeUseCase, configProvider, promoCodeOrigin, promoCodeAnalyticTracker);
  }
}
