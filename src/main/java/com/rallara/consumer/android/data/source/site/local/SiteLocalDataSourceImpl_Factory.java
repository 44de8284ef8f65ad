package com.rallara.consumer.android.data.source.site.local;

import com.rallara.consumer.android.utils.realm.RealmHelper;

import hm0.d_2;

import zp0.a_2;

/**
 * Builds a SiteLocalDataSourceImpl around a RealmHelper taken from its provider on each get.
 */
public final class SiteLocalDataSourceImpl_Factory implements d_2<SiteLocalDataSourceImpl> {
  private final a_2<RealmHelper> realmHelperProvider;

  public SiteLocalDataSourceImpl_Factory(a_2<RealmHelper> realmHelperProvider) {
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public SiteLocalDataSourceImpl get() {
    return newInstance(realmHelperProvider.get());
  }

  public static SiteLocalDataSourceImpl_Factory create(
      a_2<RealmHelper> realmHelperProvider) {
    return new SiteLocalDataSourceImpl_Factory(realmHelperProvider);
  }

  /**
   * Static constructor path taking an already resolved RealmHelper.
   */
  public static SiteLocalDataSourceImpl newInstance(RealmHelper realmHelper) {
    return new SiteLocalDataSourceImpl(realmHelper);
  }
}
