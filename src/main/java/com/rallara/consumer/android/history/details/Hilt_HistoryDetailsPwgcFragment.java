/*
 * Supplies the Hilt injection support that HistoryDetailsPwgcFragment extends; the cast in inject
 * requires the instance to be that subclass. On attach it wraps the host context once, then
 * injects the fragment's fields once through the component, cast to
 * HistoryDetailsPwgcFragment_GeneratedInjector. The component manager is built lazily and shared
 * by generatedComponent and componentManager. getContext and onGetLayoutInflater hand out context
 * wrappers tied to this fragment, so views it inflates can reach the same component.
 */
package com.rallara.consumer.android.history.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.root.BottomBarContainerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HistoryDetailsPwgcFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lock in getComponentManager makes a fully built manager
   * visible to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read from the host context together with componentContext. When true, getContext keeps
   * returning the wrapper after the base context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject: whichever onAttach overloads run, fields are injected once per instance.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper. Later calls keep it, so a fragment attached again
    // reuses its first context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override

  public final java.lang.Object generatedComponent() {

    return getComponentManager().generatedComponent();

  }

  public GeneratedComponentManager<?> componentManager() {

    return getComponentManager();

  }

  public FragmentComponentManager createComponentManager() {

    return new FragmentComponentManager(this);

  }

  @Override

  public Context getContext() {

    // Before the first attach the flag is still false, so this returns null rather than building a
    // wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {

      return null;

    }

    initializeComponentContext();

    return componentContext;

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

  }

  public void inject() {

    if (!injected) {

      // Set before the injector runs, so a second onAttach on the same instance skips injection.
      injected = true;

      ((HistoryDetailsPwgcFragment_GeneratedInjector) generatedComponent()).injectHistoryDetailsPwgcFragment(

          (HistoryDetailsPwgcFragment) this);

    }

  }

  @Override

  public void onAttach(Context context) {

    super.onAttach(context);

    // The wrapper is built before inject, keeping one order in both onAttach overloads.
    initializeComponentContext();

    inject();

  }

  @Override

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

    // The inflater is cloned with a wrapper that carries this fragment, so views inflated through
    // it can look up the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));

  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {

    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from building two managers.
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

  public void onAttach(Activity activity) {

    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;

    // An existing wrapper must belong to this same activity. Reattaching to another activity fails
    // the state check with the given message.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not"

        + " be retained.", new Object[0]);

    initializeComponentContext();

    inject();

  }

}
