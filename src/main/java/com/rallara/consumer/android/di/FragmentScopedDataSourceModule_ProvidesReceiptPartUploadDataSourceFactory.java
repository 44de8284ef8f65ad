/*
 * Builds a ReceiptPartDataSource for the dependency graph from a Context, an AppDependencyProvider
 * and a CompositeDisposable, delegating construction to a FragmentScopedDataSourceModule instance
 * held by the factory. get() resolves the three providers and passes their values, with the stored
 * module, to the static helper. The helper calls the module method and null-checks the result, and
 * it can be called directly when the arguments are already at hand.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentScopedDataSourceModule_ProvidesReceiptPartUploadDataSourceFactory implements Factory<ReceiptPartDataSource> {
  /**
   * Unlike modules reached through a static INSTANCE, this module object is supplied at
   * construction and reused for every get().
   */
  private final FragmentScopedDataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDependencyProvider> dependencyProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentScopedDataSourceModule_ProvidesReceiptPartUploadDataSourceFactory(
      FragmentScopedDataSourceModule module, Provider<Context> contextProvider,
      Provider<AppDependencyProvider> dependencyProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ReceiptPartDataSource get() {
    // Java evaluates arguments left to right, so the context provider is queried first, then the
    // dependency provider, then the disposable provider; every get() queries all three again.
    return providesReceiptPartUploadDataSource(module, contextProvider.get(), dependencyProvider.get(), compositeDisposableProvider.get());
  }

  public static FragmentScopedDataSourceModule_ProvidesReceiptPartUploadDataSourceFactory create(
      FragmentScopedDataSourceModule module, Provider<Context> contextProvider,
      Provider<AppDependencyProvider> dependencyProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Static counterpart of the constructor; it stores the providers without querying any of them.
    return new FragmentScopedDataSourceModule_ProvidesReceiptPartUploadDataSourceFactory(module, contextProvider, dependencyProvider, compositeDisposableProvider);
  }

  public static ReceiptPartDataSource providesReceiptPartUploadDataSource(
      FragmentScopedDataSourceModule instance, Context context, AppDependencyProvider dependencyProvider,
      CompositeDisposable compositeDisposable) {
    // A null result makes the following check throw NullPointerException instead of returning
    // null.
    ReceiptPartDataSource dataSource = instance.providesReceiptPartUploadDataSource(context, dependencyProvider, compositeDisposable);
    // The created data source goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
