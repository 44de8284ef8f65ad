/*
 * Contract a component implements to inject NcrHelpFragment fields.
 */
package com.rallara.consumer.android.pay.ncr.presentation.fragment;

public interface NcrHelpFragment_GeneratedInjector {
  void injectNcrHelpFragment(NcrHelpFragment ncrHelpFragment);
}
