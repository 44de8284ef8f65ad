/*
 * Exposes the KeyModule key as a Factory<String> backed by a single shared instance, with get
 * delegating to provide.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.vm;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class VoidGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one holder instance instead of allocating a factory on each call.
   */
  public static VoidGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VoidGiftCardViewModel_HiltModules.KeyModule.provide();
    // Fails on a null key; the literal returned by KeyModule means this check always passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first touched.
   */
  public static final class InstanceHolder {
    private static final VoidGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoidGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
