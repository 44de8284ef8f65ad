/*
 * Adds dependency injection to a BottomSheetDialogFragment for PumpSelectorDialogFragment.
 * Attaching builds a context wrapper once and then injects the subclass through a component taken
 * from a lazily created FragmentComponentManager, guarded by a flag so it happens only once.
 * getContext and the layout inflater return wrapped contexts bound to this fragment. The default
 * ViewModel factory is wrapped by DefaultViewModelFactories, which falls back to the superclass
 * factory.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Only PumpSelectorDialogFragment may extend this, because inject casts this to that type.
 */
public abstract class Hilt_PumpSelectorDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the single wrapper around the host context; stays null until attach or a getContext
     * call with a non-null base context.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured from the base context together with the wrapper; it decides whether getContext may
     * return the old wrapper after the base context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the component from writing the
     * fields twice.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // The null check in this method keeps the first wrapper, so a repeated attach does not
            // replace it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: with a null base context and the flag false, this returns null rather than
        // building a wrapper around null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PumpSelectorDialogFragment_GeneratedInjector) generatedComponent()).injectPumpSelectorDialogFragment((PumpSelectorDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned, not changed, so the superclass inflater keeps its own context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager lazyComponentManager() {
        // The manager is built at most once: the second null check under the lock catches a thread
        // that lost the race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z11 = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Example: a first attach has no wrapper and passes. A later attach passes only if
        // findActivity on the stored wrapper yields this same activity; otherwise checkState fails
        // with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z11 = false;
        }
        Preconditions.checkState(z11, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initializeComponentContext();
        inject();
    }
}
