/*
 * Fills the configProvider and analyticsTracker fields of a
 * DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView from two javax.inject providers.
 * The providers are kept from construction. Each injectMembers call asks both providers for a
 * value again and assigns the config first and the tracker second. The static inject methods each
 * write one field and can be called on their own.
 */
package com.rallara.consumer.android.discover.presentation.view;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_MembersInjector implements MembersInjector<DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView> {
  private final Provider<ConfigProvider> configProvider;

  private final Provider<OfferDetailsAnalyticsTracker> analyticsTrackerProvider;

  public DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_MembersInjector(
      Provider<ConfigProvider> configProvider,
      Provider<OfferDetailsAnalyticsTracker> analyticsTrackerProvider) {
    this.configProvider = configProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView> create(
      Provider<ConfigProvider> configProvider,
      Provider<OfferDetailsAnalyticsTracker> analyticsTrackerProvider) {
    return new DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_MembersInjector(configProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(
      DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView instance) {
    // get runs on every injectMembers call, so whether two views share one ConfigProvider or
    // tracker depends on how those bindings are scoped, not on this class.
    injectConfigProvider(instance, configProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectConfigProvider(
      DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView instance,
      ConfigProvider configProvider) {
    // This is a direct field write, so the view's field must be visible within this package rather
    // than private.
    instance.configProvider = configProvider;
  }

  public static void injectAnalyticsTracker(
      DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView instance,
      OfferDetailsAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
