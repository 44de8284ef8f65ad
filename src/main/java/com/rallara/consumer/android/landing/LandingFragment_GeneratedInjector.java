/*
 * Hilt_LandingFragment.inject casts its component to this type to inject a LandingFragment.
 */
package com.rallara.consumer.android.landing;

public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}
