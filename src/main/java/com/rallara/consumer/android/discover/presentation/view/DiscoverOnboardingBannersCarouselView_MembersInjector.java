/*
 * Injects the single ConfigProvider dependency of a DiscoverOnboardingBannersCarouselView.
 * injectMembers takes a value from the stored provider and hands it to the static
 * injectConfigProvider, which assigns the view's configProvider field directly.
 */
package com.rallara.consumer.android.discover.presentation.view;

import com.rallara.consumer.android.config.ConfigProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverOnboardingBannersCarouselView_MembersInjector implements MembersInjector<DiscoverOnboardingBannersCarouselView> {
  private final Provider<ConfigProvider> configProvider;

  public DiscoverOnboardingBannersCarouselView_MembersInjector(
      Provider<ConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<DiscoverOnboardingBannersCarouselView> create(
      Provider<ConfigProvider> configProvider) {
    return new DiscoverOnboardingBannersCarouselView_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(DiscoverOnboardingBannersCarouselView instance) {
    // This does a fresh get on each call, so injecting the same view twice may replace its
    // ConfigProvider with a different instance if the binding is unscoped.
    injectConfigProvider(instance, configProvider.get());
  }

  public static void injectConfigProvider(DiscoverOnboardingBannersCarouselView instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
