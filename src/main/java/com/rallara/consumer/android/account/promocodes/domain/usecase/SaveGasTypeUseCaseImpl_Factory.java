/*
 * Builds SaveGasTypeUseCaseImpl for Dagger. Its only dependency is a UserInformationRepository,
 * which get() takes from the stored provider and passes to newInstance.
 */
package com.rallara.consumer.android.account.promocodes.domain.usecase;

import com.rallara.consumer.android.account.data.repository.UserInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveGasTypeUseCaseImpl_Factory implements Factory<SaveGasTypeUseCaseImpl> {
  private final Provider<UserInformationRepository> userInformationRepositoryProvider;

  public SaveGasTypeUseCaseImpl_Factory(
      Provider<UserInformationRepository> userInformationRepositoryProvider) {
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
  }

  @Override
  public SaveGasTypeUseCaseImpl get() {
    // A new use case object is made per call, while the repository's sharing follows the
    // provider's scope.
    return newInstance(userInformationRepositoryProvider.get());
  }

  public static SaveGasTypeUseCaseImpl_Factory create(
      Provider<UserInformationRepository> userInformationRepositoryProvider) {
    return new SaveGasTypeUseCaseImpl_Factory(userInformationRepositoryProvider);
  }

  public static SaveGasTypeUseCaseImpl newInstance(
      UserInformationRepository userInformationRepository) {
    return new SaveGasTypeUseCaseImpl(userInformationRepository);
  }
}
