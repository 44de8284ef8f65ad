/*
 * Receives the TakePictureResult once a picture attempt finishes.
 */
package com.rallara.consumer.android.utils.cameraUtils;

public interface TakePictureCallback {

    void onPictureTaken(TakePictureResult result);

}
