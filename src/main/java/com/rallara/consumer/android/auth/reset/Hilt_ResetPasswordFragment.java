/*
 * Base class that ResetPasswordFragment extends to obtain its dependencies from a Hilt fragment
 * component. Attaching through either onAttach overload wraps the host context once and then
 * injects. Injection lazily obtains the component from componentManagerInternal and casts it to
 * ResetPasswordFragment_GeneratedInjector. Overridden getContext and onGetLayoutInflater return
 * wrapped contexts tied to that component. The default ViewModel factory is replaced with Hilt's
 * fragment factory.
 */
package com.rallara.consumer.android.auth.reset;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ResetPasswordFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and kept for the life of the instance; later attaches compare its
     * activity against the new one.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that a manager created under the lock in componentManagerInternal is seen fully
     * built by readers that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext still returns the wrapper after the host context is gone instead of
     * returning null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures that the fields are injected only once, although inject is reached from both attach
     * callbacks.
     */
    private boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    private void initializeComponentContext() {
        // Guarded by the null check, so only the first caller creates the wrapper and reads the
        // fix flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before inject; repeating both steps through the Activity
        // overload does nothing extra because each step is guarded.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper around the inflater's own context, which links them
        // to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        // First unlocked check avoids locking on every call; the locked recheck ensures only one
        // manager is ever stored.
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
        ContextWrapper contextWrapper = this.componentContext;
        // If the fragment was attached before, the earlier wrapper's activity must be this
        // activity, otherwise IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, with the superclass default passed in as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerInternal();
    }

    @Override
    public Context getContext() {
        // Returns null for a detached fragment unless the fix is disabled, in which case the
        // stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Setting the flag first means a nested call during injection exits at the check above.
        this.injected = true;
        ((ResetPasswordFragment_GeneratedInjector) generatedComponent()).injectResetPasswordFragment((ResetPasswordFragment) this);
    }
}
