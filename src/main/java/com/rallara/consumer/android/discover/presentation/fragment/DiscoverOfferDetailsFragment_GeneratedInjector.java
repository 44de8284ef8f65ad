/*
 * Declares the single method a component implements to fill a DiscoverOfferDetailsFragment's
 * fields.
 */
package com.rallara.consumer.android.discover.presentation.fragment;

public interface DiscoverOfferDetailsFragment_GeneratedInjector {
  void injectDiscoverOfferDetailsFragment(DiscoverOfferDetailsFragment discoverOfferDetailsFragment);
}
