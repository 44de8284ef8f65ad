// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree:
// the settings screen that PermissionActivity's dialog offers to open.
package com.cyrarix.sdk.permissions;

import java.io.Serializable;

public class SettingsRequest implements Serializable {
  public String title;
  public String message;
  public String action;
}
