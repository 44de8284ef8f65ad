/*
 * Declares the method a Hilt component implements to inject a
 * DiscoverOnboardingBannersCarouselView.
 */
package com.rallara.consumer.android.discover.presentation.view;

public interface DiscoverOnboardingBannersCarouselView_GeneratedInjector {
  void injectDiscoverOnboardingBannersCarouselView(
      DiscoverOnboardingBannersCarouselView discoverOnboardingBannersCarouselView);
}
