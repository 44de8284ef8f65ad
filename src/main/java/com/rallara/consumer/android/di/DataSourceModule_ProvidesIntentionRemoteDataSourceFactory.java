package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.intention.IntentionDataSource;

import factory.Factory;

import provider.Provider;

/**
 * Factory for the remote IntentionDataSource. Its only input is the app-wide
 * AppDependencyProvider, and a new source is built on each get().
 */
public final class DataSourceModule_ProvidesIntentionRemoteDataSourceFactory implements Factory<IntentionDataSource> {
  private final Provider<AppDependencyProvider> dependencyProvider;

  public DataSourceModule_ProvidesIntentionRemoteDataSourceFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public IntentionDataSource get() {
    return providesIntentionRemoteDataSource(dependencyProvider.get());
  }

  public static DataSourceModule_ProvidesIntentionRemoteDataSourceFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new DataSourceModule_ProvidesIntentionRemoteDataSourceFactory(dependencyProvider);
  }

  public static IntentionDataSource providesIntentionRemoteDataSource(
      AppDependencyProvider dependencyProvider) {
    // The module builds the source from the dependency provider, and s0_2.c is run on the result
    // before returning.
    IntentionDataSource source = DataSourceModule.INSTANCE.providesIntentionRemoteDataSource(dependencyProvider);
    s0_2.c(source);
    return source;
  }
}
