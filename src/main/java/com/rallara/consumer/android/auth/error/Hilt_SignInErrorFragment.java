/*
 * Base class that connects SignInErrorFragment to its dependency component. Attaching wraps the
 * host context once, rejects reattachment to a different activity, and triggers a one-time
 * injection through the component held by a lazily created FragmentComponentManager. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory expose the wrapped context or the
 * component, so views and view models built by this fragment resolve from it.
 */
package com.rallara.consumer.android.auth.error;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignInErrorFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Wraps the first attached base context; it is null until initializeComponentContext runs.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first inject, so later attach callbacks skip injection.
   */
  private boolean injected = false;

  /**
   * Captured together with the wrapper. When set, getContext returns the stored wrapper even if
   * the base context is gone.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returning null while detached avoids handing out a wrapper around a context the fragment no
    // longer holds.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment must not be attached again to a different activity.
    boolean injectFragment = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(injectFragment, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware context, so inflated views can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the manager with double-checked locking. Volatile publishing keeps other
   * threads from seeing a half-built manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before injecting keeps a reentrant inject call from running the injector
      // again.
      injected = true;
      ((SignInErrorFragment_GeneratedInjector) generatedComponent()).injectSignInErrorFragment((SignInErrorFragment) this);
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }
}
