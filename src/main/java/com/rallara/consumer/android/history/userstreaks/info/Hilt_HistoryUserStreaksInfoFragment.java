/*
 * Base class that wires a HistoryUserStreaksInfoFragment into Hilt. On attach it wraps the host
 * context once and runs inject, which casts the lazily built fragment component to
 * HistoryUserStreaksInfoFragment_GeneratedInjector and fills the fragment's fields. The same
 * wrapper is what getContext and the cloned layout inflater hand out, so views see the fragment's
 * component. inject casts this to HistoryUserStreaksInfoFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
package com.rallara.consumer.android.history.userstreaks.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.root.BottomBarContainerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_HistoryUserStreaksInfoFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in componentManagerInternal sees a manager that was fully
   * published under the lock.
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
   * Double-checked locking: the first caller builds the manager under componentManagerLock, and
   * later callers return the cached one without locking.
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

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  /**
   * Throws IllegalStateException when a wrapper already exists and belongs to a different
   * activity, as happens if the same fragment instance is attached to a second host.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;

    boolean _equal = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;

    dagger.hilt.internal.Preconditions.checkState(_equal, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
    initializeComponentContext();
    inject();
  }

  /**
   * Returns null while the fragment has no host, unless the flag read in
   * initializeComponentContext disables that check; otherwise it returns the wrapper, building it
   * on first use.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Built once per instance and never reset, so the wrapper and the flag reflect the first context
   * the fragment was attached to.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injecting, so a repeated call, for example from both onAttach
    // overloads, injects only once.
    if (!injected) {
      injected = true;
      HistoryUserStreaksInfoFragment_GeneratedInjector generatedInjector = ((HistoryUserStreaksInfoFragment_GeneratedInjector) generatedComponent());
      HistoryUserStreaksInfoFragment fragment = (HistoryUserStreaksInfoFragment) this;
      generatedInjector.injectHistoryUserStreaksInfoFragment(fragment);
    }
  }

  /**
   * Clones the inflater with a wrapper around it, so views inflated by this fragment resolve
   * against the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
