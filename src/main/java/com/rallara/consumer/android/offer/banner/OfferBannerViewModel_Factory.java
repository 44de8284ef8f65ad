/*
 * Builds OfferBannerViewModel instances that need both an injected data source and a banner id
 * known only at call time. get fetches a data source from the provider on each call and passes it,
 * together with the id, to newInstance, which calls the constructor.
 */
package com.rallara.consumer.android.offer.banner;

import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource;

import javax.inject.Provider;

public final class OfferBannerViewModel_Factory {
  private final Provider<OfferBannerDataSource> offerBannerDataSourceProvider;

  public OfferBannerViewModel_Factory(
      Provider<OfferBannerDataSource> offerBannerDataSourceProvider) {
    this.offerBannerDataSourceProvider = offerBannerDataSourceProvider;
  }

  /**
   * Each call makes a new view model, so two calls with the same id do not share one.
   */
  public OfferBannerViewModel get(String offerBannerId) {
    return newInstance(offerBannerDataSourceProvider.get(), offerBannerId);
  }

  public static OfferBannerViewModel_Factory create(
      Provider<OfferBannerDataSource> offerBannerDataSourceProvider) {
    return new OfferBannerViewModel_Factory(offerBannerDataSourceProvider);
  }

  public static OfferBannerViewModel newInstance(OfferBannerDataSource offerBannerDataSource,
      String offerBannerId) {
    return new OfferBannerViewModel(offerBannerDataSource, offerBannerId);
  }
}
