/*
 * Fills the dependency fields of a DiscoverFragment from five providers. The constructor, or the
 * static create factory, stores one provider per dependency. injectMembers then asks each provider
 * for a value and hands it to the matching static setter, which writes straight into the
 * fragment's field. The static setters can also be called alone to set one field, for example from
 * a test, without building the whole injector.
 */
package com.rallara.consumer.android.discover.presentation.fragment;

import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase;
import com.rallara.consumer.android.config.ConfigProvider;
import com.rallara.consumer.android.config.SharedPreferencesProvider;
import com.rallara.consumer.android.deep.link.onelink.IOneLinkHandler;
import com.rallara.consumer.android.userstreaks.usecase.SyncUserStreaksCardContentUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs. Each run
 * calls get again, and whether that yields a fresh object depends on how each provider is bound.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<SyncUserStreaksCardContentUseCase> syncUserStreaksCardContentUseCaseProvider;

  private final Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<SharedPreferencesProvider> preferencesProvider;

  private final Provider<IOneLinkHandler> oneLinkHandlerProvider;

  /**
   * Provider arguments are stored as given, with no null check; a null one fails only when
   * injectMembers calls get on it.
   */
  public DiscoverFragment_MembersInjector(
      Provider<SyncUserStreaksCardContentUseCase> syncUserStreaksCardContentUseCaseProvider,
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider,
      Provider<ConfigProvider> configProvider,
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<IOneLinkHandler> oneLinkHandlerProvider) {
    this.syncUserStreaksCardContentUseCaseProvider = syncUserStreaksCardContentUseCaseProvider;
    this.observeEmailVerificationStateUseCaseProvider = observeEmailVerificationStateUseCaseProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.oneLinkHandlerProvider = oneLinkHandlerProvider;
  }

  /**
   * Same as calling the constructor, but returned through the MembersInjector interface.
   */
  public static MembersInjector<DiscoverFragment> create(
      Provider<SyncUserStreaksCardContentUseCase> syncUserStreaksCardContentUseCaseProvider,
      Provider<ObserveEmailVerificationStateUseCase> observeEmailVerificationStateUseCaseProvider,
      Provider<ConfigProvider> configProvider,
      Provider<SharedPreferencesProvider> preferencesProvider,
      Provider<IOneLinkHandler> oneLinkHandlerProvider) {
    return new DiscoverFragment_MembersInjector(syncUserStreaksCardContentUseCaseProvider, observeEmailVerificationStateUseCaseProvider, configProvider, preferencesProvider, oneLinkHandlerProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    injectSyncUserStreaksCardContentUseCase(instance, syncUserStreaksCardContentUseCaseProvider.get());
    injectObserveEmailVerificationStateUseCase(instance, observeEmailVerificationStateUseCaseProvider.get());
    injectConfigProvider(instance, configProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectOneLinkHandler(instance, oneLinkHandlerProvider.get());
  }

  public static void injectSyncUserStreaksCardContentUseCase(DiscoverFragment instance,
      SyncUserStreaksCardContentUseCase syncUserStreaksCardContentUseCase) {
    // Writes the fragment field directly, so DiscoverFragment must keep it non-private and in this
    // package; the same holds for every setter below.
    instance.syncUserStreaksCardContentUseCase = syncUserStreaksCardContentUseCase;
  }

  public static void injectObserveEmailVerificationStateUseCase(DiscoverFragment instance,
      ObserveEmailVerificationStateUseCase observeEmailVerificationStateUseCase) {
    instance.observeEmailVerificationStateUseCase = observeEmailVerificationStateUseCase;
  }

  public static void injectConfigProvider(DiscoverFragment instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectPreferencesProvider(DiscoverFragment instance,
      SharedPreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectOneLinkHandler(DiscoverFragment instance, IOneLinkHandler oneLinkHandler) {
    instance.oneLinkHandler = oneLinkHandler;
  }
}
