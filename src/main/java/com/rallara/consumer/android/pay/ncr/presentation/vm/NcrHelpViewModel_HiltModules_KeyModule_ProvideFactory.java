/*
 * Exposes the KeyModule string as a Factory with one shared instance. get and the static provide
 * both return KeyModule's value.
 */
package com.rallara.consumer.android.pay.ncr.presentation.vm;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NcrHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NcrHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NcrHelpViewModel_HiltModules.KeyModule.provide();
    // Passes the key through Preconditions.checkNotNullFromProvides before returning it unchanged.
    Preconditions.checkNotNullFromProvides(key);
    // A null value would be stopped by the check above, so only a non-null key leaves here.
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, on the first create call.
     */
    private static final NcrHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NcrHelpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
