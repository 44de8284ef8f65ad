/*
 * Supplies IntentionDataSource to a Dagger graph from a single AppDependencyProvider. get()
 * resolves that provider and passes the result to the static method, which delegates to
 * DataSourceModule and null-checks the source. Each get() makes a new module call.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.intention.IntentionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesIntentionRemoteDataSourceFactory implements Factory<IntentionDataSource> {
  private final Provider<AppDependencyProvider> dependencyProvider;

  public DataSourceModule_ProvidesIntentionRemoteDataSourceFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public IntentionDataSource get() {
    // The provider is resolved at call time rather than stored as a value, so later graph changes
    // to AppDependencyProvider are seen here.
    return providesIntentionRemoteDataSource(dependencyProvider.get());
  }

  /**
   * create() and the constructor are equivalent; create() is the entry point the graph uses.
   */
  public static DataSourceModule_ProvidesIntentionRemoteDataSourceFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new DataSourceModule_ProvidesIntentionRemoteDataSourceFactory(dependencyProvider);
  }

  public static IntentionDataSource providesIntentionRemoteDataSource(
      AppDependencyProvider dependencyProvider) {
    // The module builds the source from the dependency provider, and Preconditions.checkNotNullFromProvides is run on the result
    // before returning.
    IntentionDataSource source = DataSourceModule.INSTANCE.providesIntentionRemoteDataSource(dependencyProvider);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
