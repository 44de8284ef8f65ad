/*
 * Exposes the module's AppDependencyProvider as a Dagger Factory that needs no inputs. Both get
 * and the static appDependencyProvider ask ApplicationModule.INSTANCE for the value. create
 * returns the single factory held in InstanceHolder, so callers of create share one instance.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;

import dagger.internal.Factory;

public final class ApplicationModule_AppDependencyProviderFactory implements Factory<AppDependencyProvider> {
  @Override
  public AppDependencyProvider get() {
    return appDependencyProvider();
  }

  public static ApplicationModule_AppDependencyProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AppDependencyProvider appDependencyProvider() {
    // The module is asked again on every request, so whether one provider object is reused is up
    // to the module.
    AppDependencyProvider provider = ApplicationModule.INSTANCE.appDependencyProvider();
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so every caller receives the
    // value only after that call.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily and once, because the JVM runs a class's static initializer only on first
     * use of InstanceHolder.
     */
    private static final ApplicationModule_AppDependencyProviderFactory INSTANCE = new ApplicationModule_AppDependencyProviderFactory();

    public static ApplicationModule_AppDependencyProviderFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
