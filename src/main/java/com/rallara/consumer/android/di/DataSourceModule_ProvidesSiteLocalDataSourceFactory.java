/*
 * Supplies SiteLocalDataSource to a Dagger graph from a RealmHelper. get() resolves the provider
 * and passes the helper to the static method, which asks DataSourceModule for the source and
 * null-checks it. Nothing is kept between calls.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesSiteLocalDataSourceFactory implements Factory<SiteLocalDataSource> {
  /**
   * Resolved on each get(), so the factory itself holds no RealmHelper.
   */
  private final Provider<RealmHelper> realmHelperProvider;

  public DataSourceModule_ProvidesSiteLocalDataSourceFactory(
      Provider<RealmHelper> realmHelperProvider) {
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public SiteLocalDataSource get() {
    // A null source from the module surfaces here as a NullPointerException.
    return providesSiteLocalDataSource(realmHelperProvider.get());
  }

  public static DataSourceModule_ProvidesSiteLocalDataSourceFactory create(
      Provider<RealmHelper> realmHelperProvider) {
    return new DataSourceModule_ProvidesSiteLocalDataSourceFactory(realmHelperProvider);
  }

  public static SiteLocalDataSource providesSiteLocalDataSource(RealmHelper realmHelper) {
    // Preconditions.checkNotNullFromProvides is run on the module result before returning.
    SiteLocalDataSource source = DataSourceModule.INSTANCE.providesSiteLocalDataSource(realmHelper);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
