/*
 * Supplies PaymentMethodIntentDataSource to a Dagger graph from an Android Context, an
 * AppDependencyProvider and a CoroutineDispatcher. The factory stores three providers; get()
 * resolves them in that order and passes them to the static method, which asks DataSourceModule
 * for the source and null-checks it. Each get() is a new module call.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodIntentDataSource;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesPaymentMethodRemoteDataSourceFactory implements Factory<PaymentMethodIntentDataSource> {
  /**
   * The Context is taken from the graph on each request, so which Context (application or other)
   * depends on the binding supplying it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppDependencyProvider> dependencyProvider;

  /**
   * Its binding is looked up on every get(), so a replacement dispatcher binding takes effect for
   * every later request.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DataSourceModule_ProvidesPaymentMethodRemoteDataSourceFactory(
      Provider<Context> contextProvider, Provider<AppDependencyProvider> dependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PaymentMethodIntentDataSource get() {
    // Resolution order is Context, AppDependencyProvider, dispatcher, the same order the module
    // method expects.
    return providesPaymentMethodRemoteDataSource(contextProvider.get(), dependencyProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Argument order matches the constructor.
   */
  public static DataSourceModule_ProvidesPaymentMethodRemoteDataSourceFactory create(
      Provider<Context> contextProvider, Provider<AppDependencyProvider> dependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DataSourceModule_ProvidesPaymentMethodRemoteDataSourceFactory(contextProvider, dependencyProvider, ioDispatcherProvider);
  }

  public static PaymentMethodIntentDataSource providesPaymentMethodRemoteDataSource(
      Context context, AppDependencyProvider dependencyProvider, CoroutineDispatcher ioDispatcher) {
    // The dispatcher is injected rather than fixed, so tests can substitute one. The module builds
    // the source, and Preconditions.checkNotNullFromProvides is run on it.
    PaymentMethodIntentDataSource source = DataSourceModule.INSTANCE.providesPaymentMethodRemoteDataSource(context, dependencyProvider, ioDispatcher);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
