/*
 * Assigns a sign-up fragment's screenshot protector and config provider fields, taking one value
 * from each provider on every injectMembers call. The static setters let callers assign a value
 * they already hold, without going through the providers.
 */
package com.rallara.consumer.android.account.sign.up;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.ScreenshotProtector;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ScreenshotProtector> screenshotProtectorProvider;

  private final Provider<ConfigProvider> configProvider;

  public SignUpFragment_MembersInjector(
      Provider<ScreenshotProtector> screenshotProtectorProvider,
      Provider<ConfigProvider> configProvider) {
    this.screenshotProtectorProvider = screenshotProtectorProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ScreenshotProtector> screenshotProtectorProvider,
      Provider<ConfigProvider> configProvider) {
    return new SignUpFragment_MembersInjector(screenshotProtectorProvider, configProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The screenshot protector is set before the config provider. Each call asks the providers
    // again, so a repeated call may assign different instances.
    injectScreenshotProtector(instance, screenshotProtectorProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  public static void injectScreenshotProtector(SignUpFragment instance,
      ScreenshotProtector screenshotProtector) {
    // Writes the field directly, so the field must stay visible to this package and must not
    // become private.
    instance.screenshotProtector = screenshotProtector;
  }

  public static void injectConfigProvider(SignUpFragment instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
