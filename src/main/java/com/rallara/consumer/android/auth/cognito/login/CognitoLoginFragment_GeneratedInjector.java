/*
 * Declares the single hook that the fragment's component uses to fill CognitoLoginFragment's
 * injected members.
 */
package com.rallara.consumer.android.auth.cognito.login;

public interface CognitoLoginFragment_GeneratedInjector {
  void injectCognitoLoginFragment(CognitoLoginFragment cognitoLoginFragment);
}
