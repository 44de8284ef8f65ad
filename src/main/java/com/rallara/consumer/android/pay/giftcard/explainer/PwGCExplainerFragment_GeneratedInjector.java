/*
 * The injection entry point that Hilt_PwGCExplainerFragment.inject casts its component to.
 */
package com.rallara.consumer.android.pay.giftcard.explainer;

public interface PwGCExplainerFragment_GeneratedInjector {
  void injectPwGCExplainerFragment(PwGCExplainerFragment pwGCExplainerFragment);
}
