// Stand-in for OpenCV's Android loader callback (org.opencv:opencv up to 4.8; 4.9, the version
// served here, no longer has it): the status that a loader reports to its callback.
package org.opencv.android;

public interface LoaderCallbackInterface {
    /** OpenCV was loaded and can be used. */
    int SUCCESS = 0;
    /** OpenCV's library could not be loaded. */
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
