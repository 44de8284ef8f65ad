/*
 * Holds one offer's state as a plain data object that Gson fills from JSON and writes back out.
 * Each @SerializedName gives the exact JSON key, so a Java field can be renamed freely but the
 * annotation text must match the payload. The public no-argument constructor lets Gson create the
 * instance, and any key absent from the payload leaves its field null. The nested lists hold the
 * earnings, bonus earnings and stored-value redemption item types, which Gson binds the same way.
 * Getters and setters pass the same references in and out with no copying, defaults or checks.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferState {
    public OfferState() {
    }

    /**
     * status is a free-form string with no set of allowed values in this class, so code that
     * compares it must handle null and unfamiliar text.
     */
    @SerializedName("status")
    private String status = null;
    /**
     * A missing key leaves null here, not an empty list, so a loop over bonusEarnings,
     * storedValueRedemptions or earnings needs a null check first.
     */
    @SerializedName("bonusEarnings")
    private List<OfferStateBonusEarningsItem> bonusEarnings = null;
    @SerializedName("storedValueRedemptions")
    private List<OfferStateStoredValueRedemptionsItem> storedValueRedemptions = null;
    /**
     * The time fields expiredAt, acceptedAt, offerEndsAt, reconciledAt, createdAt and checkedInAt
     * are boxed Integer. Null means the key was missing or sent as JSON null. A JSON number
     * outside the 32-bit int range, or one with a fractional part, makes Gson's parse fail rather
     * than wrap or truncate.
     */
    @SerializedName("expiredAt")
    private Integer expiredAt = null;
    @SerializedName("earningType")
    private String earningType = null;
    @SerializedName("earnings")
    private List<OfferStateEarningsItem> earnings = null;
    @SerializedName("acceptedAt")
    private Integer acceptedAt = null;
    /**
     * Gson keeps the order and any duplicates of the JSON array exactly as they arrive.
     */
    @SerializedName("statusDetailCodes")
    private List<String> statusDetailCodes = null;
    @SerializedName("offerEndsAt")
    private Integer offerEndsAt = null;
    @SerializedName("reconciledAt")
    private Integer reconciledAt = null;
    @SerializedName("createdAt")
    private Integer createdAt = null;
    /**
     * wasExplicitlyClaimed and receiptUploaded are boxed Boolean, so three states survive: true,
     * false, and null when absent. Unboxing null in an if-condition throws NullPointerException,
     * so test with Boolean.TRUE.equals(value).
     */
    @SerializedName("wasExplicitlyClaimed")
    private Boolean wasExplicitlyClaimed = null;
    @SerializedName("checkedInAt")
    private Integer checkedInAt = null;
    @SerializedName("receiptUploaded")
    private Boolean receiptUploaded = null;

    /**
     * Get status
     *
     * @return status
     **/
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Get bonusEarnings
     *
     * @return bonusEarnings
     **/
    public List<OfferStateBonusEarningsItem> getBonusEarnings() {
        // Returns the stored reference itself, so changes made through the returned list show up
        // in this object.
        return bonusEarnings;
    }

    public void setBonusEarnings(List<OfferStateBonusEarningsItem> bonusEarnings) {
        this.bonusEarnings = bonusEarnings;
    }

    /**
     * Get storedValueRedemptions
     *
     * @return storedValueRedemptions
     **/
    public List<OfferStateStoredValueRedemptionsItem> getStoredValueRedemptions() {
        return storedValueRedemptions;
    }

    public void setStoredValueRedemptions(List<OfferStateStoredValueRedemptionsItem> storedValueRedemptions) {
        this.storedValueRedemptions = storedValueRedemptions;
    }

    /**
     * Get expiredAt
     *
     * @return expiredAt
     **/
    public Integer getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(Integer expiredAt) {
        this.expiredAt = expiredAt;
    }

    /**
     * Get earningType
     *
     * @return earningType
     **/
    public String getEarningType() {
        return earningType;
    }

    public void setEarningType(String earningType) {
        this.earningType = earningType;
    }

    /**
     * Get earnings
     *
     * @return earnings
     **/
    public List<OfferStateEarningsItem> getEarnings() {
        return earnings;
    }

    public void setEarnings(List<OfferStateEarningsItem> earnings) {
        this.earnings = earnings;
    }

    /**
     * Get acceptedAt
     *
     * @return acceptedAt
     **/
    public Integer getAcceptedAt() {
        return acceptedAt;
    }

    public void setAcceptedAt(Integer acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    /**
     * Get statusDetailCodes
     *
     * @return statusDetailCodes
     **/
    public List<String> getStatusDetailCodes() {
        return statusDetailCodes;
    }

    public void setStatusDetailCodes(List<String> statusDetailCodes) {
        this.statusDetailCodes = statusDetailCodes;
    }

    /**
     * Get offerEndsAt
     *
     * @return offerEndsAt
     **/
    public Integer getOfferEndsAt() {
        return offerEndsAt;
    }

    public void setOfferEndsAt(Integer offerEndsAt) {
        this.offerEndsAt = offerEndsAt;
    }

    /**
     * Get reconciledAt
     *
     * @return reconciledAt
     **/
    public Integer getReconciledAt() {
        return reconciledAt;
    }

    public void setReconciledAt(Integer reconciledAt) {
        this.reconciledAt = reconciledAt;
    }

    /**
     * Get createdAt
     *
     * @return createdAt
     **/
    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Get wasExplicitlyClaimed
     *
     * @return wasExplicitlyClaimed
     **/
    public Boolean getWasExplicitlyClaimed() {
        return wasExplicitlyClaimed;
    }

    public void setWasExplicitlyClaimed(Boolean wasExplicitlyClaimed) {
        this.wasExplicitlyClaimed = wasExplicitlyClaimed;
    }

    /**
     * Get checkedInAt
     *
     * @return checkedInAt
     **/
    public Integer getCheckedInAt() {
        return checkedInAt;
    }

    public void setCheckedInAt(Integer checkedInAt) {
        this.checkedInAt = checkedInAt;
    }

    /**
     * Get receiptUploaded
     *
     * @return receiptUploaded
     **/
    public Boolean getReceiptUploaded() {
        return receiptUploaded;
    }

    public void setReceiptUploaded(Boolean receiptUploaded) {
        this.receiptUploaded = receiptUploaded;
    }

}
