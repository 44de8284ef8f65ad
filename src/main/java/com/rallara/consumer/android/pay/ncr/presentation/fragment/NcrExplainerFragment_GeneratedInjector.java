/*
 * Contract a component implements to inject NcrExplainerFragment fields.
 */
package com.rallara.consumer.android.pay.ncr.presentation.fragment;

public interface NcrExplainerFragment_GeneratedInjector {
  void injectNcrExplainerFragment(NcrExplainerFragment ncrExplainerFragment);
}
