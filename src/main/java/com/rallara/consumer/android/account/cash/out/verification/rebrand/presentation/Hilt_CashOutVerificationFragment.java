/*
 * Hooks a bottom-bar fragment into Hilt. On attach it wraps the host context, then runs member
 * injection through a fragment component that is created lazily and shared by generatedComponent
 * and componentManager. getContext and the layout inflater hand out context wrappers tied to this
 * fragment. The default view-model factory is routed through Hilt's fragment factory. The wrapper
 * must exist before injection, which is why both onAttach overloads initialize it first.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.rallara.consumer.android.root.BottomBarContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CashOutVerificationFragment extends BottomBarContainerFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Builds the wrapper only once, so a later attach keeps the first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * If a wrapper already exists, its activity must be the one being attached, or the state check
   * fails. A first attach always passes because _tmp starts true.
   */
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    boolean _tmp = true;
    if (componentContext != null) {
      _tmp = FragmentComponentManager.findActivity(componentContext) == activity;
    }
    Preconditions.checkState(_tmp, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while the base fragment has no context, unless the fix is disabled; in that
    // case it goes on and builds the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a finished manager, and
   * the lock keeps two threads from each building one.
   */
  public final FragmentComponentManager lazyComponentManager() {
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
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the call, so a second onAttach, or both overloads firing for one
   * attach, never injects twice. The cast requires this object to be a
   * CashOutVerificationFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CashOutVerificationFragment_GeneratedInjector) generatedComponent()).injectCashOutVerificationFragment((CashOutVerificationFragment) this);
    }
  }
}
