package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.common.AppMonitorInterface;

import factory.CameraIntent;

import inject.Provider;

/**
 * Factory for AppMonitorInterface. It is separate from the AppMonitor factory, and each has its
 * own module method.
 */
public final class ApplicationModule_ProvidesAppMonitorInterfaceFactory implements CameraIntent<AppMonitorInterface> {
  private final Provider<AppDependencyProvider> appDependencyProvider;

  public ApplicationModule_ProvidesAppMonitorInterfaceFactory(
      Provider<AppDependencyProvider> appDependencyProvider) {
    this.appDependencyProvider = appDependencyProvider;
  }

  @Override
  public AppMonitorInterface get() {
    return providesAppMonitorInterface(appDependencyProvider.get());
  }

  public static ApplicationModule_ProvidesAppMonitorInterfaceFactory create(
      Provider<AppDependencyProvider> appDependencyProvider) {
    return new ApplicationModule_ProvidesAppMonitorInterfaceFactory(appDependencyProvider);
  }

  /**
   * Whether this returns the same object as providesAppMonitor is decided by the module. The
   * result passes through s0_2.c before it is returned.
   */
  public static AppMonitorInterface providesAppMonitorInterface(
      AppDependencyProvider appDependencyProvider) {
    AppMonitorInterface monitorInterface = ApplicationModule.INSTANCE.providesAppMonitorInterface(appDependencyProvider);
    s0_2.c(monitorInterface);
    return monitorInterface;
  }
}
