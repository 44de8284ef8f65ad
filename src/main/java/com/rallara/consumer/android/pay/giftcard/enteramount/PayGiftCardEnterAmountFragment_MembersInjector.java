package com.rallara.consumer.android.pay.giftcard.enteramount;

import com.rallara.consumer.android.auth.AuthProviderManager;
import com.rallara.consumer.android.config.ConfigProvider;

import wl0.b_2;
import zp0.a_2;

/**
 * Fills the fragment's auth manager and config fields; each call to injectMembers asks its
 * providers for fresh values.
 */
public final class PayGiftCardEnterAmountFragment_MembersInjector implements b_2<PayGiftCardEnterAmountFragment> {
  private final a_2<AuthProviderManager> authProviderManagerProvider;

  private final a_2<ConfigProvider> configProvider;

  public PayGiftCardEnterAmountFragment_MembersInjector(
      a_2<AuthProviderManager> authProviderManagerProvider,
      a_2<ConfigProvider> configProvider) {
    this.authProviderManagerProvider = authProviderManagerProvider;
    this.configProvider = configProvider;
  }

  public static b_2<PayGiftCardEnterAmountFragment> create(
      a_2<AuthProviderManager> authProviderManagerProvider,
      a_2<ConfigProvider> configProvider) {
    return new PayGiftCardEnterAmountFragment_MembersInjector(authProviderManagerProvider, configProvider);
  }

  @Override
  public void injectMembers(PayGiftCardEnterAmountFragment instance) {
    // The auth manager is assigned before config; nothing here depends on that order.
    injectAuthProviderManager(instance, authProviderManagerProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * Static so the field can also be set directly, for example from tests, without building
   * providers.
   */
  public static void injectAuthProviderManager(PayGiftCardEnterAmountFragment instance,
      AuthProviderManager authProviderManager) {
    instance.authProviderManager = authProviderManager;
  }

  public static void injectConfigProvider(PayGiftCardEnterAmountFragment instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
