/*
 * Base dialog class that connects a DiscoverLegacyLoadingDialog to the dependency component.
 * Either onAttach overload wraps the host context and then runs inject once, casting the component
 * to DiscoverLegacyLoadingDialog_GeneratedInjector to set the dialog's fields. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups can reach the component.
 * The default ViewModel factory is routed through the component as well. The component manager is
 * created lazily under a lock and kept once created.
 */
package com.rallara.consumer.android.discover.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.BaseDialogFragmentViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_DiscoverLegacyLoadingDialog<T extends androidx.viewbinding.ViewBinding> extends BaseDialogFragmentViewBinding<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later inject() call, such as the one from the second onAttach
   * overload, does nothing.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built only once and reused afterwards, so the first parent context seen is
    // the one kept.
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null instead of a stale wrapper. With the
    // fix disabled, the wrapper is returned, or built, even when the parent context is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DiscoverLegacyLoadingDialog_GeneratedInjector) generatedComponent()).injectDiscoverLegacyLoadingDialog((DiscoverLegacyLoadingDialog) this);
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
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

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
    // An existing component context must belong to the activity now being attached.
    boolean wrapperCheck = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    dagger.hilt.internal.Preconditions.checkState(wrapperCheck, "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.", new Object[0]);
    initializeComponentContext();
    inject();
  }
}
