/*
 * Outcome of a picture attempt: success, or a file or image error.
 */
package com.rallara.consumer.android.utils.cameraUtils;

public enum TakePictureResultStatus {

    SUCCESS, ERROR_FILE, ERROR_IMAGE

}
