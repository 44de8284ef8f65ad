/*
 * Sets up dependency injection for the enter-amount fragment. The first attach builds a context
 * wrapper tied to this fragment and then injects the fragment's fields exactly once, using a
 * component from a manager created on demand. getContext and the layout inflater return wrappers,
 * so lookups from the fragment and from its inflated views reach the same component. A later
 * attach has to come from the same activity.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PayGiftCardEnterAmountFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned on the first attach and kept afterwards, so getContext keeps returning this wrapper
   * even once the fragment detaches, when the flag allows it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read once, together with the wrapper; while it is false, a fragment with no base context
   * reports a null context.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Usually does nothing, because super.onAttach has already reached the Activity overload,
    // which built the wrapper.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to another activity would keep a stale component context.
    boolean isValid = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    // Throws IllegalStateException when the wrapper's activity differs from the new one; this is
    // skipped on the first attach, when no wrapper exists yet.
    Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no base context and the flag unset, this returns null instead of creating a wrapper
    // around nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than changed, so only views inflated through the clone see the
    // fragment-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // The volatile field lets this unlocked read skip the lock after the manager is published; the
    // check under the lock keeps creation to a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects the fragment's members once; called from onAttach.
  public void inject() {
    if (!injected) {
      // Set before injection, so the nested onAttach calls of one attach inject only once.
      injected = true;
      // Throws ClassCastException if the component does not implement the injector interface.
      PayGiftCardEnterAmountFragment_GeneratedInjector injector = ((PayGiftCardEnterAmountFragment_GeneratedInjector) generatedComponent());
      PayGiftCardEnterAmountFragment fragment = (PayGiftCardEnterAmountFragment) this;
      injector.injectPayGiftCardEnterAmountFragment(fragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models go through the component; everything else uses the superclass factory
    // passed in as the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
