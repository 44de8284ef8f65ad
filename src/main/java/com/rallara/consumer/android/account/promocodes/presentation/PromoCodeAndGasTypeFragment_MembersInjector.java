/*
 * Fills three fields of a PromoCodeAndGasTypeFragment: the ViewModel factory, the analytics
 * tracker and the prefs manager. injectMembers draws one value from each stored provider and hands
 * it to a static setter. The setters can also be called on their own with values obtained
 * elsewhere.
 */
package com.rallara.consumer.android.account.promocodes.presentation;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoCodeAndGasTypeFragment_MembersInjector implements MembersInjector<PromoCodeAndGasTypeFragment> {
  private final Provider<PromoCodeAndGasTypeViewModel.Factory> factoryProvider;

  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public PromoCodeAndGasTypeFragment_MembersInjector(
      Provider<PromoCodeAndGasTypeViewModel.Factory> factoryProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<PromoCodeAndGasTypeFragment> create(
      Provider<PromoCodeAndGasTypeViewModel.Factory> factoryProvider,
      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new PromoCodeAndGasTypeFragment_MembersInjector(factoryProvider, analyticsTrackerProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(PromoCodeAndGasTypeFragment instance) {
    // Fields are set in declaration order: factory, then analytics tracker, then prefs manager.
    // Each provider is asked exactly once per injectMembers call.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectFactory(PromoCodeAndGasTypeFragment instance,
      PromoCodeAndGasTypeViewModel.Factory factory) {
    // These are direct field writes, so the fragment's fields must stay visible from this package
    // and cannot be private.
    instance.factory = factory;
  }

  public static void injectAnalyticsTracker(PromoCodeAndGasTypeFragment instance,
      GlobalAnalyticTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectPrefsManager(PromoCodeAndGasTypeFragment instance,
      PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
