/*
 * Hilt_Auth0NativeLoginFragment.inject casts the fragment's component to this type and calls it.
 */
package com.rallara.consumer.android.landing;

public interface Auth0NativeLoginFragment_GeneratedInjector {
  void injectAuth0NativeLoginFragment(Auth0NativeLoginFragment auth0NativeLoginFragment);
}
