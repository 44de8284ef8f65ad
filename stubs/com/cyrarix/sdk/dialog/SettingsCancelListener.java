// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.dialog;

import android.app.Activity;
import android.content.DialogInterface;

/** Cancelling the settings dialog closes its activity. */
public class SettingsCancelListener implements DialogInterface.OnCancelListener {
  private final Activity activity;

  public SettingsCancelListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    activity.finish();
  }
}
