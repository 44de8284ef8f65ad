// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.cyrarix.sdk.permissions.PermissionRequest;

/** The Request button of the rationale dialog asks for the permissions again. */
public class RequestPermissionListener implements DialogInterface.OnClickListener {
  private final Activity activity;
  private final PermissionRequest request;

  public RequestPermissionListener(Activity activity, PermissionRequest request) {
    this.activity = activity;
    this.request = request;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.requestPermissions(request.permissions, request.requestCode);
  }
}
