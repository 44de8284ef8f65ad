/*
 * Contract that the fragment's component fulfils, so that Hilt_SignUpFragment.inject can pass the
 * fragment in for injection.
 */
package com.rallara.consumer.android.account.sign.up;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
