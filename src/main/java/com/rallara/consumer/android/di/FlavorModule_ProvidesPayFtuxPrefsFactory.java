/*
 * Supplies PayFtuxPrefs from FlavorModule with no inputs, so one stateless factory instance is
 * shared by every caller of create().
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.ftux.pay.data.PayFtuxPrefs;

import dagger.internal.Factory;

public final class FlavorModule_ProvidesPayFtuxPrefsFactory implements Factory<PayFtuxPrefs> {
  @Override
  public PayFtuxPrefs get() {
    return providesPayFtuxPrefs();
  }

  public static FlavorModule_ProvidesPayFtuxPrefsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayFtuxPrefs providesPayFtuxPrefs() {
    PayFtuxPrefs prefs = FlavorModule.INSTANCE.providesPayFtuxPrefs();
    // A null from the module makes this throw a NullPointerException instead of returning.
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }

  /**
   * The holder class is initialized on first access to INSTANCE, giving lazy, thread-safe creation
   * under JVM class-initialization rules.
   */
  public static final class InstanceHolder {
    private static final FlavorModule_ProvidesPayFtuxPrefsFactory INSTANCE = new FlavorModule_ProvidesPayFtuxPrefsFactory();

    private InstanceHolder() {}
  }
}
