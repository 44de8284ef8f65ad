/*
 * Supplies a LandingFragment's factory, analyticTracker and configProvider fields. injectMembers
 * pulls one value per provider on every call and passes each to its static setter, in the order
 * factory, tracker, config. The setters assign the fields directly and can be used alone by code
 * that already holds a value.
 */
package com.rallara.consumer.android.landing;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<LandingViewModel.Factory> factoryProvider;

  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  private final Provider<ConfigProvider> configProvider;

  public LandingFragment_MembersInjector(
      Provider<LandingViewModel.Factory> factoryProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LandingFragment> create(
      Provider<LandingViewModel.Factory> factoryProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    return new LandingFragment_MembersInjector(factoryProvider, analyticTrackerProvider, configProvider);
  }

  /**
   * Runs all three providers again on every call, so repeated injection overwrites each field with
   * fresh provider output.
   */
  @Override
  public void injectMembers(LandingFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalyticTracker(instance, analyticTrackerProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * A plain field assignment, so the field must stay non-private and reachable from this package.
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
