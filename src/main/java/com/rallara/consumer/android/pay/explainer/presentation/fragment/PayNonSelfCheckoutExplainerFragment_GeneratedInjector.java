/*
 * Lets the fragment component inject PayNonSelfCheckoutExplainerFragment; inject() casts
 * generatedComponent() to this type.
 */
package com.rallara.consumer.android.pay.explainer.presentation.fragment;

public interface PayNonSelfCheckoutExplainerFragment_GeneratedInjector {
  void injectPayNonSelfCheckoutExplainerFragment(
      PayNonSelfCheckoutExplainerFragment payNonSelfCheckoutExplainerFragment);
}
