/*
 * Entry point that Hilt_MomentWidgetsFragment casts its component to when injecting.
 */
package com.rallara.consumer.android.moment.presentation.fragment;

public interface MomentWidgetsFragment_GeneratedInjector {
  void injectMomentWidgetsFragment(MomentWidgetsFragment momentWidgetsFragment);
}
