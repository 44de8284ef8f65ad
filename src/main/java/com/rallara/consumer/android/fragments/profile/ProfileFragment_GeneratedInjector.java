/*
 * Entry point the fragment component implements; Hilt_ProfileFragment.inject() casts the component
 * to it.
 */
package com.rallara.consumer.android.fragments.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
