package com.rallara.consumer.android.history.details;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.analytic.utils.AnalyticUtils;
import com.rallara.consumer.android.utils.OfferDiscountUtils;
import com.rallara.consumer.android.utils.SiteHelper;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import zp0.a_2;

/**
 * Supplies the fixed dependencies of the view model; the offer instance id comes from the caller
 * each time.
 */
public final class HistoryDetailsPwgcViewModel_Factory {

  private final a_2<AnalyticUtils> analyticUtilsProvider;

  private final a_2<GlobalAnalyticTracker> analyticsTrackerProvider;

  private final a_2<OfferDiscountUtils> offerDiscountUtilsProvider;

  private final a_2<RealmHelper> realmHelperProvider;

  private final a_2<SiteHelper> siteHelperProvider;

  public HistoryDetailsPwgcViewModel_Factory(a_2<RealmHelper> realmHelperProvider,

      a_2<GlobalAnalyticTracker> analyticsTrackerProvider,

      a_2<OfferDiscountUtils> offerDiscountUtilsProvider, a_2<AnalyticUtils> analyticUtilsProvider,

      a_2<SiteHelper> siteHelperProvider) {

    this.realmHelperProvider = realmHelperProvider;

    this.analyticsTrackerProvider = analyticsTrackerProvider;

    this.offerDiscountUtilsProvider = offerDiscountUtilsProvider;

    this.analyticUtilsProvider = analyticUtilsProvider;

    this.siteHelperProvider = siteHelperProvider;

  }

  /**
   * Every call asks all five providers again and returns a new view model, so nothing is cached
   * here.
   */
  public HistoryDetailsPwgcViewModel get(String offerInstanceId) {

    // The argument order must match the view model constructor, where the offer instance id sits
    // fifth, between the analytic utils and the site helper.
    return newInstance(realmHelperProvider.get(), analyticsTrackerProvider.get(), offerDiscountUtilsProvider.get(), analyticUtilsProvider.get(), offerInstanceId, siteHelperProvider.get());

  }

  public static HistoryDetailsPwgcViewModel_Factory create(a_2<RealmHelper> realmHelperProvider,

      a_2<GlobalAnalyticTracker> analyticsTrackerProvider,

      a_2<OfferDiscountUtils> offerDiscountUtilsProvider, a_2<AnalyticUtils> analyticUtilsProvider,

      a_2<SiteHelper> siteHelperProvider) {

    return new HistoryDetailsPwgcViewModel_Factory(realmHelperProvider, analyticsTrackerProvider, offerDiscountUtilsProvider, analyticUtilsProvider, siteHelperProvider);

  }

  /**
   * Builds a view model from values already resolved, with no providers involved.
   */
  public static HistoryDetailsPwgcViewModel newInstance(RealmHelper realmHelper,

      GlobalAnalyticTracker analyticsTracker, OfferDiscountUtils offerDiscountUtils, AnalyticUtils analyticUtils,

      String offerInstanceId, SiteHelper siteHelper) {

    return new HistoryDetailsPwgcViewModel(realmHelper, analyticsTracker, offerDiscountUtils, analyticUtils, offerInstanceId, siteHelper);

  }

}
