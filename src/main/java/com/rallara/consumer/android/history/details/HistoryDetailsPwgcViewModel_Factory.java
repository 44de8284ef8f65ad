/*
 * Builds HistoryDetailsPwgcViewModel instances from five injected services plus an offerInstanceId
 * that is known only at call time. get draws one value from each provider and passes them, with
 * the id, to newInstance, which calls the view-model constructor. create is a static shortcut for
 * this class's constructor.
 */
package com.rallara.consumer.android.history.details;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.SiteHelper;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import javax.inject.Provider;

public final class HistoryDetailsPwgcViewModel_Factory {

  private final Provider<AnalyticUtils> analyticUtilsProvider;

  private final Provider<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final Provider<OfferDiscountUtils> offerDiscountUtilsProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  private final Provider<SiteHelper> siteHelperProvider;

  /**
   * The providers are only stored here. None of them is asked for a value until get runs.
   */
  public HistoryDetailsPwgcViewModel_Factory(Provider<RealmHelper> realmHelperProvider,

      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,

      Provider<OfferDiscountUtils> offerDiscountUtilsProvider, Provider<AnalyticUtils> analyticUtilsProvider,

      Provider<SiteHelper> siteHelperProvider) {

    this.realmHelperProvider = realmHelperProvider;

    this.analyticsTrackerProvider = analyticsTrackerProvider;

    this.offerDiscountUtilsProvider = offerDiscountUtilsProvider;

    this.analyticUtilsProvider = analyticUtilsProvider;

    this.siteHelperProvider = siteHelperProvider;

  }

  /**
   * Each call asks every provider again, so whether view models share services depends on how
   * those providers are scoped. A null offerInstanceId is passed through without a check.
   */
  public HistoryDetailsPwgcViewModel get(String offerInstanceId) {

    return newInstance(realmHelperProvider.get(), analyticsTrackerProvider.get(), offerDiscountUtilsProvider.get(), analyticUtilsProvider.get(), offerInstanceId, siteHelperProvider.get());

  }

  public static HistoryDetailsPwgcViewModel_Factory create(Provider<RealmHelper> realmHelperProvider,

      Provider<GlobalAnalyticTracker> analyticsTrackerProvider,

      Provider<OfferDiscountUtils> offerDiscountUtilsProvider, Provider<AnalyticUtils> analyticUtilsProvider,

      Provider<SiteHelper> siteHelperProvider) {

    return new HistoryDetailsPwgcViewModel_Factory(realmHelperProvider, analyticsTrackerProvider, offerDiscountUtilsProvider, analyticUtilsProvider, siteHelperProvider);

  }

  /**
   * Lets callers that already hold the services build a view model without going through
   * providers.
   */
  public static HistoryDetailsPwgcViewModel newInstance(RealmHelper realmHelper,

      GlobalAnalyticTracker analyticsTracker, OfferDiscountUtils offerDiscountUtils, AnalyticUtils analyticUtils,

      String offerInstanceId, SiteHelper siteHelper) {

    // The argument order must match the view-model constructor, which takes the id fifth, after
    // analyticUtils and before siteHelper.
    return new HistoryDetailsPwgcViewModel(realmHelper, analyticsTracker, offerDiscountUtils, analyticUtils, offerInstanceId, siteHelper);

  }

}
