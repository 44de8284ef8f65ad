/*
 * Realm record for one receipt, keyed by uuid, that holds its ReceiptPart images and the
 * ReceiptMetadata types it is linked to, plus a sort position and an auto-taken flag; every method
 * just reads or writes one of these persisted fields.
 */
package com.rallara.consumer.android.model.realm.receipt.upload;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Receipt extends RealmObject {

    /**
     * Equals the uuid field's name, so Realm queries can name the key through this constant.
     */
    @Ignore
    public static final String KEY_UUID = "uuid";

    @PrimaryKey
    @Required
    private String uuid;

    private RealmList<ReceiptPart> parts;
    private RealmList<ReceiptMetadata> types;
    private int sortIndex;
    private boolean isAutoTaken;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public Receipt() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public RealmList<ReceiptPart> getParts() {
        return parts;
    }

    public void setParts(RealmList<ReceiptPart> parts) {
        this.parts = parts;
    }

    public RealmList<ReceiptMetadata> getTypes() {
        return types;
    }

    public void setTypes(RealmList<ReceiptMetadata> types) {
        this.types = types;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean isAutoTaken() {
        return isAutoTaken;
    }

    public void setAutoTaken(boolean isAutoTaken) {
        this.isAutoTaken = isAutoTaken;
    }

}
