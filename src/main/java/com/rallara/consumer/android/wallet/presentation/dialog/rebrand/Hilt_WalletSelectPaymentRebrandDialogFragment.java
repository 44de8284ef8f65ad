/*
 * Base for a bottom-sheet dialog fragment that wires it into Hilt injection. On attach it wraps
 * the host context in a component-aware ContextWrapper. It then injects the subclass once through
 * a fragment component manager, created lazily and at most once under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts so that lookups reach the fragment's component.
 * View models get Hilt's default factory. The Activity form of onAttach also rejects reattachment
 * to a different activity.
 */
package com.rallara.consumer.android.wallet.presentation.dialog.rebrand;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_WalletSelectPaymentRebrandDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager = null;
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built only once, so later calls keep the first one.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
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
        // While detached this returns null, unless the fix is disabled, in which case the
        // cached-wrapper path below runs.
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
        // The flag limits injection to once, since both onAttach overloads can run for a single
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((WalletSelectPaymentRebrandDialogFragment_GeneratedInjector) generatedComponent()).injectWalletSelectPaymentRebrandDialogFragment((WalletSelectPaymentRebrandDialogFragment) this);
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
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets views inflated by this fragment reach
        // its component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // The volatile field lets other threads see a manager built by one thread. The second
        // check inside the lock stops two threads that both saw null from building two managers.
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
        boolean sameActivity = false;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means a first attach. Otherwise the wrapper's activity must be this one,
        // so a retained fragment reattached to a recreated activity fails the check.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
