/*
 * Declares the component method that fills a RootBottomBarFragment's fields.
 */
package com.rallara.consumer.android.root;

public interface RootBottomBarFragment_GeneratedInjector {
  void injectRootBottomBarFragment(RootBottomBarFragment rootBottomBarFragment);
}
