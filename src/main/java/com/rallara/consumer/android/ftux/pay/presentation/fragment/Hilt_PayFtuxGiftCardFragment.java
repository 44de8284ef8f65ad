package com.rallara.consumer.android.ftux.pay.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dm0.f_2;
import dm0.h_2;

import gi.c0_2;

import gm0.b_2;

/**
 * Base for the gift card screen. It wraps the host context once per instance and injects
 * dependencies at most once, on whichever onAttach overload runs first.
 */
public abstract class Hilt_PayFtuxGiftCardFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_PayFtuxGiftCardFragment() {
  }

  /**
   * Runs only while componentContext is null, so the wrapper and the flag are read from the first
   * attached context and are then kept.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context testContext = super.getContext();
      componentContext = new h_2.a_2(testContext, this);
      disableGetContextFix = zl0.a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag unset, this returns null as a plain fragment would, rather
    // than a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return cm0.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * injected is set before the injector runs, so a second onAttach call never injects the fields
   * again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      PayFtuxGiftCardFragment_GeneratedInjector injector = ((PayFtuxGiftCardFragment_GeneratedInjector) generatedComponent());
      PayFtuxGiftCardFragment testFragment = ((PayFtuxGiftCardFragment) this);
      injector.injectPayFtuxGiftCardFragment(testFragment);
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
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment, not the bare
    // inflater context.
    return original.cloneInContext(new h_2.a_2(original, this));
  }

  /**
   * Double-checked locking: the volatile field and the lock make every thread see one instance,
   * created once.
   */
  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_PayFtuxGiftCardFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when an earlier wrapper exists but its base differs from this activity, which happens
    // when a fragment instance is reused across activities.
    c0_2.b(
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0],
        wrappedContext == null || f_2.b(wrappedContext) == activity
    );
    initializeComponentContext();
    inject();
  }
}
