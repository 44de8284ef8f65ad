/*
 * Fills the fragment's factory and configProvider fields from two providers. injectMembers calls
 * get on each provider every time it runs, setting factory first and then configProvider. The
 * static inject methods set a single field directly, so they need those fields to be reachable
 * from this package.
 */
package com.rallara.consumer.android.history.details;

import com.rallara.consumer.android.config.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailsPwgcFragment_MembersInjector implements MembersInjector<HistoryDetailsPwgcFragment> {

  private final Provider<ConfigProvider> configProvider;

  private final Provider<HistoryDetailsPwgcViewModel.Factory> factoryProvider;

  /**
   * The constructor takes the factory provider first and the config provider second, the same
   * order as create.
   */
  public HistoryDetailsPwgcFragment_MembersInjector(

      Provider<HistoryDetailsPwgcViewModel.Factory> factoryProvider, Provider<ConfigProvider> configProvider) {

    this.factoryProvider = factoryProvider;

    this.configProvider = configProvider;

  }

  public static MembersInjector<HistoryDetailsPwgcFragment> create(

      Provider<HistoryDetailsPwgcViewModel.Factory> factoryProvider, Provider<ConfigProvider> configProvider) {

    return new HistoryDetailsPwgcFragment_MembersInjector(factoryProvider, configProvider);

  }

  @Override

  public void injectMembers(HistoryDetailsPwgcFragment instance) {

    // Each provider is asked separately. Whether instances are shared between fragments depends on
    // how those providers are scoped.
    injectFactory(instance, factoryProvider.get());

    injectConfigProvider(instance, configProvider.get());

  }

  public static void injectConfigProvider(HistoryDetailsPwgcFragment instance, ConfigProvider configProvider) {

    instance.configProvider = configProvider;

  }

  public static void injectFactory(HistoryDetailsPwgcFragment instance,

        HistoryDetailsPwgcViewModel.Factory factory) {

    instance.factory = factory;

  }

}
