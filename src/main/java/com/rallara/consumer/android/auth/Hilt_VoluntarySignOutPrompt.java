package com.rallara.consumer.android.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rallara.design.components.alert.UpsideAlertDialogNew;

import viewmodel.HiltViewModelFactories;

import componentmanager.ComponentManager;
import componentmanager.ViewComponentManager;

import checks.HiltAssertions;

import component.GeneratedComponentManager;

import contextfix.ContextFixUtils;

public abstract class Hilt_VoluntarySignOutPrompt extends UpsideAlertDialogNew
    implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        HiltAssertions.checkState(
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.",
            new Object[0],
            wrappedActivity == null || ComponentManager.unwrap(wrappedActivity) == activity);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((VoluntarySignOutPrompt_GeneratedInjector) generatedComponent())
                .injectVoluntarySignOutPrompt((VoluntarySignOutPrompt) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getViewModelFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public final ComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
