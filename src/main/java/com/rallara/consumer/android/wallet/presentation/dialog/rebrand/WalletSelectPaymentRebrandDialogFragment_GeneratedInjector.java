/*
 * Lets the fragment component inject a WalletSelectPaymentRebrandDialogFragment; the Hilt base
 * class casts to it.
 */
package com.rallara.consumer.android.wallet.presentation.dialog.rebrand;

public interface WalletSelectPaymentRebrandDialogFragment_GeneratedInjector {
    void injectWalletSelectPaymentRebrandDialogFragment(WalletSelectPaymentRebrandDialogFragment walletSelectPaymentRebrandDialogFragment);
}
