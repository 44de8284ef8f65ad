/*
 * Fills a RootBottomBarFragment's two use-case fields from their providers: one syncs user streaks
 * card content, the other gets it. injectMembers reads each provider once and hands the result to
 * a static setter. Those setters can also be called on their own to set a single field.
 */
package com.rallara.consumer.android.root;

import com.rallara.consumer.android.userstreaks.usecase.GetUserStreaksCardContentUseCase;
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootBottomBarFragment_MembersInjector implements MembersInjector<RootBottomBarFragment> {
  private final Provider<SyncUserStreaksCardContentUseCase> syncUserStreaksCardContentUseCaseProvider;

  private final Provider<GetUserStreaksCardContentUseCase> getUserStreaksCardContentUseCaseProvider;

  public RootBottomBarFragment_MembersInjector(
      Provider<SyncUserStreaksCardContentUseCase> syncUserStreaksCardContentUseCaseProvider,
      Provider<GetUserStreaksCardContentUseCase> getUserStreaksCardContentUseCaseProvider) {
    this.syncUserStreaksCardContentUseCaseProvider = syncUserStreaksCardContentUseCaseProvider;
    this.getUserStreaksCardContentUseCaseProvider = getUserStreaksCardContentUseCaseProvider;
  }

  /**
   * Only stores the two providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<RootBottomBarFragment> create(
      Provider<SyncUserStreaksCardContentUseCase> syncUserStreaksCardContentUseCaseProvider,
      Provider<GetUserStreaksCardContentUseCase> getUserStreaksCardContentUseCaseProvider) {
    return new RootBottomBarFragment_MembersInjector(syncUserStreaksCardContentUseCaseProvider, getUserStreaksCardContentUseCaseProvider);
  }

  @Override
  public void injectMembers(RootBottomBarFragment instance) {
    // Sets the sync use case before the get use case. The fragment keeps whatever each provider
    // returns at this moment.
    injectSyncUserStreaksCardContentUseCase(instance, syncUserStreaksCardContentUseCaseProvider.get());
    injectGetUserStreaksCardContentUseCase(instance, getUserStreaksCardContentUseCaseProvider.get());
  }

  public static void injectSyncUserStreaksCardContentUseCase(RootBottomBarFragment instance,
      SyncUserStreaksCardContentUseCase syncUserStreaksCardContentUseCase) {
    // These direct writes compile only while both fields are non-private and visible in this
    // package.
    instance.syncUserStreaksCardContentUseCase = syncUserStreaksCardContentUseCase;
  }

  public static void injectGetUserStreaksCardContentUseCase(RootBottomBarFragment instance,
      GetUserStreaksCardContentUseCase getUserStreaksCardContentUseCase) {
    instance.getUserStreaksCardContentUseCase = getUserStreaksCardContentUseCase;
  }
}
