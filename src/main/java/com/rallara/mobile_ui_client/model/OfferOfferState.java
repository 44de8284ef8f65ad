/*
 * Records the progress of one offer as Gson parses it: a status string, earning-type and flow-type
 * strings, several Integer time points, flags for claiming, limit and receipt, and lists of
 * bonuses, earnings and stored-value redemptions. Each field follows its annotated JSON key and
 * stays null when that key is absent. No method relates the time points to one another or derives
 * the status from them; they are plain stored values.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferOfferState {
  
  /**
   * A free-form string; no enum or check limits which values can arrive.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("wasExplicitlyClaimed")
  private Boolean wasExplicitlyClaimed = null;

  @SerializedName("storedValueRedemptions")
  private List<OfferOfferStateStoredValueRedemptionsItem> storedValueRedemptions = null;

  /**
   * Like every other ...At field here, this is an Integer, so the JSON value must lie between
   * -2147483648 and 2147483647. A value such as 3000000000 makes Gson throw JsonSyntaxException.
   */
  @SerializedName("expiredAt")
  private Integer expiredAt = null;

  @SerializedName("reconciledAt")
  private Integer reconciledAt = null;

  @SerializedName("earningType")
  private String earningType = null;

  /**
   * Null when absent, but an empty list for an empty JSON array, so check both before treating the
   * offer as having no bonuses.
   */
  @SerializedName("bonuses")
  private List<OfferOfferStateBonusesItem> bonuses = null;

  @SerializedName("earnings")
  private List<OfferOfferStateEarningsItem> earnings = null;

  /**
   * Nothing checks the order of acceptedAt, checkedInAt and the other time points; any combination
   * is stored, including nulls.
   */
  @SerializedName("acceptedAt")
  private Integer acceptedAt = null;

  @SerializedName("offerEndsAt")
  private Integer offerEndsAt = null;

  @SerializedName("createdAt")
  private Integer createdAt = null;

  /**
   * A boxed Boolean, so null, true and false are three separate states, and auto-unboxing null
   * throws NullPointerException.
   */
  @SerializedName("offerLimitReached")
  private Boolean offerLimitReached = null;

  @SerializedName("checkedInAt")
  private Integer checkedInAt = null;

  @SerializedName("receiptUploaded")
  private Boolean receiptUploaded = null;

  @SerializedName("transactFlowType")
  private String transactFlowType = null;

  public Integer getAcceptedAt() {
    return acceptedAt;
  }

  /**
   * Returns the held list itself, so changes made through it alter this state object.
   */
  public List<OfferOfferStateBonusesItem> getBonuses() {
    return bonuses;
  }

  public Integer getCheckedInAt() {
    return checkedInAt;
  }

  public Integer getCreatedAt() {
    return createdAt;
  }

  public String getEarningType() {
    return earningType;
  }

  public List<OfferOfferStateEarningsItem> getEarnings() {
    return earnings;
  }

  public Integer getExpiredAt() {
    return expiredAt;
  }

  public Integer getOfferEndsAt() {
    return offerEndsAt;
  }

  public Boolean getOfferLimitReached() {
    return offerLimitReached;
  }

  public Boolean getReceiptUploaded() {
    return receiptUploaded;
  }

  public Integer getReconciledAt() {
    return reconciledAt;
  }

  public String getStatus() {
    return status;
  }

  public List<OfferOfferStateStoredValueRedemptionsItem> getStoredValueRedemptions() {
    return storedValueRedemptions;
  }

  public String getTransactFlowType() {
    return transactFlowType;
  }

  public Boolean getWasExplicitlyClaimed() {
    return wasExplicitlyClaimed;
  }

  /**
   * Accepts null, which makes the time point read as absent again.
   */
  public void setAcceptedAt(final Integer acceptedAt) {
    this.acceptedAt = acceptedAt;
  }

  public void setBonuses(final List<OfferOfferStateBonusesItem> bonuses) {
    this.bonuses = bonuses;
  }

  public void setCheckedInAt(final Integer checkedInAt) {
    this.checkedInAt = checkedInAt;
  }

  public void setCreatedAt(final Integer createdAt) {
    this.createdAt = createdAt;
  }

  public void setEarningType(final String earningType) {
    this.earningType = earningType;
  }

  public void setEarnings(final List<OfferOfferStateEarningsItem> earnings) {
    this.earnings = earnings;
  }

  public void setExpiredAt(final Integer expiredAt) {
    this.expiredAt = expiredAt;
  }

  public void setOfferEndsAt(final Integer offerEndsAt) {
    this.offerEndsAt = offerEndsAt;
  }

  public void setOfferLimitReached(final Boolean offerLimitReached) {
    this.offerLimitReached = offerLimitReached;
  }

  public void setReceiptUploaded(final Boolean receiptUploaded) {
    this.receiptUploaded = receiptUploaded;
  }

  public void setReconciledAt(final Integer reconciledAt) {
    this.reconciledAt = reconciledAt;
  }

  public void setStatus(final String status) {
    this.status = status;
  }

  public void setStoredValueRedemptions(final List<OfferOfferStateStoredValueRedemptionsItem> storedValueRedemptions) {
    this.storedValueRedemptions = storedValueRedemptions;
  }

  public void setTransactFlowType(final String transactFlowType) {
    this.transactFlowType = transactFlowType;
  }

  public void setWasExplicitlyClaimed(final Boolean wasExplicitlyClaimed) {
    this.wasExplicitlyClaimed = wasExplicitlyClaimed;
  }
}
