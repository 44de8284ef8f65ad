/*
 * Supplies NcrHelpViewModel, which takes no dependencies: get builds a new view model per call,
 * and create returns one shared factory.
 */
package com.rallara.consumer.android.pay.ncr.presentation.vm;

import dagger.internal.Factory;

public final class NcrHelpViewModel_Factory implements Factory<NcrHelpViewModel> {
  @Override
  public NcrHelpViewModel get() {
    return newInstance();
  }

  public static NcrHelpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NcrHelpViewModel newInstance() {
    return new NcrHelpViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to the holder.
     */
    private static final NcrHelpViewModel_Factory INSTANCE = new NcrHelpViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
