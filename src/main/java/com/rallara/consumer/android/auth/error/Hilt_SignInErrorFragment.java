package com.rallara.consumer.android.auth.error;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import managers.ComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignInErrorFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile ComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Runs once; the first base context is kept and the fix flag is read only at that time.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Non-null only if the fragment was already attached once.
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment must not be attached again to a different activity.
    boolean injectFragment = wrappedActivity == null || ComponentManager.getActivity(wrappedActivity) == activity;
    Preconditions.checkState(
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0], injectFragment);
    // The wrapper must exist before inject() so injected members can use it.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Context first, then injection, as in the Activity overload.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component context and can reach this fragment's component.
    return inflater.cloneInContext(new ViewComponentManager.ComponentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets the default factory create Hilt view models with their dependencies.
    return DefaultViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking; volatile ensures other threads see a fully built manager.
   */
  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injection happens once per instance even if onAttach runs again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SignInErrorFragment_GeneratedInjector) generatedComponent()).injectSignInErrorFragment((SignInErrorFragment) this);
    }
  }

  public GeneratedComponentManagerHolder componentManager() {
    return getComponentManager();
  }
}
