package com.rallara.consumer.android.history.details;

import com.rallara.consumer.android.config.ConfigProvider;

import wl0.b_2;

import zp0.a_2;

/**
 * Fills the factory and config fields of the fragment from providers, fetching a value at every
 * injection.
 */
public final class HistoryDetailsPwgcFragment_MembersInjector implements b_2<HistoryDetailsPwgcFragment> {

  private final a_2<ConfigProvider> configProvider;

  private final a_2<HistoryDetailsPwgcViewModel.Factory> factoryProvider;

  public HistoryDetailsPwgcFragment_MembersInjector(

      a_2<HistoryDetailsPwgcViewModel.Factory> factoryProvider, a_2<ConfigProvider> configProvider) {

    this.factoryProvider = factoryProvider;

    this.configProvider = configProvider;

  }

  public static b_2<HistoryDetailsPwgcFragment> create(

      a_2<HistoryDetailsPwgcViewModel.Factory> factoryProvider, a_2<ConfigProvider> configProvider) {

    return new HistoryDetailsPwgcFragment_MembersInjector(factoryProvider, configProvider);

  }

  @Override

  public void injectMembers(HistoryDetailsPwgcFragment instance) {

    // Each field is assigned directly, so both fields must stay visible to this package.
    injectFactory(instance, factoryProvider.get());

    injectConfigProvider(instance, configProvider.get());

  }

  /**
   * Static setters let an injection write one field without building a whole members injector.
   */
  public static void injectConfigProvider(HistoryDetailsPwgcFragment instance, ConfigProvider configProvider) {

    instance.configProvider = configProvider;

  }

  public static void injectFactory(HistoryDetailsPwgcFragment instance,

        HistoryDetailsPwgcViewModel.Factory factory) {

    instance.factory = factory;

  }

}
