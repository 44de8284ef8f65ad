/*
 * Supplies PatpExplainerViewModel instances, which need no dependencies, and get builds a new one
 * on each call.
 */
package com.rallara.consumer.android.pay.pump.presentation.vm;

import dagger.internal.Factory;

public final class PatpExplainerViewModel_Factory implements Factory<PatpExplainerViewModel> {
  @Override
  public PatpExplainerViewModel get() {
    return newInstance();
  }

  public static PatpExplainerViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PatpExplainerViewModel newInstance() {
    return new PatpExplainerViewModel();
  }

  /**
   * The holder creates the single factory when the class is first initialized, so create returns
   * the same stateless factory on every call.
   */
  public static final class InstanceHolder {
    private static final PatpExplainerViewModel_Factory INSTANCE = new PatpExplainerViewModel_Factory();

    public static PatpExplainerViewModel_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
