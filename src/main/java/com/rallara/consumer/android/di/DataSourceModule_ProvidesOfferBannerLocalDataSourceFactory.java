/*
 * Supplies OfferBannerDataSource to a Dagger graph from an AppDependencyProvider and a
 * RealmHelper. get() resolves both providers and passes them to the static method, which asks
 * DataSourceModule for the source and null-checks it. The two inputs keep the same order through
 * the constructor, create(), get() and the module call.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppDependencyProvider;
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesOfferBannerLocalDataSourceFactory implements Factory<OfferBannerDataSource> {
  private final Provider<AppDependencyProvider> dependencyProvider;

  /**
   * Resolved together with dependencyProvider on each get(); neither value is held by the factory.
   */
  private final Provider<RealmHelper> realmHelperProvider;

  public DataSourceModule_ProvidesOfferBannerLocalDataSourceFactory(
      Provider<AppDependencyProvider> dependencyProvider, Provider<RealmHelper> realmHelperProvider) {
    this.dependencyProvider = dependencyProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public OfferBannerDataSource get() {
    // AppDependencyProvider is fetched before RealmHelper, matching the module's parameter order.
    return providesOfferBannerLocalDataSource(dependencyProvider.get(), realmHelperProvider.get());
  }

  public static DataSourceModule_ProvidesOfferBannerLocalDataSourceFactory create(
      Provider<AppDependencyProvider> dependencyProvider, Provider<RealmHelper> realmHelperProvider) {
    return new DataSourceModule_ProvidesOfferBannerLocalDataSourceFactory(dependencyProvider, realmHelperProvider);
  }

  /**
   * Static so a caller with both values in hand needs no providers.
   */
  public static OfferBannerDataSource providesOfferBannerLocalDataSource(
      AppDependencyProvider dependencyProvider, RealmHelper realmHelper) {
    // The module builds the source, and Preconditions.checkNotNullFromProvides is run on it. No caching happens here, so scoping,
    // if any, is decided by whoever holds this factory.
    OfferBannerDataSource source = DataSourceModule.INSTANCE.providesOfferBannerLocalDataSource(dependencyProvider, realmHelper);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
