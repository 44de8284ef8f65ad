/*
 * Supplies OfferHistoryListEarningsIconDataSource to a Dagger graph from a RealmHelper and an
 * AppDependencyProvider. get() resolves both providers and hands them to the static method, which
 * delegates to DataSourceModule and null-checks the result. Each request produces a fresh module
 * call.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconDataSource;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesOfferHistoryListEarningsIconLocalDataSourceFactory implements Factory<OfferHistoryListEarningsIconDataSource> {
  /**
   * Here RealmHelper comes first, the reverse of the offer banner factory; because the two types
   * differ, swapped arguments fail to compile rather than misbehave.
   */
  private final Provider<RealmHelper> realmHelperProvider;

  private final Provider<AppDependencyProvider> dependencyProvider;

  public DataSourceModule_ProvidesOfferHistoryListEarningsIconLocalDataSourceFactory(
      Provider<RealmHelper> realmHelperProvider,
      Provider<AppDependencyProvider> dependencyProvider) {
    this.realmHelperProvider = realmHelperProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OfferHistoryListEarningsIconDataSource get() {
    // Both providers are queried on every call, RealmHelper first.
    return providesOfferHistoryListEarningsIconLocalDataSource(realmHelperProvider.get(), dependencyProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static DataSourceModule_ProvidesOfferHistoryListEarningsIconLocalDataSourceFactory create(
      Provider<RealmHelper> realmHelperProvider, Provider<AppDependencyProvider> dependencyProvider) {
    return new DataSourceModule_ProvidesOfferHistoryListEarningsIconLocalDataSourceFactory(realmHelperProvider, dependencyProvider);
  }

  public static OfferHistoryListEarningsIconDataSource providesOfferHistoryListEarningsIconLocalDataSource(
      RealmHelper realmHelper, AppDependencyProvider dependencyProvider) {
    // Built by DataSourceModule. Preconditions.checkNotNullFromProvides is run on the result before it is returned.
    OfferHistoryListEarningsIconDataSource source = DataSourceModule.INSTANCE.providesOfferHistoryListEarningsIconLocalDataSource(realmHelper, dependencyProvider);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
