/*
 * Ties a dependency-injection component to a fragment in the bottom-bar container hierarchy. On
 * either onAttach overload it wraps the host context once and then injects the NcrHelpFragment
 * subclass through a component obtained from a lazily created FragmentComponentManager. getContext
 * and onGetLayoutInflater return wrapped contexts, so the fragment and its inflated views resolve
 * to that component. View models use a factory from DefaultViewModelFactories. The shared fields
 * componentContext, injected and componentManager are filled on the first attach and then reused.
 */
package com.rallara.consumer.android.pay.ncr.presentation.fragment;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NcrHelpFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initializeComponentContext first runs and is never replaced after that.
   */
  private ContextWrapper componentContext;

  /**
   * Captured together with componentContext; a true value lets getContext bypass its null return.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so the unsynchronized read sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both attach overloads run.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Guarded so only the first call builds the wrapper and reads the flag.
    if (componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    // Checking before and inside the lock avoids locking on every call and still creates only one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach, with no wrapper yet, or when the wrapper's activity is this one;
    // attaching to another activity makes checkState throw.
    boolean componentContextBelongsToThisActivity = wrappedActivity == null ||  FragmentComponentManager.findActivity(wrappedActivity) == activity;
    Preconditions.checkState(componentContextBelongsToThisActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The wrapper must exist before injecting.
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
    // A detached fragment yields null here unless the fix flag is disabled; then the stored
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Setting the flag before injecting means an exception is not followed by a retry on the next
    // attach.
    if (!injected) {
      injected = true;
      ((NcrHelpFragment_GeneratedInjector) generatedComponent()).injectNcrHelpFragment((NcrHelpFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the base class's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper tied to this fragment for views it inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
