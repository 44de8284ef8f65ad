package com.rallara.consumer.android.di;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;

import factory.CameraIntent;

import inject.Provider;

/**
 * Factory for AnalyticUtils. The dependency is taken from its Provider on every get.
 */
public final class ApplicationModule_ProvidesAnalyticUtilsFactory implements CameraIntent<AnalyticUtils> {
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvidesAnalyticUtilsFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AnalyticUtils get() {
    return providesAnalyticUtils(dependencyProvider.get());
  }

  public static ApplicationModule_ProvidesAnalyticUtilsFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvidesAnalyticUtilsFactory(dependencyProvider);
  }

  /**
   * A new module call happens each time. The result passes through s0_2.c before it is handed
   * back.
   */
  public static AnalyticUtils providesAnalyticUtils(AppDependencyProvider dependencyProvider) {
    AnalyticUtils utils = ApplicationModule.INSTANCE.providesAnalyticUtils(dependencyProvider);
    s0_2.c(utils);
    return utils;
  }
}
