/*
 * Hilt_PrivacyDataInfoFragment casts its generated component to this interface to inject fields.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.fragment;

public interface PrivacyDataInfoFragment_GeneratedInjector {
  void injectPrivacyDataInfoFragment(PrivacyDataInfoFragment privacyDataInfoFragment);
}
