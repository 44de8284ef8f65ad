package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's receipt(s).
 *
*/
public class UserOfferIntentionRequestReceiptsItem {
  
  /**
   * Plain string with no set of allowed values checked here.
   */
  @SerializedName("redemptionType")
  private String redemptionType = null;
  /**
   * Integer, unlike the String UUID fields beside it; null when the key is missing.
   */
  @SerializedName("linkedId")
  private Integer linkedId = null;
  @SerializedName("transactionUuid")
  private String transactionUuid = null;

  /**
   * Gets linkedId
   * @return linkedId
   **/
  public Integer getLinkedId() {
    return linkedId;
  }

  /**
   * Gets redemptionType
   * @return redemptionType
   **/
  public String getRedemptionType() {
    return redemptionType;
  }

  /**
   * Gets transactionUuid
   * @return transactionUuid
   **/
  public String getTransactionUuid() {
    return transactionUuid;
  }

  /**
   * Sets linkedId
   * @param linkedId 
   **/
  public void setLinkedId(Integer linkedId) {
    this.linkedId = linkedId;
  }

  /**
   * Sets redemptionType
   * @param redemptionType 
   **/
  public void setRedemptionType(String redemptionType) {
    this.redemptionType = redemptionType;
  }

  /**
   * Sets transactionUuid
   * @param transactionUuid 
   **/
  public void setTransactionUuid(String transactionUuid) {
    this.transactionUuid = transactionUuid;
  }
}
