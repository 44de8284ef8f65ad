/*
 * Builds ProcessEmailUseCaseImpl for Dagger from four providers: the cash-out repository, the
 * cash-out utilities, the analytics tracker and the user-email use case. get() resolves them in
 * that order on each call and passes them to newInstance, which calls the constructor. create()
 * only stores the providers.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.domain;

import com.rallara.consumer.android.account.cash.out.utils.CashOutUtils;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase;
import com.rallara.consumer.android.data.source.cash.out.CashOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessEmailUseCaseImpl_Factory implements Factory<ProcessEmailUseCaseImpl> {
  private final Provider<CashOutRepository> cashOutRepositoryProvider;

  private final Provider<CashOutUtils> cashOutUtilsProvider;

  /**
   * Supplies the analytics tracker, the one dependency this use case takes beyond the repository,
   * the utilities and the email use case.
   */
  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  private final Provider<GetUserEmailUseCase> getEmailUseCaseProvider;

  public ProcessEmailUseCaseImpl_Factory(Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<CashOutUtils> cashOutUtilsProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<GetUserEmailUseCase> getEmailUseCaseProvider) {
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.cashOutUtilsProvider = cashOutUtilsProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.getEmailUseCaseProvider = getEmailUseCaseProvider;
  }

  @Override
  public ProcessEmailUseCaseImpl get() {
    // Four providers are queried per call; if any one of them throws, the exception propagates and
    // no use case is built.
    return newInstance(cashOutRepositoryProvider.get(), cashOutUtilsProvider.get(), analyticTrackerProvider.get(), getEmailUseCaseProvider.get());
  }

  public static ProcessEmailUseCaseImpl_Factory create(
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<CashOutUtils> cashOutUtilsProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<GetUserEmailUseCase> getEmailUseCaseProvider) {
    return new ProcessEmailUseCaseImpl_Factory(cashOutRepositoryProvider, cashOutUtilsProvider, analyticTrackerProvider, getEmailUseCaseProvider);
  }

  /**
   * Parameter order mirrors the constructor, with the tracker third and the email use case last;
   * no argument is checked for null here.
   */
  public static ProcessEmailUseCaseImpl newInstance(CashOutRepository cashOutRepository,
      CashOutUtils cashOutUtils, GlobalAnalyticTracker analyticTracker,
      GetUserEmailUseCase getEmailUseCase) {
    return new ProcessEmailUseCaseImpl(cashOutRepository, cashOutUtils, analyticTracker, getEmailUseCase);
  }
}
