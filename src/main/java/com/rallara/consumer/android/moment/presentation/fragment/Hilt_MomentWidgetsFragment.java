/*
 * Hooks dependency injection into a MomentWidgetsFragment that builds on BaseFragment. When the
 * fragment attaches, it wraps its host context in a component context and then injects itself once
 * through a fragment component, which is created lazily under a lock. getContext and the layout
 * inflater both hand out that wrapped context, so any code that reads them can reach the
 * component. The default ViewModel factory is routed through the Hilt fragment factory.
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

public abstract class Hilt_MomentWidgetsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first check in componentManagerInternal sees a manager that
   * another thread has published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read once from the host context when the wrapper is built; when true, getContext returns the
   * wrapper even while the fragment has no host context.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject so that a second onAttach does not inject the fields again.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches keep it, and that kept wrapper is
    // what onAttach(Activity) compares against.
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
      ((MomentWidgetsFragment_GeneratedInjector) generatedComponent()).injectMomentWidgetsFragment((MomentWidgetsFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper parentContext = componentContext;
    // True on the first attach or when the kept wrapper's activity is this same activity; a
    // fragment retained and reattached to a different activity fails the check below.
    boolean error = parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity;
    Preconditions.checkState(error, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
    initializeComponentContext();
    // Runs after the wrapper exists, so the component is built while the fragment has a host.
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
    // While detached this returns null, unless the fix is disabled; in that case it returns the
    // wrapper, building it on demand.
    return super.getContext() == null && !disableGetContextFix ? null : componentContext();
  }

  private Context componentContext() {
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context lets views inflated by this fragment reach its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check stops two threads from each creating one.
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
