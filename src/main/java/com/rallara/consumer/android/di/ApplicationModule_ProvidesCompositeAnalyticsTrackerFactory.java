/*
 * Builds a CompositeAnalyticsTracker for Dagger from an AppDependencyProvider. The factory stores
 * a Provider of that dependency, and get resolves it and passes it to the static
 * providesCompositeAnalyticsTracker, which obtains the tracker from ApplicationModule.INSTANCE. A
 * new factory comes from each create or constructor call.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCompositeAnalyticsTrackerFactory implements Factory<CompositeAnalyticsTracker> {
  /**
   * Not resolved in the constructor; each get call fetches the dependency at that moment.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvidesCompositeAnalyticsTrackerFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CompositeAnalyticsTracker get() {
    // One dependency lookup and one module call per invocation, with nothing kept on the factory.
    return providesCompositeAnalyticsTracker(dependencyProvider.get());
  }

  public static ApplicationModule_ProvidesCompositeAnalyticsTrackerFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvidesCompositeAnalyticsTrackerFactory(dependencyProvider);
  }

  /**
   * Static entry for building the tracker directly. The module result passes through Preconditions.checkNotNullFromProvides before
   * it is handed back.
   */
  public static CompositeAnalyticsTracker providesCompositeAnalyticsTracker(
      AppDependencyProvider dependencyProvider) {
    CompositeAnalyticsTracker tracker = ApplicationModule.INSTANCE.providesCompositeAnalyticsTracker(dependencyProvider);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
