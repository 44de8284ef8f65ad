/*
 * Interface the component is cast to when injecting WalletFragment.
 */
package com.rallara.consumer.android.wallet.presentation.fragment;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
