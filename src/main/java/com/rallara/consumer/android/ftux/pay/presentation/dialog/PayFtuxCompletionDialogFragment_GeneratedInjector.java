/*
 * Cast target in Hilt_PayFtuxCompletionDialogFragment.inject; the component implementing it
 * receives the fragment to inject.
 */
package com.rallara.consumer.android.ftux.pay.presentation.dialog;

public interface PayFtuxCompletionDialogFragment_GeneratedInjector {
  void injectPayFtuxCompletionDialogFragment(
      PayFtuxCompletionDialogFragment payFtuxCompletionDialogFragment);
}
