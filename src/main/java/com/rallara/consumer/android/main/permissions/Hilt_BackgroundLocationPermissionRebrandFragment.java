/*
 * Base class for BackgroundLocationPermissionRebrandFragment that ties the bottom sheet to a
 * fragment component. On attach it wraps the host context and then injects the fragment once,
 * through the component cast to its injector interface. getContext() and onGetLayoutInflater()
 * hand out wrapped contexts, so inflated views see the wrapper rather than the raw host context.
 * The component manager is created lazily under a lock and shared by componentManager(),
 * generatedComponent() and inject(). Both onAttach overloads run initializeComponentContext()
 * before inject().
 */
package com.rallara.consumer.android.main.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.design.components.bottomsheet.UpsideBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BackgroundLocationPermissionRebrandFragment extends UpsideBottomSheet implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first initialization, and never reset; later getContext() calls return
   * this same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the base context at the moment componentContext is created; it stays false until
   * then.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so that the unlocked null check in componentManagerInternal() sees a fully
   * published manager set by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so repeated onAttach calls don't inject members a second time.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attachment, with the fix enabled, this returns null instead of building a wrapper
    // around a missing base context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BackgroundLocationPermissionRebrandFragment_GeneratedInjector) generatedComponent()).injectBackgroundLocationPermissionRebrandFragment((BackgroundLocationPermissionRebrandFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Double-checked locking: the outer check skips the lock once the manager exists, and the inner
   * check stops two threads that both saw null from creating two managers.
   */
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach is allowed only if the existing wrapper resolves to the same activity;
    // otherwise checkState fails with this message, because the wrapper is never rebuilt and would
    // keep pointing at the old activity.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
