/*
 * Builds DiscoverViewModel instances from sixteen injected dependencies. All of them, including
 * the SavedStateHandle, come from providers, so get needs no arguments. The constructor and the
 * static create store the providers without resolving them. get asks each provider for a value and
 * passes the results to newInstance, which calls the view model constructor in the same order.
 * Because this class implements Dagger's Factory, it can itself be used wherever a Provider of
 * DiscoverViewModel is expected.
 */
package com.rallara.consumer.android.discover.presentation.vm;

import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.account.data.usecase.GetUserUseCase;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.duration.InitialPageLoadTracker;
import com.rallara.consumer.android.auth.VoluntarySignOutMigrationUseCase;
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverOfferSearchUseCase;
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUserLocationPingUseCase;
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersUiModelMapper;
import com.rallara.consumer.android.geofence.GeofenceManager;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCDestinationUseCase;
import com.rallara.consumer.android.utils.AppMonitor;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * No value here comes from the caller at creation time, which is why this type can implement the
 * no-argument Factory interface, unlike the offer details factory.
 */
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  /**
   * The field keeps the provider rather than its value, so each call to get queries every provider
   * again. Whether that yields fresh objects or shared ones is decided by the provider.
   */
  private final Provider<DiscoverUserLocationPingUseCase> discoverUserLocationPingUseCaseProvider;

  private final Provider<DiscoverOfferSearchUseCase> discoverOfferSearchUseCaseProvider;

  private final Provider<PWGCDestinationUseCase> pwgcDestinationUseCaseProvider;

  private final Provider<DiscoverOffersUiModelMapper> uiModelMapperProvider;

  private final Provider<InitialPageLoadTracker> initialPageLoadTrackerProvider;

  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final Provider<AppMonitor> appMonitorProvider;

  private final Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  private final Provider<BaseSharedPreferencesProvider> prefsProvider;

  /**
   * The SavedStateHandle arrives through a provider, so the provider's builder, not this factory,
   * decides which handle each view model receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DiscoverIsScreenExpiredUseCase> expiredUseCaseProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  /**
   * Holds a Provider of ConfigProvider; get calls get on it to obtain the ConfigProvider instance.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<VoluntarySignOutMigrationUseCase> voluntarySignOutMigrationUseCaseProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Only assigns fields, without calling any provider or checking any argument for null. A null
   * provider therefore shows up as a NullPointerException at the first get.
   */
  public DiscoverViewModel_Factory(
      Provider<DiscoverUserLocationPingUseCase> discoverUserLocationPingUseCaseProvider,
      Provider<DiscoverOfferSearchUseCase> discoverOfferSearchUseCaseProvider,
      Provider<PWGCDestinationUseCase> pwgcDestinationUseCaseProvider,
      Provider<DiscoverOffersUiModelMapper> uiModelMapperProvider,
      Provider<InitialPageLoadTracker> initialPageLoadTrackerProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<AppMonitor> appMonitorProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<BaseSharedPreferencesProvider> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DiscoverIsScreenExpiredUseCase> expiredUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<VoluntarySignOutMigrationUseCase> voluntarySignOutMigrationUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.discoverUserLocationPingUseCaseProvider = discoverUserLocationPingUseCaseProvider;
    this.discoverOfferSearchUseCaseProvider = discoverOfferSearchUseCaseProvider;
    this.pwgcDestinationUseCaseProvider = pwgcDestinationUseCaseProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.initialPageLoadTrackerProvider = initialPageLoadTrackerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appMonitorProvider = appMonitorProvider;
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.expiredUseCaseProvider = expiredUseCaseProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.configProvider = configProvider;
    this.voluntarySignOutMigrationUseCaseProvider = voluntarySignOutMigrationUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in parameter order. If
    // one throws, the ones after it are skipped and no view model is built. For example, if the
    // eleventh provider, for the expired-screen use case, throws, the last five are never queried.
    return newInstance(discoverUserLocationPingUseCaseProvider.get(), discoverOfferSearchUseCaseProvider.get(), pwgcDestinationUseCaseProvider.get(), uiModelMapperProvider.get(), initialPageLoadTrackerProvider.get(), analyticsTrackerProvider.get(), appMonitorProvider.get(), getCurrentUserLocationUseCaseProvider.get(), prefsProvider.get(), savedStateHandleProvider.get(), expiredUseCaseProvider.get(), geofenceManagerProvider.get(), configProvider.get(), voluntarySignOutMigrationUseCaseProvider.get(), prefsManagerProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Takes the providers in the constructor's order and returns a new factory on each call; nothing
   * is cached between calls.
   */
  public static DiscoverViewModel_Factory create(
      Provider<DiscoverUserLocationPingUseCase> discoverUserLocationPingUseCaseProvider,
      Provider<DiscoverOfferSearchUseCase> discoverOfferSearchUseCaseProvider,
      Provider<PWGCDestinationUseCase> pwgcDestinationUseCaseProvider,
      Provider<DiscoverOffersUiModelMapper> uiModelMapperProvider,
      Provider<InitialPageLoadTracker> initialPageLoadTrackerProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<AppMonitor> appMonitorProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<BaseSharedPreferencesProvider> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DiscoverIsScreenExpiredUseCase> expiredUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<VoluntarySignOutMigrationUseCase> voluntarySignOutMigrationUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new DiscoverViewModel_Factory(discoverUserLocationPingUseCaseProvider, discoverOfferSearchUseCaseProvider, pwgcDestinationUseCaseProvider, uiModelMapperProvider, initialPageLoadTrackerProvider, analyticsTrackerProvider, appMonitorProvider, getCurrentUserLocationUseCaseProvider, prefsProvider, savedStateHandleProvider, expiredUseCaseProvider, geofenceManagerProvider, configProvider, voluntarySignOutMigrationUseCaseProvider, prefsManagerProvider, getUserUseCaseProvider);
  }

  /**
   * Accepts resolved dependencies directly, so a view model can be built without any provider by
   * passing instances in the order listed.
   */
  public static DiscoverViewModel newInstance(
      DiscoverUserLocationPingUseCase discoverUserLocationPingUseCase,
      DiscoverOfferSearchUseCase discoverOfferSearchUseCase,
      PWGCDestinationUseCase pwgcDestinationUseCase,
      DiscoverOffersUiModelMapper uiModelMapper,
      InitialPageLoadTracker initialPageLoadTracker,
      GlobalAnalyticTracker analyticsTracker,
      AppMonitor appMonitor,
      GetCurrentUserLocationUseCase getCurrentUserLocationUseCase,
      BaseSharedPreferencesProvider prefs, SavedStateHandle savedStateHandle,
      DiscoverIsScreenExpiredUseCase discoverIsScreenExpiredUseCase,
      GeofenceManager geofenceManager, ConfigProvider configProvider,
      VoluntarySignOutMigrationUseCase voluntarySignOutMigrationUseCase,
      PrefsManager prefsManager, GetUserUseCase getUserUseCase) {
    // Forwards all sixteen parameters positionally, in the order received. Any change to the
    // DiscoverViewModel constructor's parameters must be mirrored here, in this method's
    // signature, in get, and in create and the constructor of this class.
    return new DiscoverViewModel(discoverUserLocationPingUseCase, discoverOfferSearchUseCase, pwgcDestinationUseCase, uiModelMapper, initialPageLoadTracker, analyticsTracker, appMonitor, getCurrentUserLocationUseCase, prefs, savedStateHandle, discoverIsScreenExpiredUseCase, geofenceManager, configProvider, voluntarySignOutMigrationUseCase, prefsManager, getUserUseCase);
  }
}
