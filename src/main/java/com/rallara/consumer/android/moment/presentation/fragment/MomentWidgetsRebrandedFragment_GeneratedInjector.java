/*
 * Entry point that Hilt_MomentWidgetsRebrandedFragment casts its component to when injecting the
 * fragment.
 */
package com.rallara.consumer.android.moment.presentation.fragment;

public interface MomentWidgetsRebrandedFragment_GeneratedInjector {
  void injectMomentWidgetsRebrandedFragment(MomentWidgetsRebrandedFragment momentWidgetsRebrandedFragment);
}
