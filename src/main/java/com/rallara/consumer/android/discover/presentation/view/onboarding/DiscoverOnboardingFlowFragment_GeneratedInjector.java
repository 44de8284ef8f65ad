/*
 * Declares the single method through which a component injects dependencies into a
 * DiscoverOnboardingFlowFragment instance.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding;

public interface DiscoverOnboardingFlowFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link DiscoverOnboardingFlowFragment}.
   */
  void injectDiscoverOnboardingFlowFragment(
      DiscoverOnboardingFlowFragment discoverOnboardingFlowFragment);
}
