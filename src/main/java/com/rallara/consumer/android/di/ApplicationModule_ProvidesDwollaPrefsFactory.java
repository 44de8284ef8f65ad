/*
 * Supplies DwollaPrefs to Dagger from an Android Context. The factory holds a Provider<Context>,
 * and get pulls a Context from it and passes it to the static providesDwollaPrefs, which asks
 * ApplicationModule.INSTANCE for the prefs object.
 */
package com.rallara.consumer.android.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.cash.out.verification.bank.DwollaPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDwollaPrefsFactory implements Factory<DwollaPrefs> {
  /**
   * Queried once per get call, so the Context is fetched when prefs are requested, not at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesDwollaPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DwollaPrefs get() {
    return providesDwollaPrefs(contextProvider.get());
  }

  public static ApplicationModule_ProvidesDwollaPrefsFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesDwollaPrefsFactory(contextProvider);
  }

  /**
   * Each call goes to the module with the given context. The result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static DwollaPrefs providesDwollaPrefs(Context context) {
    DwollaPrefs prefs = ApplicationModule.INSTANCE.providesDwollaPrefs(context);
    // Throws NullPointerException if the module returns null, so a null prefs object is never
    // returned.
    Preconditions.checkNotNullFromProvides(prefs);
    return prefs;
  }
}
