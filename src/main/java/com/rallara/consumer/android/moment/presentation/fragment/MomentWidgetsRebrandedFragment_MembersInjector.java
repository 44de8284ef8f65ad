/*
 * Sets two fields on a MomentWidgetsRebrandedFragment: the location use case and the config
 * provider. The constructor and create each take one provider per field. injectMembers asks each
 * provider for a value and passes it to that field's static setter, and those setters can also be
 * called on their own.
 */
package com.rallara.consumer.android.moment.presentation.fragment;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MomentWidgetsRebrandedFragment_MembersInjector implements MembersInjector<MomentWidgetsRebrandedFragment> {
  private final Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  /**
   * Holds a provider of ConfigProvider rather than the config itself; a value is fetched only when
   * injectMembers runs.
   */
  private final Provider<ConfigProvider> configProvider;

  public MomentWidgetsRebrandedFragment_MembersInjector(
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<ConfigProvider> configProvider) {
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<MomentWidgetsRebrandedFragment> create(
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<ConfigProvider> configProvider) {
    return new MomentWidgetsRebrandedFragment_MembersInjector(getCurrentUserLocationUseCaseProvider, configProvider);
  }

  @Override
  public void injectMembers(MomentWidgetsRebrandedFragment instance) {
    // The location use case is set before the config provider; each setter writes a single field,
    // so neither step reads the other's result.
    injectGetCurrentUserLocationUseCase(instance, getCurrentUserLocationUseCaseProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  public static void injectGetCurrentUserLocationUseCase(MomentWidgetsRebrandedFragment instance,
      GetCurrentUserLocationUseCase getCurrentUserLocationUseCase) {
    instance.getCurrentUserLocationUseCase = getCurrentUserLocationUseCase;
  }

  public static void injectConfigProvider(MomentWidgetsRebrandedFragment instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
