/*
 * Supplies EmptyQaFlagEmulation objects through Dagger's Factory interface. Both get and
 * newInstance build a new object on every call, while create hands out the one factory kept in
 * InstanceHolder.
 */
package com.rallara.consumer.android.dev;

import dagger.internal.Factory;

public final class EmptyQaFlagEmulation_Factory implements Factory<EmptyQaFlagEmulation> {
  @Override
  public EmptyQaFlagEmulation get() {
    return newInstance();
  }

  public static EmptyQaFlagEmulation_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EmptyQaFlagEmulation newInstance() {
    return new EmptyQaFlagEmulation();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder on the first getInstance call.
     */
    private static final EmptyQaFlagEmulation_Factory INSTANCE = new EmptyQaFlagEmulation_Factory();

    public static EmptyQaFlagEmulation_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
