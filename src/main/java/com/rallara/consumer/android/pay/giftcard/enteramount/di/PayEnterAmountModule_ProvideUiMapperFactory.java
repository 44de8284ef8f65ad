/*
 * Supplies a PwGCEnterAmountUIModelMapper to Dagger by taking an AppResourcesProvider from its
 * provider and handing it to PayEnterAmountModule.INSTANCE.provideUiMapper. The instance get()
 * path and the static provideUiMapper path share the same null check, so callers that skip the
 * factory object still get it.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.AppResourcesProvider;
import com.rallara.consumer.android.pay.giftcard.presentation.mappers.PwGCEnterAmountUIModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayEnterAmountModule_ProvideUiMapperFactory implements Factory<PwGCEnterAmountUIModelMapper> {
  private final Provider<AppResourcesProvider> appResourcesProvider;

  public PayEnterAmountModule_ProvideUiMapperFactory(
      Provider<AppResourcesProvider> appResourcesProvider) {
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public PwGCEnterAmountUIModelMapper get() {
    // The resources provider is asked again on each call, and this factory keeps no mapper between
    // calls.
    return provideUiMapper(appResourcesProvider.get());
  }

  public static PayEnterAmountModule_ProvideUiMapperFactory create(
      Provider<AppResourcesProvider> appResourcesProvider) {
    return new PayEnterAmountModule_ProvideUiMapperFactory(appResourcesProvider);
  }

  public static PwGCEnterAmountUIModelMapper provideUiMapper(
      AppResourcesProvider appResourcesProvider) {
    PwGCEnterAmountUIModelMapper mapper = PayEnterAmountModule.INSTANCE.provideUiMapper(appResourcesProvider);
    // Fails if the module returned null
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
