/*
 * Declares the single method through which a component injects a GasSelectorFragment.
 */
package com.rallara.consumer.android.account.gasselector;

public interface GasSelectorFragment_GeneratedInjector {
  void injectGasSelectorFragment(GasSelectorFragment gasSelectorFragment);
}
