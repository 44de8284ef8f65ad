/*
 * Contract through which the dependency component injects the fields of a
 * DiscoverLegacyLoadingDialog.
 */
package com.rallara.consumer.android.discover.presentation.dialog;

public interface DiscoverLegacyLoadingDialog_GeneratedInjector {
  void injectDiscoverLegacyLoadingDialog(DiscoverLegacyLoadingDialog discoverLegacyLoadingDialog);
}
