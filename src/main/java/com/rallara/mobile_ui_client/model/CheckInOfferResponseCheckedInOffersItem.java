/*
 * Describes one offer in a check-in reply: its UUID plus an expiry time, both kept as raw strings
 * from the JSON.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

public class CheckInOfferResponseCheckedInOffersItem {
  @SerializedName("offerUuid")
  private String offerUuid = null;

  /**
   * Kept as text; no parsing or format check happens here.
   */
  @SerializedName("expiryTimestamp")
  private String expiryTimestamp = null;

  public String getExpiryTimestamp(){
    return expiryTimestamp;
  }

  public String getOfferUuid(){
    return offerUuid;
  }

  public void setExpiryTimestamp(String expiryTimestamp){
    this.expiryTimestamp = expiryTimestamp;
  }

  public void setOfferUuid(String offerUuid){
    this.offerUuid = offerUuid;
  }
}
