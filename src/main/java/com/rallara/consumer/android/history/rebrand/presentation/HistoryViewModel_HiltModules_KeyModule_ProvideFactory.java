/*
 * Exposes HistoryViewModel's key string as a Dagger Factory. A single shared instance, held in
 * InstanceHolder, returns from get the class name given by
 * HistoryViewModel_HiltModules.KeyModule.provide once the null check has passed.
 */
package com.rallara.consumer.android.history.rebrand.presentation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class HistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HistoryViewModel_HiltModules.KeyModule.provide();
    // Preconditions.checkNotNullFromProvides runs on the key before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, and the
   * JVM's class initialization makes that creation happen only once.
   */
  public static final class InstanceHolder {
    private static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
