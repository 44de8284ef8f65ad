/*
 * Sets WalletVerifyCardFragment's screenshotProtector field from one Provider. injectMembers asks
 * the provider for a value on each call and passes it to a static setter that assigns the field
 * directly. The setter can also be called alone with a ready value.
 */
package com.rallara.consumer.android.wallet.presentation.fragment;

import com.rallara.consumer.android.utils.ScreenshotProtector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletVerifyCardFragment_MembersInjector implements MembersInjector<WalletVerifyCardFragment> {
  private final Provider<ScreenshotProtector> screenshotProtectorProvider;

  public WalletVerifyCardFragment_MembersInjector(
      Provider<ScreenshotProtector> screenshotProtectorProvider) {
    this.screenshotProtectorProvider = screenshotProtectorProvider;
  }

  public static MembersInjector<WalletVerifyCardFragment> create(
      Provider<ScreenshotProtector> screenshotProtectorProvider) {
    // Stores the provider without asking it for a value.
    return new WalletVerifyCardFragment_MembersInjector(screenshotProtectorProvider);
  }

  @Override
  public void injectMembers(WalletVerifyCardFragment instance) {
    injectScreenshotProtector(instance, screenshotProtectorProvider.get());
  }

  public static void injectScreenshotProtector(WalletVerifyCardFragment instance,
      ScreenshotProtector screenshotProtector) {
    // Plain assignment: no null check, and the value is kept as given.
    instance.screenshotProtector = screenshotProtector;
  }
}
