// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/** The Settings button opens the given settings screen and closes the dialog's activity. */
public class OpenSettingsListener implements DialogInterface.OnClickListener {
  private final Activity activity;
  private final String action;

  public OpenSettingsListener(Activity activity, String action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.startActivity(new Intent(action));
    activity.finish();
  }
}
