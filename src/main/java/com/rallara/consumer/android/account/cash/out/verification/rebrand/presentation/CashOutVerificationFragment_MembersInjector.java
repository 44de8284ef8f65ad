/*
 * Fills the four dependency fields of a CashOutVerificationFragment from Dagger providers. create
 * builds an injector around the providers, and injectMembers pulls one value from each provider
 * and hands it to the matching static setter, which writes it straight into the fragment's field.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation;

import com.rallara.consumer.android.account.cash.out.verification.PlaidWrapper;
import com.rallara.consumer.android.account.cash.out.verification.bank.DwollaPrefs;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.viewmodel.CashOutVerificationViewModel;
import com.rallara.consumer.android.utils.DecorUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutVerificationFragment_MembersInjector implements MembersInjector<CashOutVerificationFragment> {
  private final Provider<PlaidWrapper> plaidWrapperProvider;

  private final Provider<DwollaPrefs> dwollaPrefsProvider;

  private final Provider<DecorUtils> decorUtilsProvider;

  private final Provider<CashOutVerificationViewModel.Factory> factoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so each injection gets
   * whatever the providers return at that moment.
   */
  public CashOutVerificationFragment_MembersInjector(
      Provider<PlaidWrapper> plaidWrapperProvider, Provider<DwollaPrefs> dwollaPrefsProvider,
      Provider<DecorUtils> decorUtilsProvider,
      Provider<CashOutVerificationViewModel.Factory> factoryProvider) {
    this.plaidWrapperProvider = plaidWrapperProvider;
    this.dwollaPrefsProvider = dwollaPrefsProvider;
    this.decorUtilsProvider = decorUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CashOutVerificationFragment> create(
      Provider<PlaidWrapper> plaidWrapperProvider, Provider<DwollaPrefs> dwollaPrefsProvider,
      Provider<DecorUtils> decorUtilsProvider,
      Provider<CashOutVerificationViewModel.Factory> factoryProvider) {
    return new CashOutVerificationFragment_MembersInjector(plaidWrapperProvider, dwollaPrefsProvider, decorUtilsProvider, factoryProvider);
  }

  /**
   * Fetches and assigns in a fixed order: plaid wrapper, Dwolla prefs, decor utils, then the
   * view-model factory. Code that reads these fields before this call sees whatever they held
   * beforehand.
   */
  @Override
  public void injectMembers(CashOutVerificationFragment instance) {
    injectPlaidWrapper(instance, plaidWrapperProvider.get());
    injectDwollaPrefs(instance, dwollaPrefsProvider.get());
    injectDecorUtils(instance, decorUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The static setters let a caller that already holds the values fill the fields without a
   * provider. They are plain field assignments, so the fragment's fields must be visible from this
   * package.
   */
  public static void injectPlaidWrapper(CashOutVerificationFragment instance,
      PlaidWrapper plaidWrapper) {
    instance.plaidWrapper = plaidWrapper;
  }

  public static void injectDwollaPrefs(CashOutVerificationFragment instance,
      DwollaPrefs dwollaPrefs) {
    instance.dwollaPrefs = dwollaPrefs;
  }

  public static void injectDecorUtils(CashOutVerificationFragment instance, DecorUtils decorUtils) {
    instance.decorUtils = decorUtils;
  }

  public static void injectFactory(CashOutVerificationFragment instance,
      CashOutVerificationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
