/*
 * Adapts HistoryDetailsPwgcViewModel_Factory to the HistoryDetailsPwgcViewModel.Factory interface.
 * Injected callers can then build view models by passing only an offerInstanceId, which create
 * forwards to the delegate's get.
 */
package com.rallara.consumer.android.history.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HistoryDetailsPwgcViewModel_Factory_Impl implements HistoryDetailsPwgcViewModel.Factory {

  private final HistoryDetailsPwgcViewModel_Factory delegateFactory;

  public HistoryDetailsPwgcViewModel_Factory_Impl(HistoryDetailsPwgcViewModel_Factory delegateFactory) {

    this.delegateFactory = delegateFactory;

  }

  @Override

  public HistoryDetailsPwgcViewModel create(String offerInstanceId) {

    return delegateFactory.get(offerInstanceId);

  }

  public static Provider<HistoryDetailsPwgcViewModel.Factory> create(

      HistoryDetailsPwgcViewModel_Factory delegateFactory) {

    // Both static methods wrap one adapter in InstanceFactory, so each get on the returned
    // provider yields that same adapter. They differ only in the declared provider type.
    return InstanceFactory.create(new HistoryDetailsPwgcViewModel_Factory_Impl(delegateFactory));

  }

  public static dagger.internal.Provider<HistoryDetailsPwgcViewModel.Factory> createFactoryProvider(

      HistoryDetailsPwgcViewModel_Factory delegateFactory) {

    return InstanceFactory.create(new HistoryDetailsPwgcViewModel_Factory_Impl(delegateFactory));

  }

}
