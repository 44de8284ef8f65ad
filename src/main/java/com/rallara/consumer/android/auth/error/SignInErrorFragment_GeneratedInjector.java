/*
 * Declares the hook that the fragment's component calls to fill SignInErrorFragment's injected
 * fields.
 */
package com.rallara.consumer.android.auth.error;

public interface SignInErrorFragment_GeneratedInjector {
  void injectSignInErrorFragment(SignInErrorFragment signInErrorFragment);
}
