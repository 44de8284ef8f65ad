/*
 * Builds MainViewModel instances from seven dependency providers. The constructor and create()
 * only store the providers, and nothing is resolved until get(). get() calls each provider's get()
 * once, in parameter order, and hands the seven values to newInstance(). newInstance() passes them
 * straight to the MainViewModel constructor, so it can also be called directly with dependencies
 * that are already built. Because get() asks the providers again on every call, whether two
 * MainViewModel instances share a dependency depends on what each provider returns.
 */
package com.rallara.consumer.android.main;

import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase;
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationTreatmentUseCase;
import com.rallara.consumer.android.account.email.verification.domain.RefreshUserEmailVerificationStateUseCase;
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements dagger's Factory, so a holder of this object can call get() wherever a MainViewModel
 * is needed.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each of the seven provider fields is final and set only in the constructor. A null provider is
   * not checked here and would fail only when get() runs.
   */
  private final Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider;

  private final Provider<RefreshUserEmailVerificationStateUseCase> refreshVerificationStateUseCaseProvider;

  private final Provider<ObserveEmailVerificationTreatmentUseCase> observeEmailVerificationTreatmentUseCaseProvider;

  private final Provider<ClaimPromoCodeUseCase> claimPromoCodeUseCaseProvider;

  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  private final Provider<AppDependencyProvider> appDependencyProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public MainViewModel_Factory(
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider,
      Provider<RefreshUserEmailVerificationStateUseCase> refreshVerificationStateUseCaseProvider,
      Provider<ObserveEmailVerificationTreatmentUseCase> observeEmailVerificationTreatmentUseCaseProvider,
      Provider<ClaimPromoCodeUseCase> claimPromoCodeUseCaseProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<AppDependencyProvider> appDependencyProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.observeEmailVerificationStateUseCaseProvider = observeEmailVerificationStateUseCaseProvider;
    this.refreshVerificationStateUseCaseProvider = refreshVerificationStateUseCaseProvider;
    this.observeEmailVerificationTreatmentUseCaseProvider = observeEmailVerificationTreatmentUseCaseProvider;
    this.claimPromoCodeUseCaseProvider = claimPromoCodeUseCaseProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.appDependencyProvider = appDependencyProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves dependencies in declared order, from the verification-state provider to the realm
    // helper. If one provider throws, the providers after it are not called and no MainViewModel
    // is created.
    return newInstance(observeEmailVerificationStateUseCaseProvider.get(), refreshVerificationStateUseCaseProvider.get(), observeEmailVerificationTreatmentUseCaseProvider.get(), claimPromoCodeUseCaseProvider.get(), analyticTrackerProvider.get(), appDependencyProvider.get(), realmHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call rather
   * than a shared one.
   */
  public static MainViewModel_Factory create(
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider,
      Provider<RefreshUserEmailVerificationStateUseCase> refreshVerificationStateUseCaseProvider,
      Provider<ObserveEmailVerificationTreatmentUseCase> observeEmailVerificationTreatmentUseCaseProvider,
      Provider<ClaimPromoCodeUseCase> claimPromoCodeUseCaseProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<AppDependencyProvider> appDependencyProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new MainViewModel_Factory(observeEmailVerificationStateUseCaseProvider, refreshVerificationStateUseCaseProvider, observeEmailVerificationTreatmentUseCaseProvider, claimPromoCodeUseCaseProvider, analyticTrackerProvider, appDependencyProvider, realmHelperProvider);
  }

  /**
   * Takes resolved instances rather than providers, which lets a caller construct MainViewModel
   * without any Provider wrapping.
   */
  public static MainViewModel newInstance(
      ObserveEmailVerificationStateUseCase observeEmailVerificationStateUseCase,
      RefreshUserEmailVerificationStateUseCase refreshVerificationStateUseCase,
      ObserveEmailVerificationTreatmentUseCase observeEmailVerificationTreatmentUseCase,
      ClaimPromoCodeUseCase claimPromoCodeUseCase, GlobalAnalyticTracker analyticTracker,
      AppDependencyProvider appDependencyProvider, RealmHelper realmHelper) {
    return new MainViewModel(observeEmailVerificationStateUseCase, refreshVerificationStateUseCase, observeEmailVerificationTreatmentUseCase, claimPromoCodeUseCase, analyticTracker, appDependencyProvider, realmHelper);
  }
}
