/*
 * Builds OfferLocalDataSourceImpl objects for Dagger from two providers, one for a RealmHelper and
 * one for a string ValueSupplier, reading both on each get and passing them on through
 * newInstance.
 */
package com.rallara.consumer.android.data.source.offer.local;

import com.rallara.consumer.android.utils.realm.RealmHelper;

import com.rallara.consumer.android.utils.ValueSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferLocalDataSourceImpl_Factory implements Factory<OfferLocalDataSourceImpl> {
  private final Provider<RealmHelper> realmHelperProvider;

  /**
   * The provider yields a ValueSupplier object, so newInstance passes the supplier itself to the
   * data source, not a string read from it.
   */
  private final Provider<ValueSupplier<String>> userUuidSupplierProvider;

  public OfferLocalDataSourceImpl_Factory(Provider<RealmHelper> realmHelperProvider,
      Provider<ValueSupplier<String>> userUuidSupplierProvider) {
    this.realmHelperProvider = realmHelperProvider;
    this.userUuidSupplierProvider = userUuidSupplierProvider;
  }

  /**
   * The realm helper is requested before the user uuid supplier, the same order as the constructor
   * arguments.
   */
  @Override
  public OfferLocalDataSourceImpl get() {
    return newInstance(realmHelperProvider.get(), userUuidSupplierProvider.get());
  }

  public static OfferLocalDataSourceImpl_Factory create(Provider<RealmHelper> realmHelperProvider,
      Provider<ValueSupplier<String>> userUuidSupplierProvider) {
    return new OfferLocalDataSourceImpl_Factory(realmHelperProvider, userUuidSupplierProvider);
  }

  public static OfferLocalDataSourceImpl newInstance(RealmHelper realmHelper,
      ValueSupplier<String> userUuidSupplier) {
    return new OfferLocalDataSourceImpl(realmHelper, userUuidSupplier);
  }
}
