/*
 * Hooks ProfileFragment into Dagger Hilt. On attach, it wraps the host context in a
 * component-aware ContextWrapper and injects the fragment's fields through the fragment component.
 * The component manager is created lazily with double-checked locking. getContext, the layout
 * inflater and the default ViewModel factory are all routed through Hilt, so views and ViewModels
 * resolve dependencies from the same component. Both onAttach overloads repeat the wrapping and
 * injection, and guards make each happen only once.
 */
package com.rallara.consumer.android.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.root.BottomBarContainerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ProfileFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
  // Context wrapper handed out by getContext().
  private ContextWrapper componentContext;

  // Whether getContext() keeps wrapping the context while the fragment has no host context.
  private boolean disableGetContextFix;

  // Generated Component manager.
  private volatile FragmentComponentManager componentManager;

  // Lock used to protect componentManager when adding it.
  private final Object componentManagerLock = new Object() ;

  /**
   * Guards inject() so field injection runs a single time, even though both onAttach overloads
   * call it.
   */
  private boolean injected = false;

  /**
   * Each inheriting class can provide its own ComponentManager implementation through this
   * method.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile field makes the unlocked first check valid, and the second check inside the
    // lock stops two threads from each creating a manager.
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
  public Context getContext() {
    // With no host context, this returns null as Fragment does, unless disableGetContextFix was
    // set when the wrapper was built; in that case the earlier wrapper keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // The wrapper is built once per fragment instance and later calls keep it, which is why
    // onAttach(Activity) checks that a reattach uses the same activity.
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) generatedComponent()).injectProfileFragment((ProfileFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped too, so views inflated for this fragment can reach the
    // fragment's Hilt component.
    ContextWrapper contextWrapper =
        FragmentComponentManager.createContextWrapper(cloneInContext, this);
    return cloneInContext.cloneInContext(contextWrapper);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContextWrapper = componentContext;
    // A second attach to a different activity would leave componentContext wrapping the old one,
    // so this throws IllegalStateException rather than injecting from a stale context.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
