// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.events;

/** A granted permission request, by its request code. */
public class PermissionGranted {
  public final int requestCode;

  public PermissionGranted(int requestCode) {
    this.requestCode = requestCode;
  }
}
