/*
 * Realm record grouping one upload setup: keyed by uuid, tied to a user and a primary offer
 * through their uuids, with a title, an attachments-flow flag, the available ReceiptMetadata types
 * and a list of Receipt objects. The KEY_ constants name the fields used to query it, and all
 * methods are plain accessors.
 */
package com.rallara.consumer.android.model.realm.receipt.upload;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class ReceiptsUploadConfiguration extends RealmObject {

    @Ignore
    public static final String KEY_UUID = "uuid";
    /**
     * Holds the field name primaryOfferUuid, so lookups by offer can filter on it without a string
     * literal.
     */
    @Ignore
    public static final String KEY_PRIMARY_OFFER_UUID = "primaryOfferUuid";
    @Ignore
    public static final String KEY_USER_UUID = "userUuid";

    @PrimaryKey
    @Required
    private String uuid;

    private String userUuid;
    private String primaryOfferUuid;

    private boolean isShowAttachmentsFlow;
    private String title;

    /**
     * On a managed object these are live Realm lists; changing them or calling the setters needs
     * an open write transaction.
     */
    private RealmList<ReceiptMetadata> receiptTypes;
    private RealmList<Receipt> receipts;

    /**
     * No-argument constructor that Realm uses to create instances.
     */
    public ReceiptsUploadConfiguration() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getPrimaryOfferUuid() {
        return primaryOfferUuid;
    }

    public void setPrimaryOfferUuid(String primaryOfferUuid) {
        this.primaryOfferUuid = primaryOfferUuid;
    }

    public boolean isShowAttachmentsFlow() {
        return isShowAttachmentsFlow;
    }

    public void setShowAttachmentsFlow(boolean showAttachmentsFlow) {
        isShowAttachmentsFlow = showAttachmentsFlow;
    }

    public RealmList<ReceiptMetadata> getReceiptTypes() {
        return receiptTypes;
    }

    public void setReceiptTypes(RealmList<ReceiptMetadata> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }

    public RealmList<Receipt> getReceipts() {
        return receipts;
    }

    public void setReceipts(RealmList<Receipt> receipts) {
        this.receipts = receipts;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
