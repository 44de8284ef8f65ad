/*
 * Fills the three injected fields of WalletSelectPaymentRebrandDialogFragment. The instance holds
 * one provider per dependency. injectMembers fetches from each provider and assigns in a fixed
 * order: wallet analytics tracker, offer details tracker, then config provider. Each static inject
 * method sets one field and can be called alone. These methods write the fields directly, so the
 * fragment must keep them visible within this package.
 */
package com.rallara.consumer.android.wallet.presentation.dialog.rebrand;

import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.discover.analytics.OfferDetailsAnalyticsTracker;
import com.rallara.consumer.android.wallet.analytics.WalletAnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletSelectPaymentRebrandDialogFragment_MembersInjector implements MembersInjector<WalletSelectPaymentRebrandDialogFragment> {
    private final Provider<ConfigProvider> configProvider;
    private final Provider<OfferDetailsAnalyticsTracker> offerDetailsAnalyticsTrackerProvider;
    private final Provider<WalletAnalyticsTracker> walletAnalyticsTrackerProvider;

    /**
     * Arguments come in injection order, not field declaration order; because the types differ, a
     * swapped pair fails to compile.
     */
    public WalletSelectPaymentRebrandDialogFragment_MembersInjector(Provider<WalletAnalyticsTracker> provider, Provider<OfferDetailsAnalyticsTracker> provider2, Provider<ConfigProvider> provider3) {
        this.walletAnalyticsTrackerProvider = provider;
        this.offerDetailsAnalyticsTrackerProvider = provider2;
        this.configProvider = provider3;
    }

    public static MembersInjector<WalletSelectPaymentRebrandDialogFragment> create(Provider<WalletAnalyticsTracker> provider, Provider<OfferDetailsAnalyticsTracker> provider2, Provider<ConfigProvider> provider3) {
        return new WalletSelectPaymentRebrandDialogFragment_MembersInjector(provider, provider2, provider3);
    }

    public static void injectConfigProvider(WalletSelectPaymentRebrandDialogFragment walletSelectPaymentRebrandDialogFragment, ConfigProvider configProvider) {
        walletSelectPaymentRebrandDialogFragment.configProvider = configProvider;
    }

    public static void injectOfferDetailsAnalyticsTracker(WalletSelectPaymentRebrandDialogFragment walletSelectPaymentRebrandDialogFragment, OfferDetailsAnalyticsTracker offerDetailsAnalyticsTracker) {
        walletSelectPaymentRebrandDialogFragment.offerDetailsAnalyticsTracker = offerDetailsAnalyticsTracker;
    }

    public static void injectWalletAnalyticsTracker(WalletSelectPaymentRebrandDialogFragment walletSelectPaymentRebrandDialogFragment, WalletAnalyticsTracker walletAnalyticsTracker) {
        walletSelectPaymentRebrandDialogFragment.walletAnalyticsTracker = walletAnalyticsTracker;
    }

    @Override
    public void injectMembers(WalletSelectPaymentRebrandDialogFragment walletSelectPaymentRebrandDialogFragment) {
        // Each get runs at injection time, so a failing provider stops the later fields from being
        // set. For example, a failure in the offer details provider leaves configProvider unset.
        injectWalletAnalyticsTracker(walletSelectPaymentRebrandDialogFragment, this.walletAnalyticsTrackerProvider.get());
        injectOfferDetailsAnalyticsTracker(walletSelectPaymentRebrandDialogFragment, this.offerDetailsAnalyticsTrackerProvider.get());
        injectConfigProvider(walletSelectPaymentRebrandDialogFragment, this.configProvider.get());
    }
}
