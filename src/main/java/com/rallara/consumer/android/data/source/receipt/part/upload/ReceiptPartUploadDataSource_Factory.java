/*
 * Builds ReceiptPartUploadDataSource objects for a Dagger graph. The constructor keeps three
 * providers. Each get() call draws a Context, a TransferUtilitySupplier and a CompositeDisposable
 * from them and hands all three to newInstance, the single place that calls the data source
 * constructor. create is a static route to the same factory. Adding or reordering a dependency
 * means changing the fields, both argument lists and both static methods together.
 */
package com.rallara.consumer.android.data.source.receipt.part.upload;

import android.content.Context;

import com.rallara.consumer.android.receipt.upload.TransferUtilitySupplier;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReceiptPartUploadDataSource_Factory implements Factory<ReceiptPartUploadDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<TransferUtilitySupplier> transferUtilitySupplierProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ReceiptPartUploadDataSource_Factory(Provider<Context> contextProvider,
      Provider<TransferUtilitySupplier> transferUtilitySupplierProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.contextProvider = contextProvider;
    this.transferUtilitySupplierProvider = transferUtilitySupplierProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ReceiptPartUploadDataSource get() {
    // Every call asks all three providers again, in constructor order. Whether two data sources
    // share one disposable container depends on how the providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), transferUtilitySupplierProvider.get(), compositeDisposableProvider.get());
  }

  public static ReceiptPartUploadDataSource_Factory create(Provider<Context> contextProvider,
      Provider<TransferUtilitySupplier> transferUtilitySupplierProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ReceiptPartUploadDataSource_Factory(contextProvider, transferUtilitySupplierProvider, compositeDisposableProvider);
  }

  public static ReceiptPartUploadDataSource newInstance(Context context,
      TransferUtilitySupplier transferUtilitySupplier, CompositeDisposable compositeDisposable) {
    return new ReceiptPartUploadDataSource(context, transferUtilitySupplier, compositeDisposable);
  }
}
