package com.rallara.consumer.android.moment.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import managers.ComponentManager;
import managers.ContextWrapperFactory;

import assertions.HiltAssertions;

import components.GeneratedComponentManager;

import contextfix.ContextFixUtils;

import viewmodels.HiltViewModelFactories;

/**
 * Base for the fragment: builds its component lazily, injects once on attach, and hands out a
 * component-wrapped context and inflater.
 */
public abstract class Hilt_MomentWidgetsFragment extends BaseFragment implements GeneratedComponentManager {
  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ContextWrapperFactory.ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixUtils.isFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component managed by this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Creates the component and injects dependencies. */
  public void inject() {
    // The flag is set before injecting, so a second onAttach or a re-entrant call never injects
    // twice.
    if (!injected) {
      injected = true;
      ((MomentWidgetsFragment_GeneratedInjector) generatedComponent()).injectMomentWidgetsFragment((MomentWidgetsFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper parentContext = componentContext;
    // Passes when this is the first attach or the wrapped context still belongs to the same
    // activity; a different activity means the fragment outlived its component.
    boolean error = parentContext == null || ComponentManager.getActivity(parentContext) == activity;
    HiltAssertions.checkState(
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0], error);
    // Must run before inject so the component context exists when the component is built.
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
  public Context getContext() {
    // With no host context this returns null unless the fix is disabled, in which case the cached
    // wrapper is returned even after detach.
    return super.getContext() == null && !disableGetContextFix ? null : componentContext();
  }

  private Context componentContext() {
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component wrapper so views inflated through it can reach
    // this fragment's component.
    return layoutInflater.cloneInContext(new ContextWrapperFactory.ComponentContextWrapper(layoutInflater, this));
  }

  public final ComponentManager componentManagerInternal() {
    // Double-checked locking; the field is volatile so a thread outside the lock never sees a
    // half-built manager.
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
