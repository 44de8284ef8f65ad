/*
 * Base class that attaches LandingFragment to Hilt. onAttach builds a context wrapper the first
 * time and then runs inject. inject obtains the component through the lazily made
 * FragmentComponentManager, casts it to LandingFragment_GeneratedInjector and injects this object
 * cast to LandingFragment, so only a LandingFragment may extend this class. getContext and
 * onGetLayoutInflater both expose that single wrapper.
 */
package com.rallara.consumer.android.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LandingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile because componentManagerInternal first checks it outside the lock and must see a
   * completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * The first call makes the manager inside componentManagerLock, and every later call returns the
   * same instance without locking.
   */
  public final FragmentComponentManager componentManagerInternal() {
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

  public final FragmentComponentManager componentManager() {
    return componentManagerInternal();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  /**
   * Rejects a later attach whose activity differs from the one behind the existing wrapper by
   * throwing IllegalStateException; the first attach passes because no wrapper exists yet.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;

    boolean _equal = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;

    Preconditions.checkState(_equal, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host, this returns null unless FragmentGetContextFix reported the fix as disabled;
    // otherwise it returns the wrapper, creating it if needed.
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

  /**
   * Guarded by the null check, so the wrapper and disableGetContextFix are fixed by the first call
   * and are not refreshed on later attaches.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Flipped before the injector runs, so the onAttach overloads can both call this without a
    // second injection.
    if (!injected) {
      injected = true;
      LandingFragment_GeneratedInjector generatedInjector = ((LandingFragment_GeneratedInjector) generatedComponent());
      LandingFragment fragment = (LandingFragment) this;
      generatedInjector.injectLandingFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views created from this fragment's layouts find its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
