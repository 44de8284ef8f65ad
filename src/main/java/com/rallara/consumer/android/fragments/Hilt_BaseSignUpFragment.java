/*
 * Connects BaseSignUpFragment to Hilt dependency injection. On attach it wraps the host context in
 * a component-aware ContextWrapper and then injects once through the component held by a lazily
 * built FragmentComponentManager. getContext and onGetLayoutInflater return wrapped contexts so
 * lookups from views reach the fragment's component. The default view-model factory is replaced
 * with Hilt's. The context wrapper must exist before inject runs, which is why both onAttach
 * overloads call initializeComponentContext first.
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

import com.rallara.consumer.android.fragments.base.BaseFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

// Hilt generated abstract class for extending in BaseSignUpFragment.
public abstract class Hilt_BaseSignUpFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {
    // Holds the Hilt-generated component manager to return in #componentManager().
    private volatile FragmentComponentManager componentManager;

    // Guards any reads / writes to componentManager.
    private final Object componentManagerLock = new Object();

    /**
     * Built once from the first attached context and reused for every later getContext call.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context; when true, getContext returns the wrapper even after the
     * fragment's own context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Guards against injecting twice, since both onAttach overloads call inject and both can run
     * for one attach.
     */
    private boolean injected = false;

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
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from each creating one.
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
        // A retained fragment re-attached to a different activity would keep a wrapper around the
        // old one, so the state check fails unless no wrapper exists yet or it wraps this same
        // activity.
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
        // While detached the fragment reports no context instead of the stale wrapper, unless the
        // host context disabled that behaviour.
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
        // The inflater is cloned around a component-aware wrapper so views inflated by this
        // fragment can reach its component.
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
            // Set before injection so a re-entrant call does not inject again.
            injected = true;
            ((BaseSignUpFragment_GeneratedInjector) generatedComponent())
                    .injectBaseSignUpFragment((BaseSignUpFragment) this);
        }
    }
}
