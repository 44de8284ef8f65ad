/*
 * Builds CcpaSupportViewModel from three provided dependencies plus an isDeleteData flag that the
 * caller supplies at creation time. Because get needs that runtime argument, this class does not
 * implement Dagger's Factory; CcpaSupportViewModel_Factory_Impl wraps it to expose the view
 * model's own Factory interface. Every get call reads all three providers again and builds a new
 * view model through newInstance, while create only stores the providers.
 */
package com.rallara.consumer.android.ccpa.support.presentation;

import com.rallara.consumer.android.ccpa.support.domain.CreateCcpaUseCase;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase;
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker;

import javax.inject.Provider;

public final class CcpaSupportViewModel_Factory {
  private final Provider<GetUserEmailUseCase> getEmailUseCaseProvider;

  private final Provider<CreateCcpaUseCase> createCCPAUseCaseProvider;

  private final Provider<PrivacyDataInfoAnalyticsTracker> privacyDataInfoAnalyticsTrackerProvider;

  public CcpaSupportViewModel_Factory(Provider<GetUserEmailUseCase> getEmailUseCaseProvider,
      Provider<CreateCcpaUseCase> createCCPAUseCaseProvider,
      Provider<PrivacyDataInfoAnalyticsTracker> privacyDataInfoAnalyticsTrackerProvider) {
    this.getEmailUseCaseProvider = getEmailUseCaseProvider;
    this.createCCPAUseCaseProvider = createCCPAUseCaseProvider;
    this.privacyDataInfoAnalyticsTrackerProvider = privacyDataInfoAnalyticsTrackerProvider;
  }

  /**
   * The flag is passed through unchanged as the fourth constructor argument, so one factory can
   * build view models with either true or false. The providers are read in argument order: email
   * use case, create use case, tracker.
   */
  public CcpaSupportViewModel get(boolean isDeleteData) {
    return newInstance(getEmailUseCaseProvider.get(), createCCPAUseCaseProvider.get(), privacyDataInfoAnalyticsTrackerProvider.get(), isDeleteData);
  }

  public static CcpaSupportViewModel_Factory create(
      Provider<GetUserEmailUseCase> getEmailUseCaseProvider,
      Provider<CreateCcpaUseCase> createCCPAUseCaseProvider,
      Provider<PrivacyDataInfoAnalyticsTracker> privacyDataInfoAnalyticsTrackerProvider) {
    return new CcpaSupportViewModel_Factory(getEmailUseCaseProvider, createCCPAUseCaseProvider, privacyDataInfoAnalyticsTrackerProvider);
  }

  public static CcpaSupportViewModel newInstance(GetUserEmailUseCase getEmailUseCase,
      CreateCcpaUseCase createCCPAUseCase,
      PrivacyDataInfoAnalyticsTracker privacyDataInfoAnalyticsTracker, boolean isDeleteData) {
    // Static path used by get, and usable directly when the dependencies are already in hand
    // without providers.
    return new CcpaSupportViewModel(getEmailUseCase, createCCPAUseCase, privacyDataInfoAnalyticsTracker, isDeleteData);
  }
}
