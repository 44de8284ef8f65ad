/*
 * Assembles a ReceiptRepository from six collaborators (an AppDependencyProvider, the
 * unabandon-offer, receipt-part, receipt and intention data sources, and a CompositeDisposable) by
 * delegating to a FragmentScopedRepositoryModule instance stored in the factory. get() resolves
 * every provider and forwards the values, with the module, to the static helper. The helper calls
 * the module method and null-checks the result before returning it. The constructor, create() and
 * the helper take these collaborators in the same order.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.intention.IntentionDataSource;
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource;
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource;
import com.rallara.consumer.android.data.source.receipt.ReceiptRepository;
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FragmentScopedRepositoryModule_ProvidesReceiptRepositoryFactory implements Factory<ReceiptRepository> {
  /**
   * Supplied once at construction and reused by every get(); unlike modules reached through
   * INSTANCE, this module is an object held by the factory.
   */
  private final FragmentScopedRepositoryModule module;

  private final Provider<AppDependencyProvider> appDependencyProvider;

  private final Provider<UnabandonOfferDataSource> unabandonOfferDataSourceProvider;

  private final Provider<ReceiptPartDataSource> receiptPartDataSourceProvider;

  private final Provider<ReceiptDataSource> receiptDataSourceProvider;

  private final Provider<IntentionDataSource> intentionDataSourceProvider;

  /**
   * Resolved last in get(), after the five other providers, because Java evaluates the call's
   * arguments left to right.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FragmentScopedRepositoryModule_ProvidesReceiptRepositoryFactory(
      FragmentScopedRepositoryModule module, Provider<AppDependencyProvider> appDependencyProvider,
      Provider<UnabandonOfferDataSource> unabandonOfferDataSourceProvider,
      Provider<ReceiptPartDataSource> receiptPartDataSourceProvider,
      Provider<ReceiptDataSource> receiptDataSourceProvider,
      Provider<IntentionDataSource> intentionDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.appDependencyProvider = appDependencyProvider;
    this.unabandonOfferDataSourceProvider = unabandonOfferDataSourceProvider;
    this.receiptPartDataSourceProvider = receiptPartDataSourceProvider;
    this.receiptDataSourceProvider = receiptDataSourceProvider;
    this.intentionDataSourceProvider = intentionDataSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ReceiptRepository get() {
    // Each call queries all six providers again, so a provider that creates objects does so once
    // per get() unless it caches them itself.
    return providesReceiptRepository(module, appDependencyProvider.get(), unabandonOfferDataSourceProvider.get(), receiptPartDataSourceProvider.get(), receiptDataSourceProvider.get(), intentionDataSourceProvider.get(), compositeDisposableProvider.get());
  }

  public static FragmentScopedRepositoryModule_ProvidesReceiptRepositoryFactory create(
      FragmentScopedRepositoryModule module,
      Provider<AppDependencyProvider> appDependencyProvider,
      Provider<UnabandonOfferDataSource> unabandonOfferDataSourceProvider,
      Provider<ReceiptPartDataSource> receiptPartDataSourceProvider,
      Provider<ReceiptDataSource> receiptDataSourceProvider,
      Provider<IntentionDataSource> intentionDataSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Static counterpart of the constructor; it adds no checks, and no provider is queried until
    // get().
    return new FragmentScopedRepositoryModule_ProvidesReceiptRepositoryFactory(module, appDependencyProvider, unabandonOfferDataSourceProvider, receiptPartDataSourceProvider, receiptDataSourceProvider, intentionDataSourceProvider, compositeDisposableProvider);
  }

  /**
   * Takes the module explicitly, so code outside a factory can build the repository from values it
   * already holds.
   */
  public static ReceiptRepository providesReceiptRepository(FragmentScopedRepositoryModule instance,
      AppDependencyProvider appDependencyProvider,
      UnabandonOfferDataSource unabandonOfferDataSource,
      ReceiptPartDataSource receiptPartDataSource, ReceiptDataSource receiptDataSource,
      IntentionDataSource intentionDataSource, CompositeDisposable compositeDisposable) {
    // A null result makes the following check throw NullPointerException, so the graph never
    // receives a null repository.
    ReceiptRepository repository = instance.providesReceiptRepository(appDependencyProvider, unabandonOfferDataSource, receiptPartDataSource, receiptDataSource, intentionDataSource, compositeDisposable);
    // The repository goes through Preconditions.checkNotNullFromProvides before it is returned to the graph.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
