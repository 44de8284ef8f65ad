/*
 * Wires PayFtuxHubviewFragment into a Hilt fragment component and injects it when attached. Both
 * onAttach overloads create the context wrapper once, then run inject, which casts the component
 * from a lazily created FragmentComponentManager to the PayFtuxHubviewFragment injector. An
 * injected flag and null checks keep repeat calls from redoing work. getContext, layout inflation
 * and the default ViewModel factory use the component afterwards.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PayFtuxHubviewFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first call to initializeComponentContext and kept for the life of this instance.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with the wrapper, so it keeps its default false before the first attach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set first so re-entry during injection, or a later onAttach, does not inject twice.
   */
  private boolean injected = false;

  public Hilt_PayFtuxHubviewFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      Context testContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(testContext, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A null base context yields null unless the flag disabled this check, in which case the
    // stored wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the Fragment default factory using DefaultViewModelFactories for this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      PayFtuxHubviewFragment_GeneratedInjector injector = ((PayFtuxHubviewFragment_GeneratedInjector) generatedComponent());
      PayFtuxHubviewFragment testFragment = ((PayFtuxHubviewFragment) this);
      injector.injectPayFtuxHubviewFragment(testFragment);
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
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment-bound wrapper so inflated views see that wrapper.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: only the first callers take the lock, and only one manager is ever
    // created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_PayFtuxHubviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach to another activity once the wrapper exists; a first attach always
    // passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
