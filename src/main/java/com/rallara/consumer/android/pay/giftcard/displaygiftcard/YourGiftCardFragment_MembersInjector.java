/*
 * Fills a YourGiftCardFragment's config and preferences fields. injectMembers fetches one value
 * from each provider and passes it to a static setter that writes the field directly.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YourGiftCardFragment_MembersInjector implements MembersInjector<YourGiftCardFragment> {
  private final Provider<ConfigProvider> configProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public YourGiftCardFragment_MembersInjector(Provider<ConfigProvider> configProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.configProvider = configProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<YourGiftCardFragment> create(
      Provider<ConfigProvider> configProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new YourGiftCardFragment_MembersInjector(configProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(YourGiftCardFragment instance) {
    // The providers are asked again on every call, so whether the fragment gets a shared instance
    // or a new one depends on how each binding is scoped.
    injectConfigProvider(instance, configProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectConfigProvider(YourGiftCardFragment instance,
      ConfigProvider configProvider) {
    // Because the field is written directly, it must be non-private and visible from this package.
    instance.configProvider = configProvider;
  }

  public static void injectPrefsManager(YourGiftCardFragment instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
