/*
 * Entry point through which Hilt_ClaimedOfferFragment injects ClaimedOfferFragment.
 */
package com.rallara.consumer.android.claimedoffer.presentation;

public interface ClaimedOfferFragment_GeneratedInjector {
  void injectClaimedOfferFragment(ClaimedOfferFragment claimedOfferFragment);
}
