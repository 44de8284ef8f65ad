/*
 * Declares one member-injection method; Hilt_BackgroundLocationPermissionRebrandFragment.inject()
 * casts its component to this type.
 */
package com.rallara.consumer.android.main.permissions;

public interface BackgroundLocationPermissionRebrandFragment_GeneratedInjector {
  void injectBackgroundLocationPermissionRebrandFragment(
      BackgroundLocationPermissionRebrandFragment backgroundLocationPermissionRebrandFragment);
}
