package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

/**
 * User's receipt image upload response.
 *
*/
public class UploadReceiptImageResponse {
  
  /**
   * Both values are filled only from the response JSON; a key missing from the response leaves its
   * field null.
   */
  @SerializedName("receiptImageUrl")
  private String receiptImageUrl = null;
  @SerializedName("offerUuid")
  private String offerUuid = null;

  /**
   * Gets offerUuid
   * @return offerUuid
   **/
  public String getOfferUuid() {
    return offerUuid;
  }

  /**
   * Gets receiptImageUrl
   * @return receiptImageUrl
   **/
  public String getReceiptImageUrl() {
    return receiptImageUrl;
  }

  /**
   * Sets offerUuid
   * @param offerUuid 
   **/
  public void setOfferUuid(String offerUuid) {
    this.offerUuid = offerUuid;
  }

  /**
   * Sets receiptImageUrl
   * @param receiptImageUrl 
   **/
  public void setReceiptImageUrl(String receiptImageUrl) {
    this.receiptImageUrl = receiptImageUrl;
  }
}
