/*
 * Sets up dependency injection for CameraRebrandActivity. The constructor registers a context
 * listener that calls inject, which takes the component from the lazily built
 * ActivityComponentManager, casts it to the injector interface and injects the activity at most
 * once. onCreate fetches the saved-state holder from that same manager and gives it the default
 * view model creation extras when it is invalid. onDestroy clears the holder.
 */
package com.rallara.consumer.android.camera.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CameraRebrandActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null manager in the unlocked check of
   * activityComponentManager also sees it fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so any inject call made after the first, including one made
   * during injection, does nothing.
   */
  private boolean injected = false;

  public Hilt_CameraRebrandActivity() {
    _initHiltInternal();
  }

  /**
   * Injects once the context is available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Called from onCreate.
   */
  private void initSavedStateHandleHolder() {
    // The holder is set only when the application is a GeneratedComponentManager; otherwise it stays null, which
    // onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public ActivityComponentManager componentManager() {
    return activityComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The component, which implements CameraRebrandActivity_GeneratedInjector.
   */
  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's activity factory, which creates the view models that
    // the component provides.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CameraRebrandActivity_GeneratedInjector) generatedComponent()).injectCameraRebrandActivity((CameraRebrandActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder exists only once the activity is created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Double-checked creation.
   */
  public final ActivityComponentManager activityComponentManager() {
    // Once the manager is set, callers return it without taking the lock; the second check inside
    // the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
