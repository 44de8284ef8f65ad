/*
 * Hooks dependency injection into a MomentWidgetsRebrandedFragment that builds on BaseFragment. On
 * attach, the fragment wraps its host context in a component context and injects itself once
 * through a fragment component that is created lazily under a lock. The wrapped context is what
 * getContext and the layout inflater expose, which lets code using them reach the component.
 * Default ViewModel creation goes through the Hilt fragment factory.
 */
package com.rallara.consumer.android.moment.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MomentWidgetsRebrandedFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a manager created under the lock is visible to threads that skip the lock on
   * the fast path.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Taken from the host context on the first attach; when true, getContext keeps returning the
   * wrapper after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Set before the injector runs, so a repeat attach skips injection.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built once and reused; onAttach(Activity) checks new activities against this
    // first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component managed by this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Creates the component and injects dependencies. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MomentWidgetsRebrandedFragment_GeneratedInjector) generatedComponent()).injectMomentWidgetsRebrandedFragment((MomentWidgetsRebrandedFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper parentContext = componentContext;
    // Passes for the first attach or a reattach to the same activity; a different activity means
    // the fragment was retained, and the check below fails.
    boolean error = parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity;
    Preconditions.checkState(error, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
    initializeComponentContext();
    // Injection follows wrapper creation so that the component sees an attached fragment.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Gives null while detached unless the fix is disabled, in which case the existing or newly
    // built wrapper comes back.
    return super.getContext() == null && !disableGetContextFix ? null : componentContext();
  }

  private Context componentContext() {
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapped context, so views inflated here can resolve the fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Checks once without the lock and again inside it, so at most one manager is created even
    // when threads race.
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
