/*
 * Realm record describing one receipt type: display texts in plain and combined forms, a checkbox
 * with its label and default state, feature flags, a sort position, a type suffix, and the offer
 * and transaction uuids it relates to. Receipt and ReceiptsUploadConfiguration both hold lists of
 * these, so one record can be referenced by several owners. All methods are plain accessors over
 * the persisted fields.
 */
package com.rallara.consumer.android.model.realm.receipt.upload;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class ReceiptMetadata extends RealmObject {

    /**
     * Matches the uuid field name, for use in Realm queries.
     */
    @Ignore
    public static final String KEY_UUID = "uuid";

    /**
     * Realm requires this to be non-null and unique among ReceiptMetadata records; copying a
     * second object with the same uuid into Realm fails unless an update-style insert is used.
     */
    @PrimaryKey
    @Required
    private String uuid;

    private String title;
    private String description;

    /**
     * Stored as separate strings next to title and description; nothing in this class derives one
     * pair from the other.
     */
    private String titleCombined;
    private String descriptionCombined;

    private String checkboxText;
    private String checkboxDescription;

    /**
     * Booleans and sortIndex that are never set read as false and 0, the Java field defaults.
     */
    private boolean isCheckboxSelectedByDefault;
    private boolean isMultipartSupported;
    private boolean isReviewFlowSupported;
    private int sortIndex;

    private String receiptTypeSuffix;
    /**
     * These ids are plain strings, not Realm links, so Realm neither loads nor checks the offer or
     * transaction they refer to.
     */
    private String offerUuid;
    private String transactionUuid;
    private boolean isRequired;

    /**
     * Public no-argument constructor required by Realm.
     */
    public ReceiptMetadata() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitleCombined() {
        return titleCombined;
    }

    public void setTitleCombined(String titleCombined) {
        this.titleCombined = titleCombined;
    }

    public String getDescriptionCombined() {
        return descriptionCombined;
    }

    public void setDescriptionCombined(String descriptionCombined) {
        this.descriptionCombined = descriptionCombined;
    }

    public String getCheckboxText() {
        return checkboxText;
    }

    public void setCheckboxText(String checkboxText) {
        this.checkboxText = checkboxText;
    }

    public String getCheckboxDescription() {
        return checkboxDescription;
    }

    public void setCheckboxDescription(String checkboxDescription) {
        this.checkboxDescription = checkboxDescription;
    }

    public boolean isCheckboxSelectedByDefault() {
        return isCheckboxSelectedByDefault;
    }

    public void setCheckboxSelectedByDefault(boolean checkboxSelectedByDefault) {
        isCheckboxSelectedByDefault = checkboxSelectedByDefault;
    }

    public boolean isMultipartSupported() {
        return isMultipartSupported;
    }

    public void setMultipartSupported(boolean multipartSupported) {
        isMultipartSupported = multipartSupported;
    }

    public boolean isReviewFlowSupported() {
        return isReviewFlowSupported;
    }

    public void setReviewFlowSupported(boolean reviewFlowSupported) {
        isReviewFlowSupported = reviewFlowSupported;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getOfferUuid() {
        return offerUuid;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    public String getTransactionUuid() {
        return transactionUuid;
    }

    public void setTransactionUuid(String transactionUuid) {
        this.transactionUuid = transactionUuid;
    }

    public String getReceiptTypeSuffix() {
        return receiptTypeSuffix;
    }

    public void setReceiptTypeSuffix(String receiptTypeSuffix) {
        this.receiptTypeSuffix = receiptTypeSuffix;
    }

    public boolean isRequired() {
        return isRequired;
    }

    /**
     * The setters drop the is prefix that the getters keep, so setRequired pairs with isRequired.
     */
    public void setRequired(boolean required) {
        isRequired = required;
    }

}
