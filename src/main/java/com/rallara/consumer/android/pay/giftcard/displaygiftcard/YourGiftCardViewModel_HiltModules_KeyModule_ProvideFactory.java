/*
 * Offers the view model's string key as a factory. create returns one shared instance, and get and
 * provide both read the key from KeyModule.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class YourGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YourGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = YourGiftCardViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module ever returns null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the JVM builds INSTANCE the first time this class is used, so the singleton is
     * created lazily without locks.
     */
    private static final YourGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static YourGiftCardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
