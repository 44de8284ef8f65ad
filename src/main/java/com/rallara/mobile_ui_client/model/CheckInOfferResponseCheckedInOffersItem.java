package com.rallara.mobile_ui_client.model;

import io.Json;

/**
 * One checked-in offer as returned. The expiry is left as the raw text the server sent and is
 * never parsed here.
 */
public class CheckInOfferResponseCheckedInOffersItem {
  @Json("offerUuid")
  private String offerUuid = null;

  @Json("expiryTimestamp")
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
