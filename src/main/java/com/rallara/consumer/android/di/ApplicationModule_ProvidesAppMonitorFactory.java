/*
 * Supplies an AppMonitor to Dagger from an AppDependencyProvider. The factory stores a Provider of
 * that dependency, and get resolves it and passes it to the static providesAppMonitor, which asks
 * ApplicationModule.INSTANCE for the monitor.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.utils.AppMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppMonitorFactory implements Factory<AppMonitor> {
  /**
   * Left unresolved until get, so each request performs its own dependency lookup.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvidesAppMonitorFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppMonitor get() {
    // Fetches the dependency once and hands it to the static method; no result is stored on the
    // factory.
    return providesAppMonitor(dependencyProvider.get());
  }

  public static ApplicationModule_ProvidesAppMonitorFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvidesAppMonitorFactory(dependencyProvider);
  }

  /**
   * The monitor passes through Preconditions.checkNotNullFromProvides before it is returned, on both the static path and the get
   * path.
   */
  public static AppMonitor providesAppMonitor(AppDependencyProvider dependencyProvider) {
    AppMonitor monitor = ApplicationModule.INSTANCE.providesAppMonitor(dependencyProvider);
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }
}
