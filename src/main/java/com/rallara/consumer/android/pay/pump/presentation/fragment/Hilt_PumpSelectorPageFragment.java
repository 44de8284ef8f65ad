/*
 * Adds dependency injection to a plain androidx Fragment for PumpSelectorPageFragment. The first
 * attach wraps the host context and lazily creates a FragmentComponentManager under a lock. The
 * manager's component is then used, through PumpSelectorPageFragment_GeneratedInjector, to fill
 * the subclass's fields once. Afterwards getContext and onGetLayoutInflater return wrapped
 * contexts, and ViewModels are created through DefaultViewModelFactories, with the superclass
 * factory as the fallback.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * inject casts this to PumpSelectorPageFragment, so that is the only subclass that can attach
 * without a ClassCastException.
 */
public abstract class Hilt_PumpSelectorPageFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from super.getContext() and kept for the life of the instance; onAttach(Activity)
     * compares its activity with each new host.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked read in lazyComponentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the base context when the wrapper is made; when true, getContext keeps returning
     * the wrapper even while the base context is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so the fields are written only once even though both onAttach
     * overloads run inject.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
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

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: before attach, with no wrapper built yet, the flag is false, so the call
        // returns null instead of wrapping a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PumpSelectorPageFragment_GeneratedInjector) generatedComponent()).injectPumpSelectorPageFragment((PumpSelectorPageFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first so the base context exists when the wrapper is built, and the
        // wrapper exists before inject runs.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive a context that wraps this inflater and is bound
        // to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager lazyComponentManager() {
        // The first check avoids locking once the manager is set; the check inside the lock keeps
        // two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The no-argument form lets the subclass supply its own view.
     */
    public Hilt_PumpSelectorPageFragment() {
    }

    /**
     * Passes a layout resource id to androidx Fragment, which inflates that layout in its default
     * onCreateView.
     */
    public Hilt_PumpSelectorPageFragment(int i11) {
        super(i11);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z11 = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Example: attach to activity A stores a wrapper for A. Keeping the instance and attaching
        // it to B makes findActivity return A, not B, so checkState fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z11 = false;
        }
        Preconditions.checkState(z11, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
