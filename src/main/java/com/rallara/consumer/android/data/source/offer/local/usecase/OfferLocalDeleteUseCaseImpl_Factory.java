/*
 * Supplies OfferLocalDeleteUseCaseImpl objects to Dagger by wrapping one OfferRepository provider
 * and constructing the use case from its value.
 */
package com.rallara.consumer.android.data.source.offer.local.usecase;

import com.rallara.consumer.android.data.source.offer.OfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferLocalDeleteUseCaseImpl_Factory implements Factory<OfferLocalDeleteUseCaseImpl> {
  /**
   * Typed to the OfferRepository interface, so the use case gets whatever implementation the graph
   * binds to it rather than a specific class.
   */
  private final Provider<OfferRepository> repositoryProvider;

  public OfferLocalDeleteUseCaseImpl_Factory(Provider<OfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfferLocalDeleteUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static OfferLocalDeleteUseCaseImpl_Factory create(
      Provider<OfferRepository> repositoryProvider) {
    return new OfferLocalDeleteUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds a use case directly from a repository the caller already holds.
   */
  public static OfferLocalDeleteUseCaseImpl newInstance(OfferRepository repository) {
    return new OfferLocalDeleteUseCaseImpl(repository);
  }
}
