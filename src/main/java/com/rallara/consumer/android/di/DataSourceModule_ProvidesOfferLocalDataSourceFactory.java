/*
 * Supplies OfferLocalDataSource to a Dagger graph from a RealmHelper and a String ValueSupplier.
 * get() resolves both providers and forwards them to the static method, which calls
 * DataSourceModule and null-checks the source. Nothing is cached in the factory, so each get()
 * asks the module again.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.offer.local.OfferLocalDataSource;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.rallara.consumer.android.utils.ValueSupplier;

public final class DataSourceModule_ProvidesOfferLocalDataSourceFactory implements Factory<OfferLocalDataSource> {
  private final Provider<RealmHelper> realmHelperProvider;

  /**
   * Yields the supplier object, not a String: the module receives the ValueSupplier itself and no
   * UUID value is read in this class.
   */
  private final Provider<ValueSupplier<String>> userUuidSupplierProvider;

  public DataSourceModule_ProvidesOfferLocalDataSourceFactory(
      Provider<RealmHelper> realmHelperProvider,
      Provider<ValueSupplier<String>> userUuidSupplierProvider) {
    this.realmHelperProvider = realmHelperProvider;
    this.userUuidSupplierProvider = userUuidSupplierProvider;
  }

  @Override
  public OfferLocalDataSource get() {
    // RealmHelper is fetched before the supplier, matching the module signature.
    return providesOfferLocalDataSource(realmHelperProvider.get(), userUuidSupplierProvider.get());
  }

  public static DataSourceModule_ProvidesOfferLocalDataSourceFactory create(
      Provider<RealmHelper> realmHelperProvider,
      Provider<ValueSupplier<String>> userUuidSupplierProvider) {
    return new DataSourceModule_ProvidesOfferLocalDataSourceFactory(realmHelperProvider, userUuidSupplierProvider);
  }

  /**
   * Usable directly when both values are already available.
   */
  public static OfferLocalDataSource providesOfferLocalDataSource(RealmHelper realmHelper,
      ValueSupplier<String> userUuidSupplier) {
    // Preconditions.checkNotNullFromProvides is run on the module result before returning.
    OfferLocalDataSource source = DataSourceModule.INSTANCE.providesOfferLocalDataSource(realmHelper, userUuidSupplier);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
