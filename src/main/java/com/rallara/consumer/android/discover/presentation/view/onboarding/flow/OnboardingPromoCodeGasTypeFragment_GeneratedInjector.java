/*
 * Declares the one method a component uses to inject dependencies into an
 * OnboardingPromoCodeGasTypeFragment instance.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding.flow;

public interface OnboardingPromoCodeGasTypeFragment_GeneratedInjector {
  /**
   * Injects dependencies into the {@link OnboardingPromoCodeGasTypeFragment}.
   */
  void injectOnboardingPromoCodeGasTypeFragment(
      OnboardingPromoCodeGasTypeFragment onboardingPromoCodeGasTypeFragment);
}
