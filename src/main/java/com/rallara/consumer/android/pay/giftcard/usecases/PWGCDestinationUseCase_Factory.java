/*
 * Supplies PWGCDestinationUseCase objects through a Factory: get builds a new use case on each
 * call, and create returns one shared factory kept in a holder class.
 */
package com.rallara.consumer.android.pay.giftcard.usecases;

import dagger.internal.Factory;

public final class PWGCDestinationUseCase_Factory implements Factory<PWGCDestinationUseCase> {
  @Override
  public PWGCDestinationUseCase get() {
    return newInstance();
  }

  public static PWGCDestinationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PWGCDestinationUseCase newInstance() {
    return new PWGCDestinationUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which is the first create call, so this single
     * shared factory needs no explicit locking.
     */
    private static final PWGCDestinationUseCase_Factory INSTANCE = new PWGCDestinationUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
