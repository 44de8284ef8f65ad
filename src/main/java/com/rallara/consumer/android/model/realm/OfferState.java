/*
 * Holds the progress of one offer as a Realm object: timestamps for each stage, the status and
 * transaction flow strings, several flags, and lists of earnings and redemptions. Offer links to
 * it through its state field, and queries reach these fields through Offer's state.* keys. The two
 * KEY_ constants here name fields for queries made on OfferState itself. Apart from that, the
 * class only stores and returns values.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class OfferState extends RealmObject {

    /**
     * These strings must equal the field names checkInExpiresAt and offerUuid for Realm queries
     * built from them to work.
     */
    public static final String KEY_CHECK_IN_EXPIRES_AT = "checkInExpiresAt";
    public static final String KEY_OFFER_UUID = "offerUuid";

    private String offerUuid;
    /**
     * Every Date field holds null until its setter runs, so readers must handle a missing
     * timestamp.
     */
    private Date reconciledAt;
    private Date checkedInAt;
    private Date checkInExpiresAt;
    private Date acceptedAt;
    private Date offerEndsAt;
    private Date expiredAt;
    private Date createdAt;
    private String status;
    /**
     * Offer.isPatpEnabled compares this against AUTH_HOLD_PATP; any other value, including null,
     * means PATP is off.
     */
    private String transactFlowType;
    /**
     * wasExplicitlyClaimed and receiptUploaded are the targets of Offer's
     * state.wasExplicitlyClaimed and state.receiptUploaded keys, so renaming them breaks those
     * queries.
     */
    private  boolean wasExplicitlyClaimed;
    private  boolean receiptUploaded;
    /**
     * These lists may be null until a setter assigns them, so callers should check before
     * iterating.
     */
    private RealmList<BonusEarning> bonusEarnings;
    private RealmList<Earning> earnings;
    private RealmList<SVRedemption> svRedemptions;
    private boolean offerLimitReached;

    public Date getAcceptedAt() {
        return acceptedAt;
    }

    public RealmList<BonusEarning> getBonusEarnings() {
        return bonusEarnings;
    }

    public Date getCheckInExpiresAt() {
        return checkInExpiresAt;
    }

    public Date getCheckedInAt() {
        return checkedInAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public RealmList<Earning> getEarnings() {
        return earnings;
    }

    public Date getExpiredAt() {
        return expiredAt;
    }

    public Date getOfferEndsAt() {
        return offerEndsAt;
    }

    public String getOfferUuid() {
        return offerUuid;
    }

    public Date getReconciledAt() {
        return reconciledAt;
    }

    public String getStatus() {
        return status;
    }

    public RealmList<SVRedemption> getSvRedemptions() {
        return svRedemptions;
    }

    public String getTransactFlowType() {
        return transactFlowType;
    }

    public boolean isOfferLimitReached() {
        return offerLimitReached;
    }

    public boolean isReceiptUploaded() {
        return receiptUploaded;
    }

    public boolean isWasExplicitlyClaimed() {
        return wasExplicitlyClaimed;
    }

    public void setAcceptedAt(Date acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    public void setBonusEarnings(RealmList<BonusEarning> bonusEarnings) {
        this.bonusEarnings = bonusEarnings;
    }

    public void setCheckInExpiresAt(Date checkInExpiresAt) {
        this.checkInExpiresAt = checkInExpiresAt;
    }

    public void setCheckedInAt(Date checkedInAt) {
        this.checkedInAt = checkedInAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEarnings(RealmList<Earning> earnings) {
        this.earnings = earnings;
    }

    public void setExpiredAt(Date expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setOfferEndsAt(Date offerEndsAt) {
        this.offerEndsAt = offerEndsAt;
    }

    public void setOfferLimitReached(boolean offerLimitReached) {
        this.offerLimitReached = offerLimitReached;
    }

    public void setOfferUuid(String offerUuid) {
        this.offerUuid = offerUuid;
    }

    public void setReceiptUploaded(boolean receiptUploaded) {
        this.receiptUploaded = receiptUploaded;
    }

    public void setReconciledAt(Date reconciledAt) {
        this.reconciledAt = reconciledAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSvRedemptions(RealmList<SVRedemption> svRedemptions) {
        this.svRedemptions = svRedemptions;
    }

    public void setTransactFlowType(String transactFlowType) {
        this.transactFlowType = transactFlowType;
    }

    public void setWasExplicitlyClaimed(boolean wasExplicitlyClaimed) {
        this.wasExplicitlyClaimed = wasExplicitlyClaimed;
    }

    public OfferState() {
        // Realm requires default constructor.
    }

}
