/*
 * Mutable holder pairing the file a picture was written to with the outcome status. Both are set
 * together in the constructor and can be replaced later through the setters.
 */
package com.rallara.consumer.android.utils.cameraUtils;

import java.io.File;

public class TakePictureResult {

    private File resultFile;
    private TakePictureResultStatus status;

    public TakePictureResult(File resultFile, TakePictureResultStatus status) {
        this.resultFile = resultFile;
        this.status = status;
    }

    public File getResultFile() {
        return resultFile;
    }

    public TakePictureResultStatus getStatus() {
        return status;
    }

    public void setResultFile(File resultFile) {
        this.resultFile = resultFile;
    }

    public void setStatus(TakePictureResultStatus status) {
        this.status = status;
    }
}
