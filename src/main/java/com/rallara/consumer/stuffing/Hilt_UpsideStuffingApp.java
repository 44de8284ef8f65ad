/*
 * Base application class that builds the Hilt singleton component on demand and injects the app
 * before the rest of startup runs. The component manager creates the component from this
 * application's context the first time it is needed. hiltInternalInject casts this object to
 * UpsideStuffingApp, so a subclass other than UpsideStuffingApp would fail that cast.
 */
package com.rallara.consumer.stuffing;

import com.rallara.stuffing.bindings.ApplicationInterface;
import com.rallara.stuffing.bindings.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UpsideStuffingApp<T extends ApplicationInterface> extends BaseApplication<T> implements GeneratedComponentManager<Object> {
  /**
   * Set before injecting, so a second call, including a re-entrant one, does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerUpsideStuffingApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_UpsideStuffingApp.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((UpsideStuffingApp_GeneratedInjector) generatedComponent()).injectUpsideStuffingApp(((UpsideStuffingApp) this));
    }
  }
  @Override
  public void onCreate() {
    // Injection runs first so that fields are already filled when BaseApplication.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
