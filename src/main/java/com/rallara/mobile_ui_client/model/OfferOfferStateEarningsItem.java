/*
 * Holds one earning entry as Gson parses it: amounts earned, spent and credited as CashAmount, a
 * gallon count, a breakdown object, a component state, a discount identifier and a transaction
 * identifier. Every field is null when its key is absent. Nothing here checks that amountEarned
 * agrees with the breakdown or with amountSpent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OfferOfferStateEarningsItem {
  
  @SerializedName("upsideCreditEarned")
  private CashAmount upsideCreditEarned = null;

  @SerializedName("earningsBreakdown")
  private EarningsBreakdown earningsBreakdown = null;

  /**
   * A boxed Integer that is null when absent. A JSON value with a fraction, or one above
   * 2147483647, makes Gson throw JsonSyntaxException during parsing.
   */
  @SerializedName("discountId")
  private Integer discountId = null;

  @SerializedName("componentState")
  private ComponentState componentState = null;

  /**
   * A plain string; nothing here parses or validates it as a UUID.
   */
  @SerializedName("transactionUuid")
  private String transactionUuid = null;

  /**
   * May be null regardless of whether amountSpent is set.
   */
  @SerializedName("amountEarned")
  private CashAmount amountEarned = null;

  @SerializedName("amountSpent")
  private CashAmount amountSpent = null;

  /**
   * Decimal gallons are kept exactly; compare them with compareTo, because equals treats 10.0 and
   * 10 as different.
   */
  @SerializedName("gallonsBought")
  private BigDecimal gallonsBought = null;

  public CashAmount getAmountEarned() {
    return amountEarned;
  }

  public CashAmount getAmountSpent() {
    return amountSpent;
  }

  public ComponentState getComponentState() {
    return componentState;
  }

  public Integer getDiscountId() {
    return discountId;
  }

  public EarningsBreakdown getEarningsBreakdown() {
    return earningsBreakdown;
  }

  public BigDecimal getGallonsBought() {
    return gallonsBought;
  }

  public String getTransactionUuid() {
    return transactionUuid;
  }

  public CashAmount getUpsideCreditEarned() {
    return upsideCreditEarned;
  }

  public void setAmountEarned(final CashAmount amountEarned) {
    this.amountEarned = amountEarned;
  }

  public void setAmountSpent(final CashAmount amountSpent) {
    this.amountSpent = amountSpent;
  }

  public void setComponentState(final ComponentState componentState) {
    this.componentState = componentState;
  }

  public void setDiscountId(final Integer discountId) {
    this.discountId = discountId;
  }

  public void setEarningsBreakdown(final EarningsBreakdown earningsBreakdown) {
    this.earningsBreakdown = earningsBreakdown;
  }

  public void setGallonsBought(final BigDecimal gallonsBought) {
    this.gallonsBought = gallonsBought;
  }

  public void setTransactionUuid(final String transactionUuid) {
    this.transactionUuid = transactionUuid;
  }

  public void setUpsideCreditEarned(final CashAmount upsideCreditEarned) {
    this.upsideCreditEarned = upsideCreditEarned;
  }
}
