/*
 * Builds PromoCodeAndGasTypeViewModel from seven provided dependencies plus one value known only
 * at call time, the gasTypeOnly flag. Because get needs that argument, this class implements no
 * Factory interface; PromoCodeAndGasTypeViewModel_Factory_Impl wraps it to expose create(boolean).
 * Each get call resolves all seven providers and passes them, with the flag, to newInstance in
 * constructor order.
 */
package com.rallara.consumer.android.account.promocodes.presentation;

import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker;
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTracker;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase;
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCase;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.AppMonitor;

import javax.inject.Provider;

public final class PromoCodeAndGasTypeViewModel_Factory {
  private final Provider<AppMonitor> appMonitorProvider;

  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  /**
   * Supplies the ClaimPromoCodeUseCase argument that newInstance receives as
   * claimPromoCodeUseCase, even though the field name differs.
   */
  private final Provider<ClaimPromoCodeUseCase> savePromoCodeUseCaseProvider;

  private final Provider<SaveGasTypeUseCase> saveGasTypeUseCaseProvider;

  /**
   * This field is a Provider of ConfigProvider; a ConfigProvider object exists only after get() is
   * called on it.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<PromoCodeAndGasAnalyticTracker> promoCodeAndGasAnalyticTrackerProvider;

  private final Provider<GasTypeSelectionAnalyticsTracker> gasTypeSelectionAnalyticsTrackerProvider;

  public PromoCodeAndGasTypeViewModel_Factory(Provider<AppMonitor> appMonitorProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<ClaimPromoCodeUseCase> savePromoCodeUseCaseProvider,
      Provider<SaveGasTypeUseCase> saveGasTypeUseCaseProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PromoCodeAndGasAnalyticTracker> promoCodeAndGasAnalyticTrackerProvider,
      Provider<GasTypeSelectionAnalyticsTracker> gasTypeSelectionAnalyticsTrackerProvider) {
    this.appMonitorProvider = appMonitorProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.savePromoCodeUseCaseProvider = savePromoCodeUseCaseProvider;
    this.saveGasTypeUseCaseProvider = saveGasTypeUseCaseProvider;
    this.configProvider = configProvider;
    this.promoCodeAndGasAnalyticTrackerProvider = promoCodeAndGasAnalyticTrackerProvider;
    this.gasTypeSelectionAnalyticsTrackerProvider = gasTypeSelectionAnalyticsTrackerProvider;
  }

  public PromoCodeAndGasTypeViewModel get(boolean gasTypeOnly) {
    // For example, get(true) asks each of the seven providers once and then calls newInstance with
    // those values followed by true, so every call yields a new view model.
    return newInstance(appMonitorProvider.get(), analyticTrackerProvider.get(), savePromoCodeUseCaseProvider.get(), saveGasTypeUseCaseProvider.get(), configProvider.get(), promoCodeAndGasAnalyticTrackerProvider.get(), gasTypeSelectionAnalyticsTrackerProvider.get(), gasTypeOnly);
  }

  public static PromoCodeAndGasTypeViewModel_Factory create(
      Provider<AppMonitor> appMonitorProvider, Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<ClaimPromoCodeUseCase> savePromoCodeUseCaseProvider,
      Provider<SaveGasTypeUseCase> saveGasTypeUseCaseProvider,
      Provider<ConfigProvider> configProvider,
      Provider<PromoCodeAndGasAnalyticTracker> promoCodeAndGasAnalyticTrackerProvider,
      Provider<GasTypeSelectionAnalyticsTracker> gasTypeSelectionAnalyticsTrackerProvider) {
    return new PromoCodeAndGasTypeViewModel_Factory(appMonitorProvider, analyticTrackerProvider, savePromoCodeUseCaseProvider, saveGasTypeUseCaseProvider, configProvider, promoCodeAndGasAnalyticTrackerProvider, gasTypeSelectionAnalyticsTrackerProvider);
  }

  public static PromoCodeAndGasTypeViewModel newInstance(AppMonitor appMonitor,
      GlobalAnalyticTracker analyticsTracker, ClaimPromoCodeUseCase claimPromoCodeUseCase,
      SaveGasTypeUseCase saveGasTypeUseCase, ConfigProvider configProvider,
      PromoCodeAndGasAnalyticTracker promoCodeAndGasAnalyticTracker,
      GasTypeSelectionAnalyticsTracker gasTypeSelectionAnalyticsTracker, boolean gasTypeOnly) {
    // The boolean is passed last, after all injected dependencies, and is the only constructor
    // argument not taken from a provider.
    return new PromoCodeAndGasTypeViewModel(appMonitor, analyticsTracker, claimPromoCodeUseCase, saveGasTypeUseCase, configProvider, promoCodeAndGasAnalyticTracker, gasTypeSelectionAnalyticsTracker, gasTypeOnly);
  }
}
