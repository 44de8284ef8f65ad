// Stand-in for OpenCV's Android base loader callback (org.opencv:opencv up to 4.8; 4.9, the version
// served here, no longer has it): the default handling of a loader's status, for the activity that
// waits on it. A status other than SUCCESS means OpenCV cannot be used: the activity is finished.
package org.opencv.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    private static final String TAG = "OpenCVLoader/BaseLoaderCallback";

    protected Context mAppContext;

    public BaseLoaderCallback(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status == SUCCESS) {
            return;
        }
        Log.e(TAG, "OpenCV loading failed with status " + status);
        if (mAppContext instanceof Activity) {
            ((Activity) mAppContext).finish();
        }
    }
}
