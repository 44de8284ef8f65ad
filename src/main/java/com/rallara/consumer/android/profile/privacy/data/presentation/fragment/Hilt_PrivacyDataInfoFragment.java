/*
 * Base class that wires PrivacyDataInfoFragment into Hilt. It wraps the host context in a
 * component-aware ContextWrapper and lazily builds a FragmentComponentManager. On attach, it casts
 * the generated component to PrivacyDataInfoFragment_GeneratedInjector to inject fields once.
 * Layout inflaters and the default ViewModel factory are also routed through
 * FragmentComponentManager and DefaultViewModelFactories.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.fragment;

import dagger.hilt.internal.GeneratedComponentManager;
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PrivacyDataInfoFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  // Generated Component storage for dependency injection
  private volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of componentManager
  private final Object componentManagerLock = new Object();

  // Ensures injection runs only once
  private boolean injected = false;

  private void initializeComponentContext() {
    // The null check means a later attach keeps the first wrapper and the first flag value; both
    // are computed once per fragment instance.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag is false until the wrapper is built. So with the fix enabled, getContext() returns
    // null whenever the host context is null, before attach or after detach, rather than a stale
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Creates a new {@link FragmentComponentManager} for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing component context must belong to the same activity.
    ContextWrapper componentContext = this.componentContext;
    // The first attach passes because the wrapper is still null. A later attach fails checkState
    // if the wrapper's activity differs from the new one.
    boolean valid = componentContext == null
          || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Both onAttach overloads call inject(). The flag is set before injecting, so second and later
    // calls do nothing.
    if (!injected) {
      injected = true;
      ((PrivacyDataInfoFragment_GeneratedInjector) generatedComponent())
          .injectPrivacyDataInfoFragment((PrivacyDataInfoFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context made by FragmentComponentManager for this fragment instead of
    // the inflater's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field lets the outer read see a fully built manager.
    // The inner check stops two threads that both saw null from creating two managers.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
