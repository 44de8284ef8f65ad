/*
 * Stores a per-user template tied to an offer and a site, with text, details text, terms, a type,
 * a maximum spend amount and a sort order. Its KEY_ constants cover offerUuid, siteUuid, sortOrder
 * and userUuid, so Realm queries can filter by user, offer or site and sort by sortOrder; uuid and
 * id have none. There is no primary key, so Realm does not enforce that uuid or id is unique.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmObject;

public class SVTemplate extends RealmObject {
    public static final String KEY_OFFER_UUID = "offerUuid";
    public static final String KEY_SITE_UUID = "siteUuid";
    /**
     * Realm sorting takes a field name, so this must stay equal to the sortOrder field; a new
     * object sorts with 0 until the value is set.
     */
    public static final String KEY_SORT_ORDER = "sortOrder";
    public static final String KEY_USER_UUID = "userUuid";

    private String detailsText;
    private long id;
    /**
     * A primitive double, so an unset maximum reads as 0.0, not null.
     */
    private double maxSpendAmount;
    private String offerUuid;
    private String siteUuid;
    private long sortOrder;
    private String terms;
    private String text;
    private String type;
    private String uuid;
    private String userUuid;

    public String getDetailsText() {
        return detailsText;
    }

    public long getId() {
        return id;
    }

    public double getMaxSpendAmount() {
        return maxSpendAmount;
    }

    public String getOfferUuid() {
        return offerUuid;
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

    public String getType() {
        return type;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDetailsText(String detailsText) {
        this.detailsText = detailsText;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaxSpendAmount(double maxSpendAmount) {
        this.maxSpendAmount = maxSpendAmount;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
