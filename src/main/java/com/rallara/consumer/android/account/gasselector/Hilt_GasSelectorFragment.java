/*
 * Base class through which Hilt injects GasSelectorFragment. On attach it wraps the host context
 * once in a component-aware ContextWrapper and then calls inject(). inject() takes the component
 * from a lazily built FragmentComponentManager, casts it to GasSelectorFragment_GeneratedInjector
 * and fills the fragment's fields. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, and the default ViewModel factory is routed through Hilt's DefaultViewModelFactories.
 */
package com.rallara.consumer.android.account.gasselector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GasSelectorFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag keeps field injection to one run per
   * instance.
   */
  private boolean injected = false;

  /**
   * Read once when the wrapper is first built; when true, getContext() keeps returning the wrapper
   * even after the host context is gone.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Runs only on first use; keeping the first wrapper is what lets onAttach(Activity) detect a
      // different host later.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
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
      injected = true;
      // This cast succeeds only when this object is a GasSelectorFragment.
      final GasSelectorFragment fragment = (GasSelectorFragment) this;
      final GasSelectorFragment_GeneratedInjector injector = ((GasSelectorFragment_GeneratedInjector) generatedComponent());
      injector.injectGasSelectorFragment(fragment);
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // recheck inside the lock stops two threads from creating two managers.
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
    // Passes on first attach or when the existing wrapper belongs to this same activity; a
    // fragment kept across a change of host fails here.
    boolean isValidContext = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
    Preconditions.checkState(isValidContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
