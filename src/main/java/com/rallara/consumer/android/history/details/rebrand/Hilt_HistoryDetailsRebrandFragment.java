/*
 * Ties the history-details fragment to its Hilt component. The first attach wraps the fragment's
 * context with a component-aware wrapper and sets the fragment's fields once through
 * HistoryDetailsRebrandFragment_GeneratedInjector. getContext, cloned inflaters and the default
 * ViewModel factory then all resolve through that wrapper or the lazily created, per-fragment
 * component manager.
 */
package com.rallara.consumer.android.history.details.rebrand;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HistoryDetailsRebrandFragment extends BottomBarContainerFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach and kept, so any later attach has to come from the same activity.
     */
    private ContextWrapper componentContext;

    /**
     * Captured with the wrapper, and decides what getContext returns while the fragment is
     * detached.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile, because getComponentManager reads it outside the lock.
     */
    private volatile FragmentComponentManager componentManager = null;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single call, since both onAttach overloads reach inject.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    public final
    
    Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, with the fix enabled, this returns null rather than the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models owned by this fragment be created from the component, with the
        // superclass factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((HistoryDetailsRebrandFragment_GeneratedInjector) generatedComponent()).injectHistoryDetailsRebrandFragment((HistoryDetailsRebrandFragment) this);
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
        // Inflated views get a context that wraps this fragment's inflater and can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Only the first thread to find null under the lock creates the manager, so one
            // instance is shared.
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
        ContextWrapper wrapper = componentContext;
        // Throws with this message when an existing wrapper belongs to a different activity than
        // the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initializeComponentContext();
        inject();
    }
}
