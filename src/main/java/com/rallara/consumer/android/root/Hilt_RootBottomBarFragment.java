package com.rallara.consumer.android.root;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dm0.f_2;
import dm0.h_2;

import gi.c0_2;

import gm0.b_2;

import zl0.a_2;

/**
 * Base class of RootBottomBarFragment: wraps its context for the component and injects it when attached.
 */
public abstract class Hilt_RootBottomBarFragment extends BaseRootBottomBarFragment implements b_2 {
  /**
   * Built lazily by initializeComponentContext; it stays non-null once set.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile pairs with the locked second check in componentManager to publish the instance
   * safely.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new h_2.a_2(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the base context is absent and the flag is false, no wrapper is created and null is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new h_2.a_2(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A null wrapper means a first attach. Otherwise the activity must be the one the wrapper was
    // built around.
    c0_2.b(
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
    new Object[0],
    componentContext == null
      || f_2.b(componentContext) == activity);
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
    // Guarded by a flag so both onAttach overloads, or repeated attaches, inject at most once.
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
    return cm0.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
