/*
 * Adds dependency injection to a BottomBarContainerFragment for PatpReceiptFragment. On attach it
 * wraps the host context once. It then builds a FragmentComponentManager lazily under a lock and
 * casts that manager's component to PatpReceiptFragment_GeneratedInjector to fill the subclass's
 * fields, at most once per instance. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so lookups made through them can reach the fragment's component. ViewModel creation goes through
 * DefaultViewModelFactories, with the superclass factory as the fallback.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * inject casts this to PatpReceiptFragment, so any other subclass fails with a ClassCastException
 * on its first attach.
 */
public abstract class Hilt_PatpReceiptFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach, or on the first getContext call that gets past the null check, and
     * never reset afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so a thread that skips the lock in lazyComponentManager still sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the base context at the same moment the wrapper is built; while false, getContext
     * returns null whenever the base context is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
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

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, the wrapper kept from the earlier attach is returned.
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
            ((PatpReceiptFragment_GeneratedInjector) generatedComponent()).injectPatpReceiptFragment((PatpReceiptFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The super call comes first so that super.getContext() is non-null when
        // initializeComponentContext builds the wrapper.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper of itself, so views inflated for this fragment
        // carry a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager lazyComponentManager() {
        // The unlocked read skips the lock once the manager exists, and the second read inside the
        // lock stops two threads from each creating one.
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
        // Passes when no wrapper exists yet, or when the wrapper's activity is this one. Example:
        // attached to activity A, kept and then attached to B, findActivity returns A, so
        // checkState fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z11 = false;
        }
        Preconditions.checkState(z11, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
