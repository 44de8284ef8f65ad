/*
 * Sets the issues fragment's injected fields from two providers. The fragment's component calls
 * injectMembers, which calls get on each provider at that moment and then assigns the result
 * straight to the fragment's package-visible fields. The static inject methods let the same
 * assignment be made with values already in hand.
 */
package com.rallara.consumer.android.history.details.issues.rebrand;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class HistoryDetailsIssuesRebrandFragment_MembersInjector implements MembersInjector<HistoryDetailsIssuesRebrandFragment> {
  /**
   * Yields the assisted factory that the fragment later uses to build its view model for a receipt
   * UUID.
   */
  private final Provider<HistoryDetailsIssuesViewModel.Factory> factoryProvider;

  private final Provider<ConfigProvider> configProvider;

  public HistoryDetailsIssuesRebrandFragment_MembersInjector(
      Provider<HistoryDetailsIssuesViewModel.Factory> factoryProvider,
      Provider<ConfigProvider> configProvider) {
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<HistoryDetailsIssuesRebrandFragment> create(
      Provider<HistoryDetailsIssuesViewModel.Factory> factoryProvider,
      Provider<ConfigProvider> configProvider) {
    return new HistoryDetailsIssuesRebrandFragment_MembersInjector(factoryProvider, configProvider);
  }

  @Override
  public void injectMembers(HistoryDetailsIssuesRebrandFragment instance) {
    // The factory is resolved and set before the config provider, and each call fetches fresh
    // values from the providers.
    injectFactory(instance, factoryProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  public static void injectFactory(HistoryDetailsIssuesRebrandFragment instance,
      HistoryDetailsIssuesViewModel.Factory factory) {
    // Direct field write, so the field must remain non-private and in this package.
    instance.factory = factory;
  }

  public static void injectConfigProvider(HistoryDetailsIssuesRebrandFragment instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
