/*
 * Base class that hooks the sign-in fragment into Hilt. On attach it builds a context wrapper tied
 * to this fragment, then injects the fragment's members once through the component held by a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out that
 * wrapper, so code and inflated views reach the fragment's component, and the default view-model
 * factory is wrapped in the same way. Each onAttach sets up the wrapper before injecting, and a
 * fragment instance may only ever attach to one activity.
 */
package com.rallara.consumer.android.account.sign.signin;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

public abstract class Hilt_SignInFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or getContext call, and reused afterwards; onAttach(Activity)
   * also uses it to find the activity the fragment was first attached to.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; when true, getContext returns the
   * wrapper even after the base fragment's context is gone.
   */
  private boolean disableGetContextFix;

  // Created lazily on first use.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that members are assigned only once, even when both onAttach overloads run
   * during a single attachment.
   */
  private boolean injected = false;

  /**
   * This Fragment's injector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SignInFragment_GeneratedInjector) this.generatedComponent()).injectSignInFragment((SignInFragment) this);
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManagerInstance();
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInstance().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Unless the fix is disabled, a detached fragment reports null as the base fragment does,
    // rather than an old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be created, with the base fragment's
    // factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper bound to this fragment lets views inflated for it reach
    // the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final FragmentComponentManager getComponentManagerInstance() {
    // Double-checked locking: the volatile field lets other threads see a fully built manager, and
    // the lock makes sure only one manager is created.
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
    // An existing component context must belong to the same activity.
    boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    // Fails when a fragment that already has a wrapper is attached to a different activity,
    // because the wrapper and component still belong to the first one.
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
