/*
 * Connects HistoryRebrandFragment to Hilt. It wraps the fragment's context so that lookups reach
 * the fragment's component, creates a FragmentComponentManager lazily, and injects the fragment's
 * fields once, at attach. Control runs from onAttach through initializeComponentContext to inject,
 * which casts the component to HistoryRebrandFragment_GeneratedInjector; layout inflaters and the
 * default ViewModel factory are also routed through Hilt.
 */
package com.rallara.consumer.android.history.rebrand.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.root.BottomBarContainerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HistoryRebrandFragment extends BottomBarContainerFragment implements GeneratedComponentManager {
  /**
   * Created on the first attach and then kept; getContext returns this wrapper instead of the
   * host's raw context.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context in the same step that creates componentContext.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so that the unlocked first null check in ensureComponentManager sees a fully
   * built manager created by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that field injection runs once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call wraps the context; later attaches keep the original wrapper.
    if (componentContext == null) {
      Context parent = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parent, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return ensureComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, the host context is null, and null is returned here instead
    // of the old wrapper unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a nested call made during injection does
      // not inject again.
      injected = true;
      ((HistoryRebrandFragment_GeneratedInjector) generatedComponent()).injectHistoryRebrandFragment((HistoryRebrandFragment) this);
    }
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
    ContextWrapper wrappedContext = componentContext;
    // The check passes on the first attach, or when the wrapper's activity is the one now
    // attaching; a later attach to a different activity fails it.
    boolean shouldCheck = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    dagger.hilt.internal.Preconditions.checkState(shouldCheck, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager ensureComponentManager() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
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
