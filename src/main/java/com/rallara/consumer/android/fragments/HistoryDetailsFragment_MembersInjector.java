/*
 * Sets the two injected fields of HistoryDetailsFragment, the analytics tracker and the banner
 * view model factory, from Dagger providers. injectMembers takes one value from each provider per
 * call and writes it into the fragment's fields through the static helpers, which needs those
 * fields to be package-visible rather than private. create is a static factory with the same
 * effect as the constructor.
 */
package com.rallara.consumer.android.fragments;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.offer.banner.OfferBannerViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryDetailsFragment_MembersInjector implements MembersInjector<HistoryDetailsFragment> {
  private final Provider<GlobalAnalyticTracker> mAnalyticTrackerProvider;

  private final Provider<OfferBannerViewModel.Factory> viewModelFactoryProvider;

  public HistoryDetailsFragment_MembersInjector(
      Provider<GlobalAnalyticTracker> mAnalyticTrackerProvider,
      Provider<OfferBannerViewModel.Factory> viewModelFactoryProvider) {
    this.mAnalyticTrackerProvider = mAnalyticTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HistoryDetailsFragment> create(
      Provider<GlobalAnalyticTracker> mAnalyticTrackerProvider,
      Provider<OfferBannerViewModel.Factory> viewModelFactoryProvider) {
    return new HistoryDetailsFragment_MembersInjector(mAnalyticTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryDetailsFragment instance) {
    // Each get() may return a new or a shared instance, depending on how the binding is scoped.
    injectMAnalyticTracker(instance, mAnalyticTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMAnalyticTracker(HistoryDetailsFragment instance,
      GlobalAnalyticTracker mAnalyticTracker) {
    instance.mAnalyticTracker = mAnalyticTracker;
  }

  public static void injectViewModelFactory(HistoryDetailsFragment instance,
      OfferBannerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
