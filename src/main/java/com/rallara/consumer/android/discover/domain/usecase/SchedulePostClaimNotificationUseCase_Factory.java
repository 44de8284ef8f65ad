/*
 * Produces SchedulePostClaimNotificationUseCase objects that depend only on the post-claim
 * notification repository. The factory keeps a Provider for that repository, and get resolves it
 * on each call and passes it to newInstance, which invokes the use case constructor.
 */
package com.rallara.consumer.android.discover.domain.usecase;

import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulePostClaimNotificationUseCase_Factory implements Factory<SchedulePostClaimNotificationUseCase> {
  private final Provider<DiscoverPostClaimNotificationRepository> discoverPostClaimNotificationRepositoryProvider;

  public SchedulePostClaimNotificationUseCase_Factory(
      Provider<DiscoverPostClaimNotificationRepository> discoverPostClaimNotificationRepositoryProvider) {
    this.discoverPostClaimNotificationRepositoryProvider = discoverPostClaimNotificationRepositoryProvider;
  }

  @Override
  public SchedulePostClaimNotificationUseCase get() {
    return newInstance(discoverPostClaimNotificationRepositoryProvider.get());
  }

  /**
   * Stores the Provider without calling it, so building the factory never touches the repository.
   */
  public static SchedulePostClaimNotificationUseCase_Factory create(
      Provider<DiscoverPostClaimNotificationRepository> discoverPostClaimNotificationRepositoryProvider) {
    return new SchedulePostClaimNotificationUseCase_Factory(discoverPostClaimNotificationRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a Provider.
   */
  public static SchedulePostClaimNotificationUseCase newInstance(
      DiscoverPostClaimNotificationRepository discoverPostClaimNotificationRepository) {
    return new SchedulePostClaimNotificationUseCase(discoverPostClaimNotificationRepository);
  }
}
