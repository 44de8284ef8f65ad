/*
 * Constructs EmailVerificationViewModel from seven dependencies: use cases for the user's email,
 * installed email apps, verification state, verification treatment and sending the verification
 * email, plus an AuthProviderManager and a GlobalAnalyticTracker. Each dependency arrives through
 * its own Provider, stored at construction. get() draws one value from every provider and passes
 * them, in constructor order, to newInstance, which calls the view model constructor. create() and
 * newInstance() are static entry points for callers holding providers or ready values.
 */
package com.rallara.consumer.android.account.email.verification.presentation;

import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCase;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationTreatmentUseCase;
import com.rallara.consumer.android.account.email.verification.domain.SendUserVerificationEmailUseCase;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  /**
   * Each provider field holds one constructor argument's source; none is read until get() runs, so
   * building this factory resolves no dependency.
   */
  private final Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider;

  private final Provider<GetInstalledEmailAppsUseCase> getInstalledEmailAppsUseCaseProvider;

  private final Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider;

  private final Provider<ObserveEmailVerificationTreatmentUseCase> observeEmailVerificationTreatmentUseCaseProvider;

  private final Provider<SendUserVerificationEmailUseCase> sendUserVerificationEmailUseCaseProvider;

  private final Provider<AuthProviderManager> authProviderManagerProvider;

  private final Provider<GlobalAnalyticTracker> globalAnalyticsTrackerProvider;

  public EmailVerificationViewModel_Factory(
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<GetInstalledEmailAppsUseCase> getInstalledEmailAppsUseCaseProvider,
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider,
      Provider<ObserveEmailVerificationTreatmentUseCase> observeEmailVerificationTreatmentUseCaseProvider,
      Provider<SendUserVerificationEmailUseCase> sendUserVerificationEmailUseCaseProvider,
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<GlobalAnalyticTracker> globalAnalyticsTrackerProvider) {
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
    this.getInstalledEmailAppsUseCaseProvider = getInstalledEmailAppsUseCaseProvider;
    this.observeEmailVerificationStateUseCaseProvider = observeEmailVerificationStateUseCaseProvider;
    this.observeEmailVerificationTreatmentUseCaseProvider = observeEmailVerificationTreatmentUseCaseProvider;
    this.sendUserVerificationEmailUseCaseProvider = sendUserVerificationEmailUseCaseProvider;
    this.authProviderManagerProvider = authProviderManagerProvider;
    this.globalAnalyticsTrackerProvider = globalAnalyticsTrackerProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // All seven providers are queried on each call, in the order written, and a new view model is
    // built every time; if one provider throws, the ones after it are not queried and no view
    // model is made.
    return newInstance(getUserEmailUseCaseProvider.get(), getInstalledEmailAppsUseCaseProvider.get(), observeEmailVerificationStateUseCaseProvider.get(), observeEmailVerificationTreatmentUseCaseProvider.get(), sendUserVerificationEmailUseCaseProvider.get(), authProviderManagerProvider.get(), globalAnalyticsTrackerProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<GetInstalledEmailAppsUseCase> getInstalledEmailAppsUseCaseProvider,
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider,
      Provider<ObserveEmailVerificationTreatmentUseCase> observeEmailVerificationTreatmentUseCaseProvider,
      Provider<SendUserVerificationEmailUseCase> sendUserVerificationEmailUseCaseProvider,
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<GlobalAnalyticTracker> globalAnalyticsTrackerProvider) {
    // Same effect as the public constructor; create() only offers a static entry point.
    return new EmailVerificationViewModel_Factory(getUserEmailUseCaseProvider, getInstalledEmailAppsUseCaseProvider, observeEmailVerificationStateUseCaseProvider, observeEmailVerificationTreatmentUseCaseProvider, sendUserVerificationEmailUseCaseProvider, authProviderManagerProvider, globalAnalyticsTrackerProvider);
  }

  /**
   * Lets a caller that already has every dependency build the view model without providers; values
   * go to the constructor unchanged and unchecked.
   */
  public static EmailVerificationViewModel newInstance(GetUserEmailUseCase getUserEmailUseCase,
      GetInstalledEmailAppsUseCase getInstalledEmailAppsUseCase,
      ObserveEmailVerificationStateUseCase observeEmailVerificationStateUseCase,
      ObserveEmailVerificationTreatmentUseCase observeEmailVerificationTreatmentUseCase,
      SendUserVerificationEmailUseCase sendUserVerificationEmailUseCase,
      AuthProviderManager authProviderManager, GlobalAnalyticTracker globalAnalyticsTracker) {
    return new EmailVerificationViewModel(getUserEmailUseCase, getInstalledEmailAppsUseCase, observeEmailVerificationStateUseCase, observeEmailVerificationTreatmentUseCase, sendUserVerificationEmailUseCase, authProviderManager, globalAnalyticsTracker);
  }
}
