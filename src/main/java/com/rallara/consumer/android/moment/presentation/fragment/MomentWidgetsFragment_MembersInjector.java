/*
 * Sets the location use case field on a MomentWidgetsFragment. injectMembers pulls a value from
 * the provider on each call and passes it to the static setter, which can also be called directly
 * with a ready use case.
 */
package com.rallara.consumer.android.moment.presentation.fragment;

import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MomentWidgetsFragment_MembersInjector implements MembersInjector<MomentWidgetsFragment> {
  private final Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  public MomentWidgetsFragment_MembersInjector(
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider) {
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
  }

  public static MembersInjector<MomentWidgetsFragment> create(
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider) {
    return new MomentWidgetsFragment_MembersInjector(getCurrentUserLocationUseCaseProvider);
  }

  @Override
  public void injectMembers(MomentWidgetsFragment instance) {
    // Provider.get runs once per injection, so the provider's scoping decides whether fragments
    // share one use case instance.
    injectGetCurrentUserLocationUseCase(instance, getCurrentUserLocationUseCaseProvider.get());
  }

  public static void injectGetCurrentUserLocationUseCase(MomentWidgetsFragment instance,
      GetCurrentUserLocationUseCase getCurrentUserLocationUseCase) {
    instance.getCurrentUserLocationUseCase = getCurrentUserLocationUseCase;
  }
}
