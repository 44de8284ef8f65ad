/*
 * Supplies ReceiptDataSource to a Dagger graph from an AppDependencyProvider. get() resolves the
 * single provider and passes it to the static method, which delegates to DataSourceModule and
 * null-checks the source. Every get() repeats the module call.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesReceiptUploadDataSourceFactory implements Factory<ReceiptDataSource> {
  /**
   * Queried on each get() rather than once at construction.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public DataSourceModule_ProvidesReceiptUploadDataSourceFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ReceiptDataSource get() {
    return providesReceiptUploadDataSource(dependencyProvider.get());
  }

  /**
   * Same result as calling the constructor; used by the graph to build the factory.
   */
  public static DataSourceModule_ProvidesReceiptUploadDataSourceFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new DataSourceModule_ProvidesReceiptUploadDataSourceFactory(dependencyProvider);
  }

  /**
   * Callable without a factory when an AppDependencyProvider is already at hand.
   */
  public static ReceiptDataSource providesReceiptUploadDataSource(
      AppDependencyProvider dependencyProvider) {
    // The module builds the source, and Preconditions.checkNotNullFromProvides is run on it before returning.
    ReceiptDataSource source = DataSourceModule.INSTANCE.providesReceiptUploadDataSource(dependencyProvider);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
