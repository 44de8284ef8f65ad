/*
 * Builds SiteRepositoryImpl objects for a Dagger graph by drawing a SiteLocalDataSource from the
 * stored provider on each get() and passing it to newInstance.
 */
package com.rallara.consumer.android.data.source.site;

import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteRepositoryImpl_Factory implements Factory<SiteRepositoryImpl> {
  private final Provider<SiteLocalDataSource> dataSourceProvider;

  public SiteRepositoryImpl_Factory(Provider<SiteLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SiteRepositoryImpl get() {
    // Every call returns a new repository; whether repositories share one data source depends on
    // the provider.
    return newInstance(dataSourceProvider.get());
  }

  public static SiteRepositoryImpl_Factory create(
      Provider<SiteLocalDataSource> dataSourceProvider) {
    return new SiteRepositoryImpl_Factory(dataSourceProvider);
  }

  public static SiteRepositoryImpl newInstance(SiteLocalDataSource dataSource) {
    return new SiteRepositoryImpl(dataSource);
  }
}
