/*
 * Stores a per-user item tied to an offer and a site, with redeem and maximum spend amounts, a
 * sort order, text, terms, a redemption type, a receipt metadata reference and an isInMemory flag.
 * It carries all of SVTemplate's fields except detailsText and type, and its KEY_ constants name
 * fields so Realm queries can filter and sort by them. There is no primary key, so Realm does not
 * stop two objects from sharing a uuid.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

public class SVItemInfo extends RealmObject {
    public static final String KEY_OFFER_UUID = "offerUuid";
    public static final String KEY_SITE_UUID = "siteUuid";
    public static final String KEY_REDEEM_AMOUNT = "redeemAmount";
    public static final String KEY_SORT_ORDER = "sortOrder";
    public static final String KEY_USER_UUID = "userUuid";
    /**
     * Matches the field name isInMemory, not the accessors isInMemory() and setInMemory(), because
     * Realm queries use field names.
     */
    public static final String KEY_IS_IN_MEMORY = "isInMemory";
    public static final String KEY_REDEMPTION_TYPE = "redemptionType";
    public static final String KEY_RECEIPT_METADATA_UUID = "receiptMetadataUuid";
    /**
     * One below 0, the sortOrder a new object holds until setSortOrder is called.
     */
    public static final long MIN_SORT_ORDER = -1L;

    /**
     * Like the other KEY_ constants, this must equal its field's name for Realm queries to find
     * it.
     */
    public static final String KEY_UUID = "uuid";
    private long id;
    private double maxSpendAmount;
    private String offerUuid;
    private String receiptMetadataUuid;
    private double redeemAmount;
    private String redemptionType;
    private String siteUuid;
    private long sortOrder;
    private String terms;
    private String text;
    private String uuid;
    private String userUuid;
    /**
     * Persisted like every other field here, and false until setInMemory(true) is called.
     */
    private boolean isInMemory;

    public long getId() {
        return id;
    }

    public double getMaxSpendAmount() {
        return maxSpendAmount;
    }

    public String getOfferUuid() {
        return offerUuid;
    }

    public String getReceiptMetadataUuid() {
        return receiptMetadataUuid;
    }

    public double getRedeemAmount() {
        return redeemAmount;
    }

    public String getRedemptionType() {
        return redemptionType;
    }

    public String getSiteUuid() {
        return siteUuid;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public String getTerms() {
        return terms;
    }

    public String getText() {
        return text;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isInMemory() {
        return isInMemory;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInMemory(boolean inMemory) {
        this.isInMemory = inMemory;
    }

    public void setMaxSpendAmount(double maxSpendAmount) {
        this.maxSpendAmount = maxSpendAmount;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    public void setReceiptMetadataUuid(String receiptMetadataUuid) {
        this.receiptMetadataUuid = receiptMetadataUuid;
    }

    public void setRedeemAmount(double redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public void setRedemptionType(String redemptionType) {
        this.redemptionType = redemptionType;
    }

    public void setSiteUuid(String siteUuid) {
        this.siteUuid = siteUuid;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }
}
