/*
 * Declares the injection hook a Dagger component implements for CognitoLandingFragment.
 */
package com.rallara.consumer.android.auth.cognito.landing;

public interface CognitoLandingFragment_GeneratedInjector {
  void injectCognitoLandingFragment(CognitoLandingFragment cognitoLandingFragment);
}
