/*
 * Sets WalletFragment's configProvider field from a Provider. injectMembers fetches a value on
 * each call and passes it to a static setter, which assigns the field directly.
 */
package com.rallara.consumer.android.wallet.presentation.fragment;

import com.rallara.consumer.android.config.ConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<ConfigProvider> configProvider;

  public WalletFragment_MembersInjector(Provider<ConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<WalletFragment> create(Provider<ConfigProvider> configProvider) {
    return new WalletFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // get runs on every injection, so the binding decides whether the instance is shared.
    injectConfigProvider(instance, configProvider.get());
  }

  public static void injectConfigProvider(WalletFragment instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
