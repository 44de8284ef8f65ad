/*
 * Hilt base for ClaimedOfferFragment, layered on BottomBarContainerFragment. When the fragment
 * attaches, it creates a component context around the host context, then uses a lazily created
 * FragmentComponentManager to reach the fragment component and inject the fragment through its
 * entry point. getContext and the layout inflater both return that wrapped context, so inflated
 * views can find the component. The injected flag limits injection to one run per instance.
 */
package com.rallara.consumer.android.claimedoffer.presentation;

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

public abstract class Hilt_ClaimedOfferFragment extends BottomBarContainerFragment implements GeneratedComponentManager {
    /**
     * Stays null until the fragment attaches, then is reused for every later getContext and
     * attach.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * The volatile field pairs with the lock below so other threads see a fully built manager
     * after the unlocked null check.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a second onAttach does not inject again.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    /**
     * Overridable hook; getOrCreateComponentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // The first null check avoids taking the lock once the manager exists. The second check,
        // inside the lock, stops two racing threads from each building one.
        if ((componentManager) == null) {
            synchronized(componentManagerLock) {
                if ((componentManager) == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the fix is disabled.
        if ((super.getContext()) == null && (!(disableGetContextFix))) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A null wrapper means first attach. Otherwise the wrapper must resolve to the same
        // activity, or the state check throws.
        boolean isValid = (wrappedContext == null) || ((FragmentComponentManager.findActivity(wrappedContext)) == activity);
        Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if ((componentContext) == null) {
            // Reads super.getContext, because this class's getContext would call back into this
            // method while the wrapper is still null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, at wrapper creation, and is not refreshed afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!(injected)) {
            // The flag is marked before the component call, so repeated calls, including one made
            // during injection, are ignored.
            injected = true;
            ((ClaimedOfferFragment_GeneratedInjector) (generatedComponent())).injectClaimedOfferFragment(((ClaimedOfferFragment) (this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the view models it knows about, including ClaimedOfferViewModel, and
        // falls back to the superclass default otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper so views inflated here can reach
        // this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
