/*
 * Provides AnalyticUtils to Dagger from an AppDependencyProvider. A factory made by create or the
 * constructor wraps the dependency's Provider, and get resolves it and calls the static
 * providesAnalyticUtils, which delegates to ApplicationModule.INSTANCE.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAnalyticUtilsFactory implements Factory<AnalyticUtils> {
  /**
   * Queried only inside get, once per call, not when the factory is built.
   */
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
   * A new module call happens each time. The result passes through Preconditions.checkNotNullFromProvides before it is handed
   * back.
   */
  public static AnalyticUtils providesAnalyticUtils(AppDependencyProvider dependencyProvider) {
    AnalyticUtils utils = ApplicationModule.INSTANCE.providesAnalyticUtils(dependencyProvider);
    // Throws NullPointerException when the module returns null instead of passing null to the
    // caller.
    Preconditions.checkNotNullFromProvides(utils);
    return utils;
  }
}
