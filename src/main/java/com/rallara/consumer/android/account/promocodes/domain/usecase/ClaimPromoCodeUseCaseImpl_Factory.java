/*
 * Creates ClaimPromoCodeUseCaseImpl from two dependencies, a PromoCodeRepository and a
 * UserInformationRepository, each drawn from its own provider. create() stores the two providers,
 * and get() resolves both and forwards them to newInstance.
 */
package com.rallara.consumer.android.account.promocodes.domain.usecase;

import com.rallara.consumer.android.account.data.repository.UserInformationRepository;
import com.rallara.consumer.android.account.promocodes.data.repository.PromoCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimPromoCodeUseCaseImpl_Factory implements Factory<ClaimPromoCodeUseCaseImpl> {
  private final Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  private final Provider<UserInformationRepository> userInformationRepositoryProvider;

  public ClaimPromoCodeUseCaseImpl_Factory(Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider) {
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
  }

  @Override
  public ClaimPromoCodeUseCaseImpl get() {
    // The promo code repository is requested before the user information repository. This order
    // follows the argument list and matches the constructor parameters used in newInstance.
    return newInstance(promoCodeRepositoryProvider.get(), userInformationRepositoryProvider.get());
  }

  public static ClaimPromoCodeUseCaseImpl_Factory create(
      Provider<PromoCodeRepository> promoCodeRepositoryProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider) {
    return new ClaimPromoCodeUseCaseImpl_Factory(promoCodeRepositoryProvider, userInformationRepositoryProvider);
  }

  public static ClaimPromoCodeUseCaseImpl newInstance(PromoCodeRepository promoCodeRepository,
      UserInformationRepository userInformationRepository) {
    // Callers that already hold both repositories can use this to skip the providers; the
    // arguments must be passed in this same order.
    return new ClaimPromoCodeUseCaseImpl(promoCodeRepository, userInformationRepository);
  }
}
