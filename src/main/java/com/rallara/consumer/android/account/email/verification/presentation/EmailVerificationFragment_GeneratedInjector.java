/*
 * Declares the call through which the fragment's Hilt component fills the fields of an
 * EmailVerificationFragment.
 */
package com.rallara.consumer.android.account.email.verification.presentation;

public interface EmailVerificationFragment_GeneratedInjector {
  void injectEmailVerificationFragment(EmailVerificationFragment emailVerificationFragment);
}
