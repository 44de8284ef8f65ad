package com.rallara.consumer.android.pay.pump.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import checks.HiltAssertions;

import component.GeneratedComponentManager;

import componentmanager.ComponentManager;
import componentmanager.ContextWrapperFactory;

import contextfix.ContextFixUtils;

import viewmodelfactory.HiltViewModelFactories;

/**
 * Hilt base for PatpFuelingFragment: it wraps the context, injects once and supplies the view
 * model factory.
 */
public abstract class Hilt_PatpFuelingFragment extends BaseFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Volatile is needed by the double-checked locking in getComponentManagerInternal.
   */
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(); this flag keeps injection to a single run.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created only on the first attach and never replaced afterwards.
      componentContext = new ContextWrapperFactory.ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the context fix is disabled for this host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment that is reattached to a new activity fails here instead of keeping a
    // stale context.
    HiltAssertions.checkState(
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0],
        wrappedActivity == null || ComponentManager.findActivity(wrappedActivity) == activity
    );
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
    if (!injected) {
      injected = true;
      ((PatpFuelingFragment_GeneratedInjector) generatedComponent()).injectPatpFuelingFragment(((PatpFuelingFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component context wrapper, so they can be injected from this
    // fragment.
    return inflater.cloneInContext(new ContextWrapperFactory.ComponentContextWrapper(inflater, this));
  }

  public final ComponentManager getComponentManagerInternal() {
    if (componentManager == null) {
      // Double-checked locking: only one ComponentManager is ever created.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
