/*
 * Builds GasSelectorViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. get() asks every provider for a value and passes the results to newInstance, which
 * calls the view-model constructor. create() is the static entry point a component uses to build
 * this factory, and newInstance can also be called with ready-made dependencies. The factory keeps
 * no state besides the eight providers, so each get() builds a new view model and resolves each
 * dependency through its provider again; the provider's own scoping decides whether the same
 * dependency object comes back.
 */
package com.rallara.consumer.android.account.gasselector;

import com.rallara.consumer.android.account.data.usecase.GetUserUseCase;
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCase;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.GasPriceHelper;
import com.rallara.consumer.android.utils.OfferHandler;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class GasSelectorViewModel_Factory implements Factory<GasSelectorViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SaveGasTypeUseCase> saveGasTypeUseCaseProvider;

  private final Provider<AppMonitor> appMonitorProvider;

  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final Provider<GasTypeSelectionAnalyticsTracker> gasTypeSelectionAnalyticsTrackerProvider;

  private final Provider<OfferHandler> offerHandlerProvider;

  /**
   * Supplies the list of gas-type strings that goes straight to the view model; the factory passes
   * it through without reading it.
   */
  private final Provider<List<String>> gasTypesProvider;

  private final Provider<GasPriceHelper> gasPriceHelperProvider;

  public GasSelectorViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveGasTypeUseCase> saveGasTypeUseCaseProvider,
      Provider<AppMonitor> appMonitorProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<GasTypeSelectionAnalyticsTracker> gasTypeSelectionAnalyticsTrackerProvider,
      Provider<OfferHandler> offerHandlerProvider, Provider<List<String>> gasTypesProvider,
      Provider<GasPriceHelper> gasPriceHelperProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.saveGasTypeUseCaseProvider = saveGasTypeUseCaseProvider;
    this.appMonitorProvider = appMonitorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.gasTypeSelectionAnalyticsTrackerProvider = gasTypeSelectionAnalyticsTrackerProvider;
    this.offerHandlerProvider = offerHandlerProvider;
    this.gasTypesProvider = gasTypesProvider;
    this.gasPriceHelperProvider = gasPriceHelperProvider;
  }

  @Override
  public GasSelectorViewModel get() {
    // Calls each provider once per get(), in the order newInstance declares its parameters, so
    // every view model gets its own fetch of each dependency.
    return newInstance(getUserUseCaseProvider.get(), saveGasTypeUseCaseProvider.get(), appMonitorProvider.get(), analyticsTrackerProvider.get(), gasTypeSelectionAnalyticsTrackerProvider.get(), offerHandlerProvider.get(), gasTypesProvider.get(), gasPriceHelperProvider.get());
  }

  public static GasSelectorViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveGasTypeUseCase> saveGasTypeUseCaseProvider,
      Provider<AppMonitor> appMonitorProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<GasTypeSelectionAnalyticsTracker> gasTypeSelectionAnalyticsTrackerProvider,
      Provider<OfferHandler> offerHandlerProvider, Provider<List<String>> gasTypesProvider,
      Provider<GasPriceHelper> gasPriceHelperProvider) {
    return new GasSelectorViewModel_Factory(getUserUseCaseProvider, saveGasTypeUseCaseProvider, appMonitorProvider, analyticsTrackerProvider, gasTypeSelectionAnalyticsTrackerProvider, offerHandlerProvider, gasTypesProvider, gasPriceHelperProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model without providers;
   * get() also routes through here, so constructor changes need updating in one place.
   */
  public static GasSelectorViewModel newInstance(GetUserUseCase getUserUseCase,
      SaveGasTypeUseCase saveGasTypeUseCase, AppMonitor appMonitor,
      GlobalAnalyticTracker analyticsTracker,
      GasTypeSelectionAnalyticsTracker gasTypeSelectionAnalyticsTracker, OfferHandler offerHandler,
      List<String> gasTypes, GasPriceHelper gasPriceHelper) {
    return new GasSelectorViewModel(getUserUseCase, saveGasTypeUseCase, appMonitor, analyticsTracker, gasTypeSelectionAnalyticsTracker, offerHandler, gasTypes, gasPriceHelper);
  }
}
