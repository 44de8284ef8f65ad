/*
 * Fills the forcedLogoutUseCase field of VoluntarySignOutPrompt from a provider. injectMembers
 * fetches one ForcedLogoutUseCase and hands it to the static injectForcedLogoutUseCase, which
 * writes the field directly.
 */
package com.rallara.consumer.android.auth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoluntarySignOutPrompt_MembersInjector implements MembersInjector<VoluntarySignOutPrompt> {
  private final Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider;

  public VoluntarySignOutPrompt_MembersInjector(
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider) {
    this.forcedLogoutUseCaseProvider = forcedLogoutUseCaseProvider;
  }

  public static MembersInjector<VoluntarySignOutPrompt> create(
      Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider) {
    return new VoluntarySignOutPrompt_MembersInjector(forcedLogoutUseCaseProvider);
  }

  @Override
  public void injectMembers(VoluntarySignOutPrompt instance) {
    injectForcedLogoutUseCase(instance, forcedLogoutUseCaseProvider.get());
  }

  public static void injectForcedLogoutUseCase(VoluntarySignOutPrompt instance,
      ForcedLogoutUseCase forcedLogoutUseCase) {
    // This is a plain field assignment, so the field must be visible in this package. Calling it
    // again replaces the earlier value.
    instance.forcedLogoutUseCase = forcedLogoutUseCase;
  }
}
