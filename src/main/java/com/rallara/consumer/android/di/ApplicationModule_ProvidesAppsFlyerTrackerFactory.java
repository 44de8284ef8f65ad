/*
 * Produces an AppsFlyerTrackerV2 for Dagger from an AppDependencyProvider. The factory keeps a
 * Provider of the dependency, and get resolves it once per call and passes it to the static
 * providesAppsFlyerTracker, which obtains the tracker from ApplicationModule.INSTANCE.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.analytic.AppsFlyerTrackerV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppsFlyerTrackerFactory implements Factory<AppsFlyerTrackerV2> {
  /**
   * Not resolved at construction, so the dependency is requested only when a tracker is asked for.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvidesAppsFlyerTrackerFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppsFlyerTrackerV2 get() {
    return providesAppsFlyerTracker(dependencyProvider.get());
  }

  public static ApplicationModule_ProvidesAppsFlyerTrackerFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvidesAppsFlyerTrackerFactory(dependencyProvider);
  }

  /**
   * Each call goes to the module again. The tracker passes through Preconditions.checkNotNullFromProvides before the caller
   * receives it.
   */
  public static AppsFlyerTrackerV2 providesAppsFlyerTracker(
      AppDependencyProvider dependencyProvider) {
    AppsFlyerTrackerV2 tracker = ApplicationModule.INSTANCE.providesAppsFlyerTracker(dependencyProvider);
    // Throws NullPointerException if the module returns null, so callers receive a non-null
    // tracker or an exception.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
