/*
 * Supplies ReceiptUploadConfigRemoteDataSource to a Dagger graph from an Android Context, an
 * AppDependencyProvider and a CoroutineDispatcher. get() resolves the three stored providers in
 * that order and hands the values to the static method. That method delegates to DataSourceModule
 * and null-checks the result. The factory holds no instances, only providers, so each get() yields
 * a new module call.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesReceiptUploadConfigRemoteDataSourceFactory implements Factory<ReceiptUploadConfigRemoteDataSource> {
  /**
   * Resolved on every get(); which Context arrives depends on the graph binding behind this
   * provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppDependencyProvider> dependencyProvider;

  /**
   * Resolved on each request, so a different dispatcher binding reaches the module with no change
   * here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DataSourceModule_ProvidesReceiptUploadConfigRemoteDataSourceFactory(
      Provider<Context> contextProvider, Provider<AppDependencyProvider> dependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReceiptUploadConfigRemoteDataSource get() {
    // Context, then AppDependencyProvider, then the dispatcher, mirroring the module's parameters.
    return providesReceiptUploadConfigRemoteDataSource(contextProvider.get(), dependencyProvider.get(), ioDispatcherProvider.get());
  }

  public static DataSourceModule_ProvidesReceiptUploadConfigRemoteDataSourceFactory create(
      Provider<Context> contextProvider, Provider<AppDependencyProvider> dependencyProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DataSourceModule_ProvidesReceiptUploadConfigRemoteDataSourceFactory(contextProvider, dependencyProvider, ioDispatcherProvider);
  }

  /**
   * Static so tests or other code can supply the three values directly.
   */
  public static ReceiptUploadConfigRemoteDataSource providesReceiptUploadConfigRemoteDataSource(
      Context context, AppDependencyProvider dependencyProvider, CoroutineDispatcher ioDispatcher) {
    // The module builds the source, and Preconditions.checkNotNullFromProvides is run on the result before it is returned.
    ReceiptUploadConfigRemoteDataSource source = DataSourceModule.INSTANCE.providesReceiptUploadConfigRemoteDataSource(context, dependencyProvider, ioDispatcher);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
