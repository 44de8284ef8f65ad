/*
 * Creates an IOneLinkHandler for Dagger from an AppDependencyProvider. The factory holds a
 * Provider of that dependency, and get resolves it once per call and passes it to the static
 * provideOneLinkHandler, which obtains the handler from ApplicationModule.INSTANCE.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOneLinkHandlerFactory implements Factory<IOneLinkHandler> {
  /**
   * Not resolved in the constructor, so the dependency is requested anew at each get.
   */
  private final Provider<AppDependencyProvider> dependencyProvider;

  public ApplicationModule_ProvideOneLinkHandlerFactory(
      Provider<AppDependencyProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public IOneLinkHandler get() {
    return provideOneLinkHandler(dependencyProvider.get());
  }

  public static ApplicationModule_ProvideOneLinkHandlerFactory create(
      Provider<AppDependencyProvider> dependencyProvider) {
    return new ApplicationModule_ProvideOneLinkHandlerFactory(dependencyProvider);
  }

  /**
   * The module's handler passes through Preconditions.checkNotNullFromProvides before it is returned. The same path serves the
   * static call and get.
   */
  public static IOneLinkHandler provideOneLinkHandler(AppDependencyProvider dependencyProvider) {
    IOneLinkHandler handler = ApplicationModule.INSTANCE.provideOneLinkHandler(dependencyProvider);
    // A null handler from the module throws NullPointerException here instead of being handed
    // back.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
