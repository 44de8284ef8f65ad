/*
 * Runs one of three flows chosen by the KEY_ACTIVITY_ACTION extra: a runtime permission prompt, a
 * location-settings resolution, or a dialog that offers to open a settings screen. The action
 * comes from the launching intent and from any intent delivered later. Permission results are
 * checked against the PermissionRequest kept in the launching intent. They either re-prompt
 * through a rationale dialog or are reported to the shared PermissionEventHub dispatcher, after
 * which the activity finishes. An unknown action finishes the activity at once.
 */
package com.cyrarix.sdk.activity.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cyrarix.sdk.permissions.PermissionRequest;
import com.cyrarix.sdk.permissions.SettingsRequest;
import com.rallara.consumer.android.R;

import com.cyrarix.sdk.events.PermissionEventHub;
import com.cyrarix.sdk.events.PermissionGranted;

import com.cyrarix.sdk.dialog.CancelClickListener;
import com.cyrarix.sdk.dialog.OpenSettingsListener;
import com.cyrarix.sdk.dialog.PermissionDenyListener;
import com.cyrarix.sdk.dialog.RequestPermissionListener;
import com.cyrarix.sdk.dialog.SettingsCancelListener;

import com.cyrarix.sdk.logging.ErrorLogger;

public class PermissionActivity extends Activity {

  public static final int NO_CODE = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pemission_activity);
    // The launching intent goes through the same handler that onNewIntent uses, so a fresh launch
    // and a reused instance behave the same way.
    handleIntent(getIntent());
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  /**
   * Picks the flow from the action extra, reading only the extras that flow needs.
   */
  public final void handleIntent(Intent intent) {
    String action = intent.getStringExtra("KEY_ACTIVITY_ACTION");

    switch (action) {
      case "ACTION_REQUEST_PERMISSION":
        PermissionRequest permissionRequest = (PermissionRequest) intent.getSerializableExtra("KEY_ACTIVITY_PERMISSION_REQUEST");
        // The answer arrives in onRequestPermissionsResult carrying this requestCode, which is
        // matched there against the same PermissionRequest.
        requestPermissions(permissionRequest.permissions, permissionRequest.requestCode);
        break;
      case "ACTION_REQUEST_LOCATION_SETTINGS":
        PendingIntent pendingIntent = intent.getParcelableExtra("KEY_ACTIVITY_LOCATION_SETTING_INTENT");
        try {
          // Request code 2 is the only code onActivityResult acts on, so it must stay in step with
          // the check there; no fill-in intent is passed and all flag values are zero.
          startIntentSenderForResult(pendingIntent.getIntentSender(), 2, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
          // A send failure is only logged.
          ErrorLogger.log(e);
        }
        break;
      case "ACTION_SHOW_SETTINGS":
        SettingsRequest settingsRequest = (SettingsRequest) intent.getSerializableExtra("KEY_ACTIVITY_SETTINGS_REQUEST");
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
            .setTitle(settingsRequest.title)
            .setMessage(settingsRequest.message)
            .setOnCancelListener(new SettingsCancelListener(this))
            .setNegativeButton("Cancel", new CancelClickListener(this));

        // Fall back to the general settings screen when the requested one cannot be opened
        String requiredSettings = settingsRequest.action;
        PackageManager packageManager = getPackageManager();
        // If the requested action resolves, it is kept. If it does not but
        // android.settings.SETTINGS resolves, that action is used instead. If neither resolves,
        // requiredSettings becomes null.
        if (packageManager.queryIntentActivities(new Intent(requiredSettings), PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
          if (packageManager.queryIntentActivities(new Intent("android.settings.SETTINGS"), PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            requiredSettings = null;
          } else {
            requiredSettings = "android.settings.SETTINGS";
          }
        }

        // With no resolvable screen, the dialog shows only the Cancel button.
        if (requiredSettings != null) {
          builder.setPositiveButton("Settings", new OpenSettingsListener(this, requiredSettings));
        }

        builder.show();

        break;
      default:
        finish();
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    Intent data = getIntent();

    PermissionRequest request = (PermissionRequest) data.getSerializableExtra("KEY_ACTIVITY_PERMISSION_REQUEST");
    if (requestCode == request.requestCode) {
      // The rationale dialog appears only when the request allows it, the first permission was
      // denied, and the system says a rationale should be shown. Later entries in the arrays are
      // never examined.
      if (request.showRationale
          && grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_DENIED
          && shouldShowRequestPermissionRationale(permissions[0])) {

        new AlertDialog.Builder(this)
            .setTitle("Permission Denied")
            .setMessage(request.message)
            .setNegativeButton("Cancel", new PermissionDenyListener(this, requestCode, permissions, grantResults))
            .setPositiveButton("Request", new RequestPermissionListener(this, request))
            .show();

        // Returning here skips finish, so the activity stays open under the dialog while its
        // listeners handle the next step.
        return;
      }
      int permissionRequestCode = request.requestCode;
      PermissionEventHub.Dispatcher dispatcher = PermissionEventHub.Holder.INSTANCE.dispatcher;
      // An empty grantResults array counts as a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        dispatcher.onPermissionGranted(new PermissionGranted(permissionRequestCode));
      } else {
        dispatcher.onPermissionDenied(permissionRequestCode);
      }
    }

    // Runs even when the requestCode does not match, so the activity always closes after a
    // non-rationale result.
    finish();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results for any other request code are ignored and leave the activity open.
    if (requestCode != 2) {
      return;
    }
    finish();
  }
}
