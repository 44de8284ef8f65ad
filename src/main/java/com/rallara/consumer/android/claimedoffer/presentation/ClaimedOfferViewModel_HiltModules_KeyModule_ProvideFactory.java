package com.rallara.consumer.android.claimedoffer.presentation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory that exposes KeyModule's view model key as a String. create hands out
 * one shared instance held by InstanceHolder, whose static field is initialized only when that
 * holder class is first used.
 */
public final class ClaimedOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClaimedOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The key is checked non-null by Preconditions.checkNotNullFromProvides before being returned.
    String key = ClaimedOfferViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, on first use of InstanceHolder, without any explicit
     * locking here.
     */
    private static final ClaimedOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimedOfferViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ClaimedOfferViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
