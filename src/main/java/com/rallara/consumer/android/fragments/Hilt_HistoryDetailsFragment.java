/*
 * Gives HistoryDetailsFragment Hilt dependency injection on top of BottomBarContainerFragment.
 * Attaching first wraps the host context in a component-aware ContextWrapper, then injects once
 * via the component of a lazily created FragmentComponentManager. The wrapped context is handed
 * out by getContext and is also built into the layout inflater, so inflated views resolve against
 * the fragment's component, and view models come from Hilt's factory. inject depends on
 * initializeComponentContext having run, so each onAttach overload calls them in that order.
 */
package com.rallara.consumer.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.root.BottomBarContainerFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

// Hilt generated abstract class for extending in HistoryDetailsFragment.
abstract class Hilt_HistoryDetailsFragment extends BottomBarContainerFragment
        implements GeneratedComponentManagerHolder {
    // Holds the Hilt-generated component manager to return in #componentManager().
    private volatile FragmentComponentManager componentManager;

    // Guards any reads / writes to componentManager.
    private final Object componentManagerLock = new Object();

    /**
     * Created on first need from the attached context, then kept for the fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * Taken from the host context; if true, getContext keeps returning the wrapper after
     * detaching.
     */
    private boolean disableGetContextFix;
    /**
     * Prevents a second injection when both onAttach overloads fire for the same attach.
     */
    private boolean injected = false;

    public Hilt_HistoryDetailsFragment() {
        super();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns the component manager, creating it on first use. */
    public final FragmentComponentManager componentManager() {
        // The volatile field is checked outside and again inside the lock, so only one manager is
        // ever stored even under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager for this fragment. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes when nothing is wrapped yet or the wrapper belongs to this activity; a retained
        // fragment moved to another activity fails the state check.
        boolean ret = componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(ret, "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no context of its own, so callers do not get a wrapper for a
        // host it has left, unless that behaviour is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapper built for this fragment, letting views find its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Returns the default view model factory using the Hilt API */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flag flipped before injecting so any nested call returns without injecting again.
            injected = true;
            ((HistoryDetailsFragment_GeneratedInjector) generatedComponent())
                    .injectHistoryDetailsFragment((HistoryDetailsFragment) this);
        }
    }
}
