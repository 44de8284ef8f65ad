/*
 * Attaches RootBottomBarFragment to its dependency-injection component. onAttach wraps the host
 * context in a component-aware ContextWrapper before calling inject. inject asks the lazily
 * created FragmentComponentManager for the component and injects this fragment through
 * RootBottomBarFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so anything inflated or resolved from them reaches the same component. The wrapper
 * must be in place before injection.
 */
package com.rallara.consumer.android.root;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class of RootBottomBarFragment: wraps its context for the component and injects it when attached.
 */
public abstract class Hilt_RootBottomBarFragment extends BaseRootBottomBarFragment implements GeneratedComponentManagerHolder {
  /**
   * Cached across calls and reused for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext runs.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The volatile field plus a second null check under the lock ensure concurrent first callers
   * share one manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A fragment with no host context returns null here, unless the flag has switched the fix off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so that inflated views can find this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails fast if the cached wrapper points at an activity other than the one now attaching.
    Preconditions.checkState(
    componentContext == null
      || FragmentComponentManager.findActivity(componentContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Guards against a second injection when onAttach runs again.
    if (!injected) {
      injected = true;
      ((RootBottomBarFragment_GeneratedInjector) generatedComponent()).injectRootBottomBarFragment((RootBottomBarFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
