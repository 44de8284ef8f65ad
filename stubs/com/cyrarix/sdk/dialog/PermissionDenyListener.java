// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.cyrarix.sdk.events.PermissionEventHub;

/** Cancelling the rationale dialog reports the request as denied and closes the activity. */
public class PermissionDenyListener implements DialogInterface.OnClickListener {
  private final Activity activity;
  private final int requestCode;

  public PermissionDenyListener(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PermissionEventHub.Holder.INSTANCE.dispatcher.onPermissionDenied(requestCode);
    activity.finish();
  }
}
