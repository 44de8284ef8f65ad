/*
 * Fills the two streaks use-case fields of a DiscoverLegacyLoadingDialog after the dialog already
 * exists. injectMembers resolves both Providers and writes the results through the static inject
 * methods, setting the sync use case first and then the get use case. The static setters assign
 * the fields directly on the instance, so those fields must be accessible from this package.
 */
package com.rallara.consumer.android.discover.presentation.dialog;

import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase;
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverLegacyLoadingDialog_MembersInjector implements MembersInjector<DiscoverLegacyLoadingDialog> {
  private final Provider<SyncUserStreaksCardContentUseCase> syncUserStreaksCardContentUseCaseProvider;

  private final Provider<GetUserStreaksCardContentUseCase> getUserStreaksCardContentUseCaseProvider;

  public DiscoverLegacyLoadingDialog_MembersInjector(
      Provider<SyncUserStreaksCardContentUseCase> syncUserStreaksCardContentUseCaseProvider,
      Provider<GetUserStreaksCardContentUseCase> getUserStreaksCardContentUseCaseProvider) {
    this.syncUserStreaksCardContentUseCaseProvider = syncUserStreaksCardContentUseCaseProvider;
    this.getUserStreaksCardContentUseCaseProvider = getUserStreaksCardContentUseCaseProvider;
  }

  /**
   * Returns the injector typed as its interface. The Providers are not touched until injectMembers
   * runs.
   */
  public static MembersInjector<DiscoverLegacyLoadingDialog> create(
      Provider<SyncUserStreaksCardContentUseCase> syncUserStreaksCardContentUseCaseProvider,
      Provider<GetUserStreaksCardContentUseCase> getUserStreaksCardContentUseCaseProvider) {
    return new DiscoverLegacyLoadingDialog_MembersInjector(syncUserStreaksCardContentUseCaseProvider, getUserStreaksCardContentUseCaseProvider);
  }

  @Override
  public void injectMembers(DiscoverLegacyLoadingDialog instance) {
    // Every call resolves the Providers again, so injecting the same dialog twice overwrites both
    // fields with whatever the Providers return at that moment.
    injectSyncUserStreaksCardContentUseCase(instance, syncUserStreaksCardContentUseCaseProvider.get());
    injectGetUserStreaksCardContentUseCase(instance, getUserStreaksCardContentUseCaseProvider.get());
  }

  /**
   * Static so that a caller holding an already resolved use case can set the field without going
   * through the Providers.
   */
  public static void injectSyncUserStreaksCardContentUseCase(
      DiscoverLegacyLoadingDialog instance,
      SyncUserStreaksCardContentUseCase syncUserStreaksCardContentUseCase) {
    instance.syncUserStreaksCardContentUseCase = syncUserStreaksCardContentUseCase;
  }

  public static void injectGetUserStreaksCardContentUseCase(
      DiscoverLegacyLoadingDialog instance,
      GetUserStreaksCardContentUseCase getUserStreaksCardContentUseCase) {
    instance.getUserStreaksCardContentUseCase = getUserStreaksCardContentUseCase;
  }
}
