package com.rallara.stuffing.bindings;

import android.app.Application;
import android.content.res.Configuration;

import java.lang.reflect.Constructor;

/**
 * Application that creates its delegate, an {@link ApplicationInterface}, by class name (a public
 * constructor taking the Application) and forwards the lifecycle to it.
 */
public abstract class BaseApplication<T extends ApplicationInterface> extends Application {
  private T delegate;

  /**
   * Flags of the exopackage mode this application asks for; 0 asks for none.
   */
  public abstract int exopackageFlags();

  /**
   * Fully qualified name of the delegate class.
   */
  public abstract String delegateClassName();

  public final synchronized T getDelegate() {
    if (delegate == null) {
      delegate = createDelegate();
    }
    return delegate;
  }

  @SuppressWarnings("unchecked")
  private T createDelegate() {
    try {
      Class<?> delegateClass = Class.forName(delegateClassName(), true, getClassLoader());
      Constructor<?> constructor = delegateClass.getConstructor(Application.class);
      return (T) constructor.newInstance(this);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Cannot create the application delegate " + delegateClassName(), e);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    getDelegate().onCreate();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    getDelegate().onLowMemory();
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    getDelegate().onTrimMemory(level);
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    getDelegate().onTerminate();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    getDelegate().onConfigurationChanged(newConfig);
  }
}
