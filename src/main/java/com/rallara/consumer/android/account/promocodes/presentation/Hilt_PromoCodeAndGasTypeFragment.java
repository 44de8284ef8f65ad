/*
 * Base fragment that hooks PromoCodeAndGasTypeFragment into a Hilt fragment component. On attach
 * it wraps the host context with FragmentComponentManager, records whether the getContext fix is
 * disabled, and injects the fragment once through the component cast to
 * PromoCodeAndGasTypeFragment_GeneratedInjector. The component manager is created lazily under a
 * lock. getContext, the layout inflater and the default ViewModel factory all hand out objects
 * tied to that component.
 */
package com.rallara.consumer.android.account.promocodes.presentation;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PromoCodeAndGasTypeFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never cleared in this class, so later attaches and getContext
   * calls reuse the first wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag lets only the first call perform
   * injection.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if(componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix in effect (flag false), a fragment whose parent context is gone reports null
    // instead of the cached wrapper. With the fix disabled, the cached wrapper is returned when
    // one exists.
    if(super.getContext() == null && !disableGetContextFix) {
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
    if(!injected) {
      injected = true;
      ((PromoCodeAndGasTypeFragment_GeneratedInjector) generatedComponent()).injectPromoCodeAndGasTypeFragment((PromoCodeAndGasTypeFragment) this);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context wrapped for this fragment's component rather than the
    // plain inflater context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // A retained fragment must not be attached to a different activity.
    ContextWrapper wrappedContext = componentContext;
    // On the first attach componentContext is still null, so the check passes. On a later attach,
    // the wrapped context must lead back to the same activity or checkState fails with this
    // message.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initializeComponentContext();
    inject();
  }
}
