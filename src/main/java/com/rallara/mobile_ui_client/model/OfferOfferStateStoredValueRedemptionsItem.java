/*
 * Holds one redemption entry as Gson parses it: a transaction identifier string, an Integer
 * template identifier, the amount redeemed as CashAmount and a nested component state. Each field
 * is null when its key is absent.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class OfferOfferStateStoredValueRedemptionsItem {
  
  @SerializedName("transactionUuid")
  private String transactionUuid = null;

  /**
   * A boxed Integer, so null marks an absent key, and unboxing it into an int throws
   * NullPointerException.
   */
  @SerializedName("storedValueTemplateId")
  private Integer storedValueTemplateId = null;

  /**
   * Stored exactly as received; nothing here checks it against any template's value.
   */
  @SerializedName("amountRedeemed")
  private CashAmount amountRedeemed = null;

  @SerializedName("componentState")
  private ComponentState componentState = null;

  public CashAmount getAmountRedeemed() {
    return amountRedeemed;
  }

  public ComponentState getComponentState() {
    return componentState;
  }

  public Integer getStoredValueTemplateId() {
    return storedValueTemplateId;
  }

  public String getTransactionUuid() {
    return transactionUuid;
  }

  public void setAmountRedeemed(final CashAmount amountRedeemed) {
    this.amountRedeemed = amountRedeemed;
  }

  public void setComponentState(final ComponentState componentState) {
    this.componentState = componentState;
  }

  public void setStoredValueTemplateId(final Integer storedValueTemplateId) {
    this.storedValueTemplateId = storedValueTemplateId;
  }

  public void setTransactionUuid(final String transactionUuid) {
    this.transactionUuid = transactionUuid;
  }
}
