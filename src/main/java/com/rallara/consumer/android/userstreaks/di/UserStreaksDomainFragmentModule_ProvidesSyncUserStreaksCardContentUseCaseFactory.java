/*
 * Dagger factory producing SyncUserStreaksCardContentUseCase from a UserStreaksRepository and
 * HistoryOffersPrefs. get() resolves both and hands them to
 * UserStreaksDomainFragmentModule.INSTANCE, and the result is checked for null before it is
 * returned. Besides the repository it also takes HistoryOffersPrefs, which the getter use-case
 * factory does not.
 */
package com.rallara.consumer.android.userstreaks.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.history.local.HistoryOffersPrefs;
import com.rallara.consumer.android.userstreaks.repository.UserStreaksRepository;
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStreaksDomainFragmentModule_ProvidesSyncUserStreaksCardContentUseCaseFactory implements Factory<SyncUserStreaksCardContentUseCase> {
  private final Provider<UserStreaksRepository> repositoryProvider;

  /**
   * Supplies the offer-history preferences, passed to the module after the repository.
   */
  private final Provider<HistoryOffersPrefs> historyOffersPrefsProvider;

  public UserStreaksDomainFragmentModule_ProvidesSyncUserStreaksCardContentUseCaseFactory(
      Provider<UserStreaksRepository> repositoryProvider,
      Provider<HistoryOffersPrefs> historyOffersPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.historyOffersPrefsProvider = historyOffersPrefsProvider;
  }

  @Override
  public SyncUserStreaksCardContentUseCase get() {
    // Both providers are read on each call and no value is kept between calls, so repeated get()
    // calls ask the module again.
    return providesSyncUserStreaksCardContentUseCase(repositoryProvider.get(), historyOffersPrefsProvider.get());
  }

  public static UserStreaksDomainFragmentModule_ProvidesSyncUserStreaksCardContentUseCaseFactory create(
      Provider<UserStreaksRepository> repositoryProvider,
      Provider<HistoryOffersPrefs> historyOffersPrefsProvider) {
    return new UserStreaksDomainFragmentModule_ProvidesSyncUserStreaksCardContentUseCaseFactory(repositoryProvider, historyOffersPrefsProvider);
  }

  public static SyncUserStreaksCardContentUseCase providesSyncUserStreaksCardContentUseCase(
      UserStreaksRepository repository, HistoryOffersPrefs historyOffersPrefs) {
    // The module builds the instance, and Preconditions.checkNotNullFromProvides is applied to it before returning.
    SyncUserStreaksCardContentUseCase instance = UserStreaksDomainFragmentModule.INSTANCE.providesSyncUserStreaksCardContentUseCase(repository, historyOffersPrefs);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
