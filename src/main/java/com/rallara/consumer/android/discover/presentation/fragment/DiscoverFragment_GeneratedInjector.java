/*
 * Declares the single method a component implements to inject a DiscoverFragment.
 */
package com.rallara.consumer.android.discover.presentation.fragment;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
