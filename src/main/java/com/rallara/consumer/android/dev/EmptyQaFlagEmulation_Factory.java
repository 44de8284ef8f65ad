package com.rallara.consumer.android.dev;

import factory.CameraIntent;

/**
 * Factory for the empty QA flag emulation. It holds no state, so one shared instance serves every
 * caller.
 */
public final class EmptyQaFlagEmulation_Factory implements CameraIntent<EmptyQaFlagEmulation> {
  @Override
  public EmptyQaFlagEmulation get() {
    return newInstance();
  }

  public static EmptyQaFlagEmulation_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Builds a fresh instance on each call. The factory itself is shared, but what it produces is
   * not.
   */
  public static EmptyQaFlagEmulation newInstance() {
    return new EmptyQaFlagEmulation();
  }

  public static final class InstanceHolder {
    private static final EmptyQaFlagEmulation_Factory INSTANCE = new EmptyQaFlagEmulation_Factory();

    public static EmptyQaFlagEmulation_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
