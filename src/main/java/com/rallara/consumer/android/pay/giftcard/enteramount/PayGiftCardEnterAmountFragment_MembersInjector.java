/*
 * Fills a PayGiftCardEnterAmountFragment's auth manager and config fields. injectMembers resolves
 * the auth manager first and then the config, and passes each value to a static setter that
 * assigns the field directly.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount;

import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.config.ConfigProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayGiftCardEnterAmountFragment_MembersInjector implements MembersInjector<PayGiftCardEnterAmountFragment> {
  private final Provider<AuthProviderManager> authProviderManagerProvider;

  private final Provider<ConfigProvider> configProvider;

  public PayGiftCardEnterAmountFragment_MembersInjector(
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<ConfigProvider> configProvider) {
    this.authProviderManagerProvider = authProviderManagerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<PayGiftCardEnterAmountFragment> create(
      Provider<AuthProviderManager> authProviderManagerProvider,
      Provider<ConfigProvider> configProvider) {
    return new PayGiftCardEnterAmountFragment_MembersInjector(authProviderManagerProvider, configProvider);
  }

  @Override
  public void injectMembers(PayGiftCardEnterAmountFragment instance) {
    // Each provider is asked again on every call; whether the value is shared or new depends on
    // the binding's scope.
    injectAuthProviderManager(instance, authProviderManagerProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  public static void injectAuthProviderManager(PayGiftCardEnterAmountFragment instance,
      AuthProviderManager authProviderManager) {
    // The direct assignment needs the field to be non-private and reachable from this package.
    instance.authProviderManager = authProviderManager;
  }

  public static void injectConfigProvider(PayGiftCardEnterAmountFragment instance,
      ConfigProvider configProvider) {
    // Replaces any value already in the field, so injecting twice leaves the last provider result
    // in place.
    instance.configProvider = configProvider;
  }
}
