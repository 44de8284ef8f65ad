package com.rallara.consumer.android.account.sign.up;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.ScreenshotProtector;

import wl0.b_2;
import zp0.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpFragment_MembersInjector implements b_2<SignUpFragment> {
  private final a_2<ScreenshotProtector> screenshotProtectorProvider;

  private final a_2<ConfigProvider> configProvider;

  public SignUpFragment_MembersInjector(
      a_2<ScreenshotProtector> screenshotProtectorProvider,
      a_2<ConfigProvider> configProvider) {
    this.screenshotProtectorProvider = screenshotProtectorProvider;
    this.configProvider = configProvider;
  }

  public static b_2<SignUpFragment> create(
      a_2<ScreenshotProtector> screenshotProtectorProvider,
      a_2<ConfigProvider> configProvider) {
    return new SignUpFragment_MembersInjector(screenshotProtectorProvider, configProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Each call asks its provider anew, so the values given depend on how those providers are
    // scoped.
    injectScreenshotProtector(instance, screenshotProtectorProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  // Static so the field can be set without holding providers, for example by hand in tests.
  public static void injectScreenshotProtector(SignUpFragment instance,
      ScreenshotProtector screenshotProtector) {
    // Writes the field directly, so it has to be visible from this package.
    instance.screenshotProtector = screenshotProtector;
  }

  public static void injectConfigProvider(SignUpFragment instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
