/*
 * Lets a fragment component inject a PatpNotAtSiteBottomSheetFragment.
 * Hilt_PatpNotAtSiteBottomSheetFragment.inject calls it at most once per instance.
 */
package com.rallara.consumer.android.pay.pump.presentation.dialog;

public interface PatpNotAtSiteBottomSheetFragment_GeneratedInjector {
  void injectPatpNotAtSiteBottomSheetFragment(PatpNotAtSiteBottomSheetFragment patpNotAtSiteBottomSheetFragment);
}
