/*
 * Ties this fragment to Hilt's dependency graph: on attach it wraps the host context, lazily
 * builds a FragmentComponentManager and injects the PwGCIssueFaqFragment subclass through its
 * injector interface. The same wrapper backs getContext, and view models come through Hilt's
 * default factory. super.onAttach must run before the context is wrapped, and injection happens
 * once per instance.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.fragment;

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

public abstract class Hilt_PwGCIssueFaqFragment extends BottomBarContainerFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on the first initializeComponentContext call after the host context exists, then never
     * reset for this instance.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        // The null guard makes later calls from either onAttach overload or from getContext do
        // nothing.
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach unless the flag is set, this returns null rather than
        // wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call this, so the flag stops members being injected twice.
        if (!injected) {
            injected = true;
            ((PwGCIssueFaqFragment_GeneratedInjector) generatedComponent()).injectPwGCIssueFaqFragment((PwGCIssueFaqFragment) this);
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
        // The clone leaves the base inflater untouched, while views inflated through it see a
        // context tied to this fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads each creating one.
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
        ContextWrapper wrappedActivity = this.componentContext;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // this one, because the wrapper is never rebuilt.
        boolean isInjected = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
        Preconditions.checkState(isInjected, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
