/*
 * Builds an AppResourcesProvider from an Android Context for Dagger. The factory stores a
 * Provider<Context>, and each get pulls one Context from it and hands it to the static
 * provideAppResources, which asks ApplicationModule.INSTANCE for the result.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppResourcesFactory implements Factory<AppResourcesProvider> {
  /**
   * Resolved once per get call, not in the constructor, so each request fetches a Context at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppResourcesProvider get() {
    return provideAppResources(contextProvider.get());
  }

  public static ApplicationModule_ProvideAppResourcesFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppResourcesFactory(contextProvider);
  }

  /**
   * The module is called on every invocation, and its result passes through Preconditions.checkNotNullFromProvides before it is
   * handed back.
   */
  public static AppResourcesProvider provideAppResources(Context context) {
    AppResourcesProvider provider = ApplicationModule.INSTANCE.provideAppResources(context);
    // Throws NullPointerException if the module returned null, so callers never see a null
    // provider.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
