// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.dialog;

import android.app.Activity;
import android.content.DialogInterface;

/** The Cancel button closes the dialog's activity. */
public class CancelClickListener implements DialogInterface.OnClickListener {
  private final Activity activity;

  public CancelClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
