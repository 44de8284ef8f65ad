/*
 * Connects the fragment to its dependency-injection component through the Android lifecycle. Each
 * onAttach overload first wraps the host context in a component-aware ContextWrapper, then calls
 * inject. inject builds the FragmentComponentManager lazily, asks it for the component and passes
 * this fragment as ReceiptUploadRebrandFragment. getContext and the layout inflater both return
 * wrapped contexts, so lookups from views and code reach the same component. The cached wrapper,
 * the manager and the injected flag are shared state, and the wrapper must exist before inject
 * runs.
 */
package com.rallara.consumer.android.receipt.upload.rebrand;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class of ReceiptUploadRebrandFragment: wraps its context for the component and injects it when attached.
 */
public abstract class Hilt_ReceiptUploadRebrandFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or non-null getContext call and kept afterwards; onAttach(Activity)
   * rejects a later attach to a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper is built, so a fragment that has never been attached reports a
   * null context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking: the volatile read skips the lock once the manager is set, and the
   * second check inside the lock keeps two racing threads from building two managers.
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
    // When the host context is gone and the flag leaves the fix enabled, this returns null rather
    // than the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when an earlier wrapper leads to a different activity, for
    // example when the same instance is attached to a new activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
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
    // Both onAttach overloads call this, and the fragment can attach more than once; the flag
    // makes only the first call inject.
    if (!injected) {
      injected = true;
      ((ReceiptUploadRebrandFragment_GeneratedInjector) generatedComponent()).injectReceiptUploadRebrandFragment((ReceiptUploadRebrandFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
