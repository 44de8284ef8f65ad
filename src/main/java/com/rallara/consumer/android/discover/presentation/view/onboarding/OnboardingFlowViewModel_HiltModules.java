/*
 * Holds two module classes that cannot be instantiated. One binds OnboardingFlowViewModel as a
 * ViewModel, and the other supplies a key string equal to the view model's fully qualified class
 * name.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingFlowViewModel_HiltModules {
  private OnboardingFlowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingFlowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.discover.presentation.view.onboarding.OnboardingFlowViewModel";
    }
  }
}
