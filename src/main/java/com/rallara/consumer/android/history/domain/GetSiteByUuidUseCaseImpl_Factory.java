/*
 * Supplies GetSiteByUuidUseCaseImpl objects. create only stores the SiteRepository provider; each
 * get resolves the repository and builds a new use case around it through newInstance.
 */
package com.rallara.consumer.android.history.domain;

import com.rallara.consumer.android.data.source.site.SiteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSiteByUuidUseCaseImpl_Factory implements Factory<GetSiteByUuidUseCaseImpl> {
  private final Provider<SiteRepository> repositoryProvider;

  public GetSiteByUuidUseCaseImpl_Factory(Provider<SiteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSiteByUuidUseCaseImpl get() {
    // The repository is fetched at every call, so a repository binding that fails surfaces here,
    // when the use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetSiteByUuidUseCaseImpl_Factory create(
      Provider<SiteRepository> repositoryProvider) {
    return new GetSiteByUuidUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetSiteByUuidUseCaseImpl newInstance(SiteRepository repository) {
    return new GetSiteByUuidUseCaseImpl(repository);
  }
}
