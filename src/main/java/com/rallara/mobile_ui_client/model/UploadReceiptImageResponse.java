package com.rallara.mobile_ui_client.model;

import io.JsonName;

/**
 * User's receipt image upload response.
 *
*/
public class UploadReceiptImageResponse {
  
  /**
   * Both values are filled only from the response JSON; a key missing from the response leaves its
   * field null.
   */
  @JsonName("receiptImageUrl")
  private String receiptImageUrl = null;
  @JsonName("offerUuid")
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
