package com.rallara.consumer.android.landing;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;

import wl0.b_2;

import zp0.a_2;

/**
 * Fills the landing fragment's factory, tracker and config fields, each from its own provider.
 */
public final class LandingFragment_MembersInjector implements b_2<LandingFragment> {
  private final a_2<LandingViewModel.Factory> factoryProvider;

  private final a_2<GlobalAnalyticTracker> analyticTrackerProvider;

  private final a_2<ConfigProvider> configProvider;

  public LandingFragment_MembersInjector(
      a_2<LandingViewModel.Factory> factoryProvider,
      a_2<GlobalAnalyticTracker> analyticTrackerProvider,
      a_2<ConfigProvider> configProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.configProvider = configProvider;
  }

  public static b_2<LandingFragment> create(
      a_2<LandingViewModel.Factory> factoryProvider,
      a_2<GlobalAnalyticTracker> analyticTrackerProvider,
      a_2<ConfigProvider> configProvider) {
    return new LandingFragment_MembersInjector(factoryProvider, analyticTrackerProvider, configProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // Each field is written in turn; a failing provider leaves the later fields unset.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticTracker(instance, analyticTrackerProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * Direct field write, so the field cannot be private.
   */
  public static void injectFactory(LandingFragment instance, LandingViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticTracker(LandingFragment instance,
      GlobalAnalyticTracker analyticTracker) {
    instance.analyticTracker = analyticTracker;
  }

  public static void injectConfigProvider(LandingFragment instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
