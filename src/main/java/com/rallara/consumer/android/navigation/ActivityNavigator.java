package com.rallara.consumer.android.navigation;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Starts other apps' screens for a result of the given activity.
 */
public class ActivityNavigator {
    private final Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    /** Opens the gallery to pick one image; the pick comes back to onActivityResult. */
    public void startGalleryAppActivity(int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }
}
