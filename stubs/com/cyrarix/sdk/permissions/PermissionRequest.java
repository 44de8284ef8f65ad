// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree:
// a permission request that PermissionActivity prompts for.
package com.cyrarix.sdk.permissions;

import java.io.Serializable;

public class PermissionRequest implements Serializable {
  public String[] permissions;
  public int requestCode;
  public boolean showRationale;
  public String message;
}
