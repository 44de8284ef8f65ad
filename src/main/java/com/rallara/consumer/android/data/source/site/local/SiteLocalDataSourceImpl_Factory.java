/*
 * Builds SiteLocalDataSourceImpl objects for a Dagger graph by drawing a RealmHelper from the
 * stored provider on each get() and passing it to newInstance.
 */
package com.rallara.consumer.android.data.source.site.local;

import com.rallara.consumer.android.utils.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteLocalDataSourceImpl_Factory implements Factory<SiteLocalDataSourceImpl> {
  private final Provider<RealmHelper> realmHelperProvider;

  public SiteLocalDataSourceImpl_Factory(Provider<RealmHelper> realmHelperProvider) {
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public SiteLocalDataSourceImpl get() {
    // Every call creates a new data source; whether instances share one RealmHelper depends on the
    // provider's scoping.
    return newInstance(realmHelperProvider.get());
  }

  public static SiteLocalDataSourceImpl_Factory create(
      Provider<RealmHelper> realmHelperProvider) {
    return new SiteLocalDataSourceImpl_Factory(realmHelperProvider);
  }

  public static SiteLocalDataSourceImpl newInstance(RealmHelper realmHelper) {
    return new SiteLocalDataSourceImpl(realmHelper);
  }
}
