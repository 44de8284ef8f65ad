/*
 * Connects PwGCExplainerFragment to Hilt. It wraps the fragment's context so dependency lookups go
 * through a fragment-level component manager. It creates that manager lazily, once, and runs field
 * injection on the first attach. getContext, both onAttach overloads and onGetLayoutInflater all
 * use the same wrapped context, and inject() is guarded so repeated attaches inject only once. The
 * default ViewModel factory is replaced by Hilt's, so ViewModels obtained from this fragment can
 * receive injected dependencies.
 */
package com.rallara.consumer.android.pay.giftcard.explainer;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PwGCExplainerFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // While the fragment is detached this returns null. If the flag read earlier says the fix is
    // disabled, it falls through and returns the wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper and the flag are set together and only on the first call. Later calls keep the
    // first wrapper even if the base context has changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final FragmentComponentManager componentManagerInternal() {
    // The volatile read skips the lock once the manager exists. The second check inside the lock
    // stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean z;
    ContextWrapper local = componentContext;
    if (local == null) {
      z = true;
    } else {
      // When a wrapper already exists, the activity being attached must be the one that wrapper
      // was built around, or checkState throws.
      z = FragmentComponentManager.findActivity(local) == activity;
    }
    /* ContextWrapper must be attached to only one Activity at a time. */
    Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before injecting, so a later onAttach, or a reentrant call, skips injection.
    if (!injected) {
      injected = true;
      ((PwGCExplainerFragment_GeneratedInjector) generatedComponent()).injectPwGCExplainerFragment((PwGCExplainerFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper so that views inflated for this fragment can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
