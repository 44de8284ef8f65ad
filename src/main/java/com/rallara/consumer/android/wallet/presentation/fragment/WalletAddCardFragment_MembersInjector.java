/*
 * Fills WalletAddCardFragment's screenshot protector and analytics tracker fields from two
 * providers. injectMembers takes one value from each provider per call and passes it to a static
 * setter. The setters assign the fields directly, so they can also be called alone with values
 * already in hand. Both fields must be reachable from this package.
 */
package com.rallara.consumer.android.wallet.presentation.fragment;

import com.rallara.consumer.android.utils.ScreenshotProtector;
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletAddCardFragment_MembersInjector implements MembersInjector<WalletAddCardFragment> {
  private final Provider<ScreenshotProtector> screenshotProtectorProvider;

  private final Provider<WalletAnalyticsTracker> walletAnalyticsTrackerProvider;

  public WalletAddCardFragment_MembersInjector(
      Provider<ScreenshotProtector> screenshotProtectorProvider,
      Provider<WalletAnalyticsTracker> walletAnalyticsTrackerProvider) {
    this.screenshotProtectorProvider = screenshotProtectorProvider;
    this.walletAnalyticsTrackerProvider = walletAnalyticsTrackerProvider;
  }

  /**
   * Only stores the providers. No provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<WalletAddCardFragment> create(
      Provider<ScreenshotProtector> screenshotProtectorProvider,
      Provider<WalletAnalyticsTracker> walletAnalyticsTrackerProvider) {
    return new WalletAddCardFragment_MembersInjector(screenshotProtectorProvider, walletAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(WalletAddCardFragment instance) {
    // Each call asks the providers again, so whether fragments share an instance depends on how
    // the providers are bound.
    injectScreenshotProtector(instance, screenshotProtectorProvider.get());
    injectWalletAnalyticsTracker(instance, walletAnalyticsTrackerProvider.get());
  }

  public static void injectScreenshotProtector(WalletAddCardFragment instance,
      ScreenshotProtector screenshotProtector) {
    // Direct field assignment with no null check. Whatever value is passed in is stored as is.
    instance.screenshotProtector = screenshotProtector;
  }

  public static void injectWalletAnalyticsTracker(WalletAddCardFragment instance,
      WalletAnalyticsTracker walletAnalyticsTracker) {
    // Also a plain assignment, usable on its own with an existing tracker instance.
    instance.walletAnalyticsTracker = walletAnalyticsTracker;
  }
}
