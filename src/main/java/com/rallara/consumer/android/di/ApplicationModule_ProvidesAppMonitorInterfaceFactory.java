/*
 * Supplies the AppMonitorInterface type to Dagger from an AppDependencyProvider. The factory holds
 * a Provider of that dependency, and get resolves it and calls the static
 * providesAppMonitorInterface, which forwards to ApplicationModule.INSTANCE. create and the
 * constructor each produce a new factory around the given Provider.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.common.AppMonitorInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppMonitorInterfaceFactory implements Factory<AppMonitorInterface> {
  /**
   * Resolved only inside get, once per call, so building the factory does not touch the
   * dependency.
   */
  private final Provider<AppDependencyProvider> appDependencyProvider;

  public ApplicationModule_ProvidesAppMonitorInterfaceFactory(
      Provider<AppDependencyProvider> appDependencyProvider) {
    this.appDependencyProvider = appDependencyProvider;
  }

  @Override
  public AppMonitorInterface get() {
    // Each call repeats the lookup and the module call; this factory keeps no earlier result.
    return providesAppMonitorInterface(appDependencyProvider.get());
  }

  public static ApplicationModule_ProvidesAppMonitorInterfaceFactory create(
      Provider<AppDependencyProvider> appDependencyProvider) {
    return new ApplicationModule_ProvidesAppMonitorInterfaceFactory(appDependencyProvider);
  }

  /**
   * Whether this returns the same object as providesAppMonitor is decided by the module. The
   * result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AppMonitorInterface providesAppMonitorInterface(
      AppDependencyProvider appDependencyProvider) {
    AppMonitorInterface monitorInterface = ApplicationModule.INSTANCE.providesAppMonitorInterface(appDependencyProvider);
    Preconditions.checkNotNullFromProvides(monitorInterface);
    return monitorInterface;
  }
}
