/*
 * Hilt base for CcpaSupportFragment. On attach, it wraps the host context in a component context,
 * lazily builds a FragmentComponentManager, and calls the injector entry point on the fragment
 * component. The wrapped context is also what getContext and the layout inflater return, so
 * inflated views and lookups see the component. Injection runs at most once per instance, and the
 * default view model factory is routed through Hilt's default view model factories.
 */
package com.rallara.consumer.android.ccpa.support.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.consumer.android.fragments.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CcpaSupportFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach or getContext call after attach, then kept for the instance's
     * lifetime.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Marked volatile so the double-checked locking below publishes a fully built manager to other
     * threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a second onAttach skips injection.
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

    /**
     * Double-checked locking. The unlocked read skips the lock once a manager exists, and the
     * second check inside the lock stops two racing threads from each creating one.
     */
    public final FragmentComponentManager getOrCreateComponentManager() {
        if ((componentManager) == null) {
            synchronized(componentManagerLock) {
                if ((componentManager) == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager<?> componentManager() {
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
        // A repeat attach passes only when the existing wrapper resolves to this same activity.
        // Re-attaching the instance to a different activity fails the state check.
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
            // Uses super.getContext rather than this class's getContext, which calls this method
            // while componentContext is still null and would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only once, together with the wrapper creation, so it is fixed for
            // this instance afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!(injected)) {
            // The flag is set before the call, so a re-entrant inject during injection does
            // nothing.
            injected = true;
            ((CcpaSupportFragment_GeneratedInjector) (generatedComponent())).injectCcpaSupportFragment(((CcpaSupportFragment) (this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default so Hilt can supply the view models it knows about and fall
        // back to the original factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware wrapper so views inflated by this fragment
        // can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
