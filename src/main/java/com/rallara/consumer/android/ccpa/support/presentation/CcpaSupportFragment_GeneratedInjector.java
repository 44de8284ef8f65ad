/*
 * Entry point through which Hilt_CcpaSupportFragment injects CcpaSupportFragment.
 */
package com.rallara.consumer.android.ccpa.support.presentation;

public interface CcpaSupportFragment_GeneratedInjector {
  void injectCcpaSupportFragment(CcpaSupportFragment ccpaSupportFragment);
}
