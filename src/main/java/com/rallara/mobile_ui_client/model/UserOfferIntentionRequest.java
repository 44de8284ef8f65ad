package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for a user's offer intention.
 *
*/
public class UserOfferIntentionRequest {
  
  /**
   * Null unless set; this class does not require offerUuid before the request is sent.
   */
  @SerializedName("offerUuid")
  private String offerUuid = null;
  /**
   * Each receipt item carries its own redemptionType, so one request can mix receipt kinds.
   */
  @SerializedName("receipts")
  private List<UserOfferIntentionRequestReceiptsItem> receipts = null;

  /**
   * Gets offerUuid
   * @return offerUuid
   **/
  public String getOfferUuid() {
    return offerUuid;
  }

  /**
   * Gets receipts
   * @return receipts
   **/
  public List<UserOfferIntentionRequestReceiptsItem> getReceipts() {
    return receipts;
  }

  /**
   * Sets offerUuid
   * @param offerUuid 
   **/
  public void setOfferUuid(String offerUuid) {
    this.offerUuid = offerUuid;
  }

  /**
   * Sets receipts
   * @param receipts 
   **/
  public void setReceipts(List<UserOfferIntentionRequestReceiptsItem> receipts) {
    this.receipts = receipts;
  }
}
