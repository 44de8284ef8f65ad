package com.rallara.consumer.android.data.source.site;

import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource;

import hm0.d_2;

import zp0.a_2;

/**
 * Builds a SiteRepositoryImpl over whatever SiteLocalDataSource the provider supplies at get time.
 */
public final class SiteRepositoryImpl_Factory implements d_2<SiteRepositoryImpl> {
  private final a_2<SiteLocalDataSource> dataSourceProvider;

  public SiteRepositoryImpl_Factory(a_2<SiteLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SiteRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SiteRepositoryImpl_Factory create(
      a_2<SiteLocalDataSource> dataSourceProvider) {
    return new SiteRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Static constructor path taking an already resolved data source.
   */
  public static SiteRepositoryImpl newInstance(SiteLocalDataSource dataSource) {
    return new SiteRepositoryImpl(dataSource);
  }
}
