/*
 * Wires the promo code and gas type onboarding fragment into a dependency component when it
 * attaches. A lazily created FragmentComponentManager holds that component. On attach the host
 * context is wrapped so that the fragment, its layout inflater and its view model factory reach
 * dependencies through it. Injection runs once behind a flag, and the cached wrapper binds the
 * fragment to the first activity it attaches to.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding.flow;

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

public abstract class Hilt_OnboardingPromoCodeGasTypeFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  /**
   * False until the first initializeComponentContext, which reads the real setting from the host
   * context; until then getContext returns null for a detached fragment.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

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
    // With the fix active, a detached fragment reports no context. With it disabled, the wrapper
    // cached at the first attach is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited default factory through DefaultViewModelFactories, with this fragment as
    // the owner.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads call inject and one attach can run both, so the flag keeps injection
    // to a single run per instance.
    if (!injected) {
      injected = true;
      ((OnboardingPromoCodeGasTypeFragment_GeneratedInjector) this.generatedComponent()).injectOnboardingPromoCodeGasTypeFragment((OnboardingPromoCodeGasTypeFragment) this);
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper tied to this fragment, so views inflated through
    // it can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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
    ContextWrapper componentContext = this.componentContext;
    // The wrapper is never cleared, so a second attach must come from the same activity, or
    // checkState throws.
    boolean attachedToSameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
