/*
 * Fills a DiscoverOnboardingFlowFragment's preferencesProvider and configProvider fields from two
 * providers. The instance injector takes a value from each provider at injection time and hands it
 * to a static setter. The same setters can also be called directly with values that are already
 * built.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.SharedPreferencesProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DiscoverOnboardingFlowFragment_MembersInjector implements MembersInjector<DiscoverOnboardingFlowFragment> {
  /**
   * Only the provider is held here; its get() runs once per injectMembers call, preferences first
   * and then config.
   */
  private final Provider<SharedPreferencesProvider> preferencesProvider;

  private final Provider<ConfigProvider> configProvider;

  public DiscoverOnboardingFlowFragment_MembersInjector(
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<ConfigProvider> configProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<DiscoverOnboardingFlowFragment> create(
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<ConfigProvider> configProvider) {
    return new DiscoverOnboardingFlowFragment_MembersInjector(preferencesProvider, configProvider);
  }

  @Override
  public void injectMembers(DiscoverOnboardingFlowFragment instance) {
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  public static void injectPreferencesProvider(DiscoverOnboardingFlowFragment instance,
      SharedPreferencesProvider preferencesProvider) {
    // Writes the field directly, so the field must stay non-private and visible to this package in
    // the fragment.
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectConfigProvider(DiscoverOnboardingFlowFragment instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
