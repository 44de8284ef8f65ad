/*
 * Supplies a DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView with its ConfigProvider,
 * AppSession and OfferDetailsAnalyticsTracker. Three javax.inject providers are held from
 * construction. injectMembers pulls one value from each provider and writes it into the view's
 * field, in the order config, session, tracker. Each static inject method sets a single field
 * without touching the others, so callers can fill fields one at a time.
 */
package com.rallara.consumer.android.discover.presentation.view;

import com.rallara.consumer.android.AppSession;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector implements MembersInjector<DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView> {
  private final Provider<ConfigProvider> configProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<OfferDetailsAnalyticsTracker> analyticsTrackerProvider;

  public DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector(
      Provider<ConfigProvider> configProvider, Provider<AppSession> appSessionProvider,
      Provider<OfferDetailsAnalyticsTracker> analyticsTrackerProvider) {
    this.configProvider = configProvider;
    this.appSessionProvider = appSessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView> create(
      Provider<ConfigProvider> configProvider, Provider<AppSession> appSessionProvider,
      Provider<OfferDetailsAnalyticsTracker> analyticsTrackerProvider) {
    return new DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_MembersInjector(configProvider, appSessionProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView instance) {
    injectConfigProvider(instance, configProvider.get());
    // The session is fetched from its provider on each call and is not cached here. An unscoped
    // AppSession binding gives each view its own instance, while a scoped one is shared.
    injectAppSession(instance, appSessionProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectConfigProvider(
      DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectAppSession(
      DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView instance, AppSession appSession) {
    // This is a plain assignment with no null check, so a null AppSession passed here is stored as
    // it is.
    instance.appSession = appSession;
  }

  public static void injectAnalyticsTracker(
      DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView instance,
      OfferDetailsAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
