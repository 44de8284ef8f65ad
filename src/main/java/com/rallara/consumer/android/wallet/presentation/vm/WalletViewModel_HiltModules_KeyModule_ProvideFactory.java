/*
 * Supplies the WalletViewModel key string through Dagger's Factory interface. Both get() and
 * provide() read KeyModule.provide() and reject a null result. create() returns the one shared
 * instance held in InstanceHolder.
 */
package com.rallara.consumer.android.wallet.presentation.vm;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WalletViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created by Java class initialization the first time InstanceHolder is accessed.
     */
    private static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
