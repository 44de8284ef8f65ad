/*
 * Assigns the fragment's factory and configProvider fields, drawing each value from its own
 * provider. injectMembers sets factory first and configProvider second, calling get on both every
 * time. The static helpers write one field apiece, which depends on those fields being accessible
 * from this package.
 */
package com.rallara.consumer.android.history.details.issues.fragments;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.history.details.issues.viewmodel.HistoryDetailsIssuesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailsIssuesFragment_MembersInjector implements MembersInjector<HistoryDetailsIssuesFragment> {

  private final Provider<ConfigProvider> configProvider;

  private final Provider<HistoryDetailsIssuesViewModel.Factory> factoryProvider;

  /**
   * The parameter order, factory provider then config provider, matches create and must stay the
   * same for callers that pass them positionally.
   */
  public HistoryDetailsIssuesFragment_MembersInjector(

      Provider<HistoryDetailsIssuesViewModel.Factory> factoryProvider, Provider<ConfigProvider> configProvider) {

    this.factoryProvider = factoryProvider;

    this.configProvider = configProvider;

  }

  public static MembersInjector<HistoryDetailsIssuesFragment> create(

      Provider<HistoryDetailsIssuesViewModel.Factory> factoryProvider, Provider<ConfigProvider> configProvider) {

    return new HistoryDetailsIssuesFragment_MembersInjector(factoryProvider, configProvider);

  }

  @Override

  public void injectMembers(HistoryDetailsIssuesFragment instance) {

    // Each get happens per injection. Whether two fragments receive the same factory or config
    // object depends on the providers' scoping.
    injectFactory(instance, factoryProvider.get());

    injectConfigProvider(instance, configProvider.get());

  }

  public static void injectConfigProvider(HistoryDetailsIssuesFragment instance, ConfigProvider configProvider) {

    instance.configProvider = configProvider;

  }

  public static void injectFactory(HistoryDetailsIssuesFragment instance,

        HistoryDetailsIssuesViewModel.Factory factory) {

    instance.factory = factory;

  }

}
