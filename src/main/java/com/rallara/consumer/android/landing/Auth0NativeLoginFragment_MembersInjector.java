/*
 * Fills three fields of an Auth0NativeLoginFragment from Dagger providers. injectMembers takes one
 * value from each provider per call, in the order factory, analytic tracker, config provider. It
 * hands each value to a static setter that writes the field directly, so other injection code can
 * set a single field without a provider.
 */
package com.rallara.consumer.android.landing;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.config.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Auth0NativeLoginFragment_MembersInjector implements MembersInjector<Auth0NativeLoginFragment> {
  private final Provider<LandingViewModel.Factory> factoryProvider;

  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  private final Provider<ConfigProvider> configProvider;

  public Auth0NativeLoginFragment_MembersInjector(
      Provider<LandingViewModel.Factory> factoryProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<Auth0NativeLoginFragment> create(
      Provider<LandingViewModel.Factory> factoryProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<ConfigProvider> configProvider) {
    return new Auth0NativeLoginFragment_MembersInjector(factoryProvider, analyticTrackerProvider, configProvider);
  }

  /**
   * Each call asks every provider again, so a second injection replaces all three fields with
   * whatever the providers now return.
   */
  @Override
  public void injectMembers(Auth0NativeLoginFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalyticTracker(instance, analyticTrackerProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * Writes straight to the field, which therefore must be non-private and visible from this
   * package.
   */
  public static void injectFactory(Auth0NativeLoginFragment instance,
      LandingViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticTracker(Auth0NativeLoginFragment instance,
      GlobalAnalyticTracker analyticTracker) {
    instance.analyticTracker = analyticTracker;
  }

  public static void injectConfigProvider(Auth0NativeLoginFragment instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
