/*
 * Contract that the fragment's component fulfils, so that Hilt_SignInFragment.inject can pass the
 * fragment in for injection.
 */
package com.rallara.consumer.android.account.sign.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
