/*
 * Base class giving Auth0NativeLoginFragment its Hilt component. The first onAttach wraps the host
 * context and calls inject. inject gets the component from a lazily created
 * FragmentComponentManager, casts it to Auth0NativeLoginFragment_GeneratedInjector and injects
 * this fragment as an Auth0NativeLoginFragment. The wrapper from that first attach backs
 * getContext and the cloned layout inflater, and the view model factory is routed through
 * DefaultViewModelFactories.
 */
package com.rallara.consumer.android.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_Auth0NativeLoginFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read without the lock in componentManagerInternal; volatile makes a manager written under the
   * lock visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Creates the manager at most once: the second null check inside the lock stops two racing
   * threads from each building one.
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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  /**
   * When a wrapper already exists, its activity must be this activity, or checkState throws
   * IllegalStateException; attaching the same fragment instance to another activity trips this.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;

    boolean _equal = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;

    Preconditions.checkState(_equal, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Detached fragments report null here, unless FragmentGetContextFix says the fix is disabled, in
   * which case the method goes on to return componentContext.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs its body only while componentContext is null, so later calls keep the first wrapper and
   * the flag read alongside it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Set before injecting, so later calls, such as from the second onAttach overload, do nothing.
    if (!injected) {
      injected = true;
      Auth0NativeLoginFragment_GeneratedInjector generatedInjector = ((Auth0NativeLoginFragment_GeneratedInjector) generatedComponent());
      Auth0NativeLoginFragment fragment = (Auth0NativeLoginFragment) this;
      generatedInjector.injectAuth0NativeLoginFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a component-aware wrapper, so layouts inflated through this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
