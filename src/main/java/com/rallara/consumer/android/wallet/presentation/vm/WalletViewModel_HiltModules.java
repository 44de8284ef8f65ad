/*
 * Holds the two Hilt pieces for WalletViewModel: one binds the view model under the ViewModel
 * type, and the other supplies a key string naming it.
 */
package com.rallara.consumer.android.wallet.presentation.vm;

import androidx.lifecycle.ViewModel;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WalletViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.rallara.consumer.android.wallet.presentation.vm.WalletViewModel";
    }
  }
}
