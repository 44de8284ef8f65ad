/*
 * Supplies the view model's map key, a String, as a Dagger factory. provide() reads the string
 * from KeyModule and rejects null through Preconditions.checkNotNullFromProvides, and get()
 * forwards to it.
 */
package com.rallara.consumer.android.account.email.verification.presentation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns the one shared instance from InstanceHolder
    // instead of allocating a new factory.
    return InstanceHolder.instance();
  }

  /**
   * Reads the key from KeyModule and passes it through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static String provide() {
    String key = EmailVerificationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which the JVM does once and on first use, so no
     * locking is needed.
     */
    private static final EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
