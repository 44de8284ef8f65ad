/*
 * Realm record for one image of a receipt, keyed by uuid, storing the image's file path, its
 * position, and upload and camera flags; Receipt holds these in its parts list.
 */
package com.rallara.consumer.android.model.realm.receipt.upload;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class ReceiptPart extends RealmObject {

    @Ignore
    public static final String KEY_UUID = "uuid";

    @PrimaryKey
    @Required
    private String uuid;

    /**
     * Only a path string is stored here, not the image data itself.
     */
    private String imagePath;
    /**
     * A plain int that nothing in this class keeps unique or contiguous within a receipt.
     */
    private int index;
    private boolean isUploaded;
    private boolean isTakenFromCamera;

    public ReceiptPart() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public boolean isTakenFromCamera() {
        return isTakenFromCamera;
    }

    public void setTakenFromCamera(boolean isTakenFromCamera) {
        this.isTakenFromCamera = isTakenFromCamera;
    }

}
