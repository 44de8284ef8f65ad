package com.rallara.consumer.android.discover.presentation.view.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class for DiscoverOnboardingFlowFragment. It wires the fragment into its component on
 * attach and wraps its context and inflater so that views and view models can reach that
 * component.
 */
public abstract class Hilt_DiscoverOnboardingFlowFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in getComponentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so injection runs at most once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * Get the FragmentComponentManager for this Fragment, creating it if needed.
   */
  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /**
   * Create a new FragmentComponentManager for this Fragment.
   *
   * <p>Override this method to provide a custom FragmentComponentManager for Fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. In that case null is returned, unless
    // disableGetContextFix was set by an earlier initialization, in which case the wrapper kept
    // from the first attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creating the wrapper here as well as in onAttach covers callers that read the context first.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models bound in this fragment's component are created
    // through it, with the default used otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs only once: later calls keep the first wrapper and flag even if the fragment is attached
   * again.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a re-entrant call from inside injection does not inject
      // twice.
      injected = true;
      ((DiscoverOnboardingFlowFragment_GeneratedInjector) this.generatedComponent()).injectDiscoverOnboardingFlowFragment((DiscoverOnboardingFlowFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that also carries this fragment, so view-level lookups find the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the unlocked null test skips the lock once the manager exists, and the
   * second test under the lock stops two threads from both creating one.
   */
  public final FragmentComponentManager getComponentManager() {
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
    // Read before initializeComponentContext(), so a null value means this is the first attach.
    ContextWrapper componentContext = this.componentContext;
    // The check fails only if an earlier attach left a wrapper whose unwrapped activity is a
    // different instance. A fragment kept across activity recreation would hit this.
    boolean attachedToSameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
