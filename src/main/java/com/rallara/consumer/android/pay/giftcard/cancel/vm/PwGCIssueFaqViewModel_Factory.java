/*
 * Builds PwGCIssueFaqViewModel instances from an AppDependencyProvider provider and a
 * SavedStateHandle provider. create wraps the providers in a factory, and get pulls from both and
 * passes them to newInstance.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.vm;

import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.AppDependencyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwGCIssueFaqViewModel_Factory implements Factory<PwGCIssueFaqViewModel> {
  private final Provider<AppDependencyProvider> appDependencyProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public PwGCIssueFaqViewModel_Factory(Provider<AppDependencyProvider> appDependencyProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appDependencyProvider = appDependencyProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Both providers are queried on every call, so each call constructs a new view model with the
   * values they return then.
   */
  @Override
  public PwGCIssueFaqViewModel get() {
    return newInstance(appDependencyProvider.get(), stateProvider.get());
  }

  /**
   * Does no work beyond storing the two providers; nothing is fetched until get is called.
   */
  public static PwGCIssueFaqViewModel_Factory create(
      Provider<AppDependencyProvider> appDependencyProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new PwGCIssueFaqViewModel_Factory(appDependencyProvider, stateProvider);
  }

  /**
   * Lets callers build the view model directly from ready values, without providers.
   */
  public static PwGCIssueFaqViewModel newInstance(AppDependencyProvider appDependencyProvider,
      SavedStateHandle state) {
    return new PwGCIssueFaqViewModel(appDependencyProvider, state);
  }
}
