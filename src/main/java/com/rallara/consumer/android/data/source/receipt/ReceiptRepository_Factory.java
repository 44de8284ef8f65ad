/*
 * Assembles a ReceiptRepository for Dagger from eight providers: data sources for receipts,
 * receipt parts, intentions and unabandoned offers, a PrefsManager, two analytics helpers and an
 * RxJava CompositeDisposable. The constructor and create only store the providers; get resolves
 * all eight in a fixed order and passes the values to newInstance, which calls the repository
 * constructor. Nothing is kept between calls beyond the stored providers, so every get produces a
 * separate repository.
 */
package com.rallara.consumer.android.data.source.receipt;

import com.rallara.consumer.android.analytic.FirebaseAnalyticsHelper;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.data.source.intention.IntentionDataSource;
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource;
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReceiptRepository_Factory implements Factory<ReceiptRepository> {
  /**
   * Feeds the repository's uploadDataSource parameter, the first of the eight constructor
   * arguments.
   */
  private final Provider<ReceiptDataSource> uploadDataSourceProvider;

  private final Provider<ReceiptPartDataSource> receiptPartDataSourceProvider;

  private final Provider<IntentionDataSource> intentionDataSourceProvider;

  private final Provider<UnabandonOfferDataSource> unabandonOfferDataSourceProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * The CompositeDisposable comes from its own provider, so whether each repository gets a fresh
   * container or a shared one is decided by that binding, not by this factory.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ReceiptRepository_Factory(Provider<ReceiptDataSource> uploadDataSourceProvider,
      Provider<ReceiptPartDataSource> receiptPartDataSourceProvider,
      Provider<IntentionDataSource> intentionDataSourceProvider,
      Provider<UnabandonOfferDataSource> unabandonOfferDataSourceProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.uploadDataSourceProvider = uploadDataSourceProvider;
    this.receiptPartDataSourceProvider = receiptPartDataSourceProvider;
    this.intentionDataSourceProvider = intentionDataSourceProvider;
    this.unabandonOfferDataSourceProvider = unabandonOfferDataSourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Providers are read left to right in constructor order, so a provider that throws stops
   * construction before any later provider is called.
   */
  @Override
  public ReceiptRepository get() {
    return newInstance(uploadDataSourceProvider.get(), receiptPartDataSourceProvider.get(), intentionDataSourceProvider.get(), unabandonOfferDataSourceProvider.get(), prefsManagerProvider.get(), analyticTrackerProvider.get(), firebaseAnalyticsHelperProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; two of them cannot be swapped by
   * mistake because all eight types differ.
   */
  public static ReceiptRepository_Factory create(
      Provider<ReceiptDataSource> uploadDataSourceProvider,
      Provider<ReceiptPartDataSource> receiptPartDataSourceProvider,
      Provider<IntentionDataSource> intentionDataSourceProvider,
      Provider<UnabandonOfferDataSource> unabandonOfferDataSourceProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ReceiptRepository_Factory(uploadDataSourceProvider, receiptPartDataSourceProvider, intentionDataSourceProvider, unabandonOfferDataSourceProvider, prefsManagerProvider, analyticTrackerProvider, firebaseAnalyticsHelperProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a repository from values they already hold, bypassing the providers; the
   * parameter order must match the ReceiptRepository constructor exactly.
   */
  public static ReceiptRepository newInstance(ReceiptDataSource uploadDataSource,
      ReceiptPartDataSource receiptPartDataSource, IntentionDataSource intentionDataSource,
      UnabandonOfferDataSource unabandonOfferDataSource, PrefsManager prefsManager,
      GlobalAnalyticTracker analyticTracker, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      CompositeDisposable compositeDisposable) {
    return new ReceiptRepository(uploadDataSource, receiptPartDataSource, intentionDataSource, unabandonOfferDataSource, prefsManager, analyticTracker, firebaseAnalyticsHelper, compositeDisposable);
  }
}
