/*
 * Base class that connects PayNonSelfCheckoutExplainerFragment to Hilt. On attach it wraps the
 * host context in a component context, then injects the fragment through the component that
 * componentManagerInternal builds lazily. getContext and onGetLayoutInflater hand out that wrapped
 * context, so lookups and inflated views resolve through the fragment's component. The default
 * ViewModel factory is routed through DefaultViewModelFactories, and the injected flag limits
 * injection to one run per instance.
 */
package com.rallara.consumer.android.pay.explainer.presentation.fragment;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PayNonSelfCheckoutExplainerFragment extends BottomBarContainerFragment implements GeneratedComponentManager<Object> {
  /**
   * Read once during context setup; when true, getContext returns the existing wrapper even after
   * super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Runs its body only while componentContext is null, so the wrapper and the flag are set on
   * first use and reused afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; unless the fix is disabled, this returns null
    // rather than the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A repeat attach passes only if the existing wrapper leads to the same activity, so a
    // fragment reattached to a new activity fails the state check below.
    boolean isComponentFactoryContext = (componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity);
    Preconditions.checkState(isComponentFactoryContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // The flag is set before injecting, so when both onAttach overloads run, injection still
    // happens once.
    if (!injected) {
      injected = true;
      ((PayNonSelfCheckoutExplainerFragment_GeneratedInjector) generatedComponent()).injectPayNonSelfCheckoutExplainerFragment((PayNonSelfCheckoutExplainerFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment's component context, so views inflated through it can resolve
    // bindings from that component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager using double-checked locking.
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
}
